/*
 * Two-layer Compose content for the QR activity. Any selector other than 0 applies the dynamic
 * color theme around a QRContent with selector 0. Selector 0 shows the emergency contact screen
 * for the activity's view model. Both branches skip their group when changed masked with 11 equals
 * 2 and the composer is skipping.
 */
package app.activity.callbacks;

import com.brasatix.ellalix.activity.QRActivity;
import com.brasatix.ellalix.viewmodel.EmergencyContactViewModel;

import composition.Composer;

import lambdas.ComposableLambdaKt;

public final class QRContent implements functions.Function2 {

    /**
     * 0 means the emergency contact screen itself; any other value means the theme wrapper.
     */
    public final int selector;
    public final QRActivity activity;

    public QRContent(QRActivity qRActivity, int i) {
        this.selector = i;
        this.activity = qRActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // The view model is fetched through getValue each time this branch composes,
                    // not when QRContent is constructed.
                    EmergencyContactViewModel vm = (EmergencyContactViewModel) this.activity.emergencyContactViewModel.getValue();
                    screens.EmergencyContactUi.EmergencyContactScreen(vm, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return types.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer2.isSkipping()) {
                    app.theme.DynamicColors.dynamicColorTheme(false, false,
                            ComposableLambdaKt.composableLambda(2033852188, new QRContent(this.activity, 0), composer2), composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return types.Unit.INSTANCE;
        }
    }
}
