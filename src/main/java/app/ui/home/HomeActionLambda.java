/*
 * Composes the home action button when booleanValue is true and nothing otherwise. Its click
 * handler is a HomeActionClick carrying the context, both strings, the view model and both state
 * holders. Whether the button is enabled is read from the expanded holder on each composition, and
 * the whole body is skipped when the composer allows it.
 */
package app.ui.home;

import android.content.Context;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

public final class HomeActionLambda implements functions.BinaryLambda {
    public final boolean booleanValue;
    public final Context context;
    public final String title;
    public final HomeViewModel viewModel;
    public final String subtitle;
    public final runtime.MutableStateHolder expanded;
    public final runtime.MutableStateHolder state;

    public HomeActionLambda(boolean booleanValue, Context context, String title, HomeViewModel viewModel, String subtitle, runtime.MutableStateHolder expanded, runtime.MutableStateHolder state) {
        this.booleanValue = booleanValue;
        this.context = context;
        this.title = title;
        this.viewModel = viewModel;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        runtime.Composer2 composer2 = (runtime.Composer2) composerArg;
        if ((((Number) changed).intValue() & 11) != 2 || !composer2.canSkip()) {
            // When booleanValue is false and no skip happens, this group emits nothing.
            if (this.booleanValue) {
                runtime.MutableStateHolder stateHolder = this.state;
                Context context = this.context;
                String title = this.title;
                HomeViewModel homeViewModel = this.viewModel;
                String subtitle = this.subtitle;
                runtime.MutableStateHolder expandedHolder = this.expanded;
                HomeActionClick onClick = new HomeActionClick(context, title, homeViewModel, subtitle, expandedHolder, stateHolder);
                // The button is enabled only when AdLoadingUtils.readFlag returns false for the
                // expanded holder.
                boolean enabled = !ads.AdLoadingUtils.readFlag(expandedHolder);
                shapes.RoundedShape shape = shapes.Shapes.rounded(14);
                layout.InnerPadding contentPadding = material.ButtonStyles.CONTENT_PADDING;
                long color = theme.CustomizeColors.BUTTON;
                // The color set starts from BUTTON and a fixed ARGB color, then adds those same
                // two colors at 35% and 50% alpha.
                material.ButtonColorSet colors = material.ButtonStyles.colors(color, graphics.Colors.fromArgb(4279899400L), graphics.AlphaUtils.withAlpha(0.35f, color), graphics.AlphaUtils.withAlpha(0.5f, graphics.Colors.fromArgb(4279899400L)), composer2, 0);
                // Padding is a new InnerPadding(18, 12, 18, 12), and the label comes from the
                // shared HomeLambdas.buttonContent.
                material.Buttons.button(onClick, null, enabled, shape, colors, null, null, new layout.InnerPadding(18, 12, 18, 12), HomeLambdas.buttonContent, composer2, 817889280, 354);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return core.UnitValue.INSTANCE;
    }
}
