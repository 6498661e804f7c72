/*
 * Holds a size, modifier, click callback and painter, and when invoked with a composer passes them
 * unchanged to GaugeKt.Gauge with g0.A_2.F(3457). The constructor's flags argument is not stored.
 */
package app.battery.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GaugeContent implements Function2 {
    public final float size;
    public final u0.r_2 modifier;
    public final Function1 onClick;
    public final o0.f_2 painter;

    public GaugeContent(float size, u0.r_2 modifier, Function1 onClick, o0.f_2 painter, int flags) {
        this.size = size;
        this.modifier = modifier;
        this.onClick = onClick;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GaugeKt.Gauge(this.size, this.modifier, this.onClick, this.painter, (g0.s_2) obj, g0.A_2.F(3457));
        return Unit.INSTANCE;
    }
}
