/*
 * Render callback for a BatteryWidget2 whose behavior is fixed by variant. Variant 0 draws the
 * widget's Content. Any other value wraps a fresh variant-0 callback under key 1438641475 and
 * passes it to Z.b_2.b, so an outer callback produces the inner one.
 */
package app.battery2;

public final class ContentLambda implements G7.e_2 {
    public final int variant;
    public final BatteryWidget2 widget;

    public ContentLambda(BatteryWidget2 batteryWidget2, int i) {
        this.variant = i;
        this.widget = batteryWidget2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                // Skip recomposition when nothing changed and the composer allows it
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                    composer.R();
                } else {
                    this.widget.Content(0, composer);
                }
                break;
            }
            default: {
                g0.s_2 composer = (g0.s_2) obj;
                // Mask 6 gives 6 & 0xb = 2, so it may skip; mask 3 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                    composer.R();
                } else {
                    Z.b_2.b(null, o0.f_2.c(1438641475, new ContentLambda(this.widget, 0), composer), composer, 48);
                }
                break;
            }
        }
        return s7.z_2.a;
    }
}
