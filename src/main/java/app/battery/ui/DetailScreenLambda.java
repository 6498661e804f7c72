/*
 * Re-enters BatteryComponents.showValueCard with the arguments captured at construction, so the
 * value card can be composed again by itself. Only the composer comes from invoke, and the second
 * argument is ignored.
 */
package app.battery.ui;

import core.ColorStop;
import core.Unit;
import functions.Function2;
import runtime.ComposeNodeHelper;
import runtime.Composer;

public final class DetailScreenLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final long containerColor;
    public final ColorStop item;
    public final int changed;
    public final int defaultFlags;
    public final int variant;

    public DetailScreenLambda(int variant, long containerColor, ColorStop item, String title, String subtitle, int changed, int defaultFlags) {
        this.variant = variant;
        this.containerColor = containerColor;
        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is set before updateChangedFlags runs, so a captured changed of 6 becomes 7 before
        // it is passed on.
        int updatedFlags = ComposeNodeHelper.updateChangedFlags(changed | 1);
        String subtitle = this.subtitle;
        int defaultFlags = this.defaultFlags;
        BatteryComponents.showValueCard(variant, containerColor, this.item, title, subtitle, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
