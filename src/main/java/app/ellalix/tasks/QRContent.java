package app.ellalix.tasks;

import com.brasatix.ellalix.activity.QRActivity;
import com.brasatix.ellalix.viewmodel.EmergencyContactViewModel;

import app.font.AppTheme;

import app.ellalix.util.Dimens;

/**
 * kind 0 shows the emergency contact screen. Any other kind wraps kind 0 in AppTheme.themeContent.
 */
public final class QRContent implements Z7.e_2 {
    public final int kind;
    public final QRActivity activity;

    public QRContent(QRActivity qRActivity, int i) {
        this.kind = i;
        this.activity = qRActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                // When the low bits of the second argument equal 2 and composer.B() holds, only
                // composer.S() runs.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.S();
                } else {
                    // The view model is fetched through emergencyContactViewModelLazy on each
                    // composition.
                    Dimens.emergencyContactScreen((EmergencyContactViewModel) activity.emergencyContactViewModelLazy.getValue(), composer, 8);
                }
                return L7.C_2.a;
            }
            default: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.S();
                } else {
                    AppTheme.themeContent(null, o0.g_2.c(-1299489893, new QRContent(activity, 0), composer), composer, 48, 1);
                }
                return L7.C_2.a;
            }
        }
    }
}
