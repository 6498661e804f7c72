/*
 * Holds an icon, label text, start and end padding and a color value, and when invoked with a
 * composer forwards them unchanged to LabelKt.Label with g0.A_2.F(3465). The constructor's flags
 * argument is not stored.
 */
package app.battery.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final G0.b_2 icon;
    public final String label;
    public final float paddingStart;
    public final float paddingEnd;
    public final long colorValue;

    public LabelContent(G0.b_2 icon, String label, float paddingStart, float paddingEnd, long colorValue, int flags) {
        this.icon = icon;
        this.label = label;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LabelKt.Label(this.icon, this.label, this.paddingStart, this.paddingEnd, this.colorValue, (g0.s_2) obj, g0.A_2.F(3465));
        return Unit.INSTANCE;
    }
}
