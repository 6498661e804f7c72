/*
 * Routes one composer callback to one of several section renderers chosen by kind, passing along
 * the stored flags and the composer it receives. Each instance is fixed to a single target at
 * construction, so one class can stand in for many distinct callbacks. Every branch sets the
 * lowest bit of flags, wraps the result with g0.A_2.F, passes it with the composer to its target,
 * and returns Unit.
 */
package app.battery.ui2;

import app.battery.indicator.IndicatorSection;
import app.battery.scaffold.ScaffoldContent;
import app.battery.ui3.NotificationUi;
import app.compose.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {

    /**
     * Selects the target in invoke. Values 0 to 9 pick a named renderer. Any other value,
     * including 10 or a negative number, falls to the default branch.
     */
    public final int kind;

    public final int flags; // changed flags of the recomposed call

    /**
     * The parameters come flags first, then kind, which is the reverse of the field order.
     * Swapping them at a call site silently picks another renderer.
     */
    public ComposableDispatcher(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument must be a g0.s_2 or the cast throws ClassCastException. The second
        // must be an Integer even though its value is discarded.
        g0.s_2 composer = (g0.s_2) p1;
        ((Integer) p2).intValue(); // Unused
        switch (this.kind) {
            case 0:
                AodScreens.musicAppsSection(
                        g0.A_2.F(this.flags | 1),
                        composer
                );
                return Unit.INSTANCE;

            case 1:
                ScaffoldContent.section(
                        g0.A_2.F(flags | 1),
                        composer
                );
                return Unit.INSTANCE;

            // Kind 2 makes the same call as kind 1, so both render ScaffoldContent.section.
            case 2:
                ScaffoldContent.section(
                        g0.A_2.F(flags | 1),
                        composer
                );
                return Unit.INSTANCE;

            case 3:
                ScaffoldContent.footer(
                        g0.A_2.F(flags | 1),
                        composer
                );
                return Unit.INSTANCE;

            case 4:
                ScaffoldContent.header(
                        g0.A_2.F(flags | 1),
                        composer
                );
                return Unit.INSTANCE;

            case 5:
                ScaffoldContent.placeholder(
                        g0.A_2.F(flags | 1),
                        composer
                );
                return Unit.INSTANCE;

            case 6:
                AppHelpers.BatteryPercentText(
                        g0.A_2.F(flags | 1),
                        composer
                );
                return Unit.INSTANCE;

            case 7:
                AppHelpers.BatteryStatusLabel(
                        g0.A_2.F(flags | 1),
                        composer
                );
                return Unit.INSTANCE;

            case 8:
                AppHelpers.BatteryStatusImage(
                        g0.A_2.F(flags | 1),
                        composer
                );
                return Unit.INSTANCE;


            case 9:
                IndicatorSection.draw(
                        g0.A_2.F(flags | 1),
                        composer
                );
                return Unit.INSTANCE;

            // Example: kind 10 and kind 42 both end here and render EmptyNotifications.
            default:

                NotificationUi.EmptyNotifications(
                        g0.A_2.F(flags | 1),
                        composer
                );
                return Unit.INSTANCE;

        }
    }
}
