/*
 * Render callback for a battery preview: each variant draws the stored bitmap and then text from
 * info.percent with a "%" suffix, styled with textColor. Variants differ only in the number given
 * to N_2.t for the font size: 15 for variant 0, 10 for variant 1 and 18 for any other.
 */
package app.battery2;

import android.graphics.Bitmap;

public final class PreviewLambda implements G7.e_2 {
    public final int variant;
    public final BatteryWidgetInfo info;
    public final long textColor;
    public final Bitmap bitmap;

    /**
     * Argument order is bitmap, info, color, variant, so new PreviewLambda(bmp, info, color, 1)
     * selects the size-10 layout.
     */
    public PreviewLambda(Bitmap bitmap, BatteryWidgetInfo batteryWidgetInfo, long j, int i) {
        this.variant = i;
        this.bitmap = bitmap;
        this.info = batteryWidgetInfo;
        this.textColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants outside 0 and 1, such as 2 or -1, reach the size-18 default.
        switch (this.variant) {
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                // Skip recomposition when nothing changed and the composer allows it
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // Bitmap image followed by the percentage text
                    Z0.b_2.c(new d2.d_2(this.bitmap), Z0.b_2.w(d2.l_2.a), 0, composer, 56);
                    BatteryWidgetInfo info = this.info;
                    String text = androidx.datastore.preferences.protobuf.l_2.m(new StringBuilder(), info.percent, "%");
                    long fontSize = ellalix.util.N_2.t(15);
                    p2.h_2 color = new p2.h_2(this.textColor);
                    // The style is rebuilt on every draw from textColor, the computed fontSize, a
                    // fresh o2.b_2 and the constant 120; only fontSize differs between branches.
                    Z4.m_2.e(text, null, new o2.e_2(color, new r1.o_2(fontSize), new o2.b_2(), 120), 0, composer, 0);
                }
                return s7.z_2.a;
            }
            case 1: {
                g0.s_2 composer = (g0.s_2) obj;
                // Mask 10 gives 10 & 0xb = 10, so this branch redraws even if the composer could
                // skip.
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                    composer.R();
                } else {
                    Z0.b_2.c(new d2.d_2(this.bitmap), Z0.b_2.w(d2.l_2.a), 0, composer, 56);
                    BatteryWidgetInfo info = this.info;
                    String text = androidx.datastore.preferences.protobuf.l_2.m(new StringBuilder(), info.percent, "%");
                    // Smallest of the three sizes, used only for variant 1.
                    long fontSize = ellalix.util.N_2.t(10);
                    p2.h_2 color = new p2.h_2(this.textColor);
                    Z4.m_2.e(text, null, new o2.e_2(color, new r1.o_2(fontSize), new o2.b_2(), 120), 0, composer, 0);
                }
                return s7.z_2.a;
            }
            default: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                    composer.R();
                } else {
                    Z0.b_2.c(new d2.d_2(this.bitmap), Z0.b_2.w(d2.l_2.a), 0, composer, 56);
                    BatteryWidgetInfo info = this.info;
                    String text = androidx.datastore.preferences.protobuf.l_2.m(new StringBuilder(), info.percent, "%");
                    // Largest of the three sizes.
                    long fontSize = ellalix.util.N_2.t(18);
                    p2.h_2 color = new p2.h_2(this.textColor);
                    Z4.m_2.e(text, null, new o2.e_2(color, new r1.o_2(fontSize), new o2.b_2(), 120), 0, composer, 0);
                }
                return s7.z_2.a;
            }
        }
    }
}
