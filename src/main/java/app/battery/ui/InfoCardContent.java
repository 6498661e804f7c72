/*
 * Composes a card as nested containers on the composer: an outer one filling the width, and inside
 * it a header holding the weighted title, an optional hint and an 18-unit marker box. A spacer,
 * HomeScreens.TabRow and a tinted preview box hosting HomeScreenKt.StyledBackground follow. Every
 * container repeats one call sequence: read the composer hash and composer.l(), wrap the modifier
 * with d0.d0_2.v, call d0(), then k(ctor) or n0() depending on composer.S, then the U0.g_2 setter
 * calls. Each d0() is matched by a later composer.p(true): five of each when hasExtra is set, four
 * of each when it is not. hasExtra also decides the marker's look and whether selectedIndex
 * reaches the tab row and preview.
 */
package app.battery.ui;

import ads.CanvasUtil;
import app.aod.ui.HomeScreenKt;
import app.aod.ui.MusicStripUiData;
import app.font.AppColors2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Card body: a header row with the title, an optional hint and a selection marker,
// followed by the tab row and a styled preview box.
public final class InfoCardContent implements Function2 {
    /**
     * When true, the marker is a mint box with an inner surface-colored box, and selectedIndex is
     * forwarded. When false, the marker is drawn with a border, the tab row gets -1 and the
     * preview gets 0.
     */
    public final boolean hasExtra;
    /**
     * Only forwarded when hasExtra is set.
     */
    public final int selectedIndex;
    /**
     * Handed unchanged to HomeScreens.TabRow.
     */
    public final SelectItemAction onSelect;
    public final String title;
    /**
     * Controls whether the hint box is composed beside the title.
     */
    public final boolean showHint;
    /**
     * count and listener are used only by StyledBackground.
     */
    public final int count;
    public final MusicStripUiData listener;

    public InfoCardContent(
            boolean hasExtra,
            int selectedIndex,
            SelectItemAction onSelect,
            String title,
            boolean showHint,
            int count,
            MusicStripUiData listener) {
        this.hasExtra = hasExtra;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.title = title;
        this.showHint = showHint;
        this.count = count;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        // Skip rule: when the mask & 0xb equals 2 and composer.B() is true, only composer.S()
        // runs. Masks 2 and 6 (6 & 0xb = 2) can skip, while 3 and 7 always compose.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.B()) {
            composer.S();
        } else {
            u0.o_2 modifier = u0.o_2.a;
            u0.r_2 content = C.z0_2.d(modifier, 1.0f);
            // The value 8 goes to C.f0_2.p twice: with 14 as the last argument for the outer
            // container and with 4 for the header.
            float value = 8;
            content = C.f0_2.p(content, value, 14);
            C.y_2 k = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0);
            int hash = Long.hashCode(composer.T);
            g0.s0_2 o = composer.l();
            u0.r_2 modifier2 = d0.d0_2.v(composer, content);
            U0.h_2.lo.getClass();
            U0.A_2 ctor = U0.g_2.b;
            composer.d0();
            // This S check picks k(ctor) or n0(), and the same pattern recurs for every container
            // below, always with the same ctor.
            if (composer.S) {
                composer.k(ctor);
            } else {
                composer.n0();
            }
            g0.A_2.C(U0.g_2.e, composer, k);
            g0.A_2.C(U0.g_2.d, composer, o);
            g0.A_2.t(composer, hash, U0.g_2.f);
            g0.A_2.z(composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, modifier2);
            u0.r_2 fillHeightModifier = C.z0_2.d(modifier, 1.0f);
            u0.r_2 columnModifier = C.f0_2.p(fillHeightModifier, value, 4);

            u0.i_2 alignment = u0.c_2.k;
            C.w0_2 rowPolicy = C.u0_2.a(C.i_2.a, alignment, composer, 48);
            int hash2 = Long.hashCode(composer.T);
            g0.s0_2 o2 = composer.l();
            u0.r_2 modifier3 = d0.d0_2.v(composer, columnModifier);
            composer.d0();
            if (composer.S) {
                composer.k(ctor);
            } else {
                composer.n0();
            }
            g0.A_2.C(U0.g_2.e, composer, rowPolicy);
            g0.A_2.C(U0.g_2.d, composer, o2);
            // For the inner containers, CanvasUtil.setCompositeHash stands in for the g0.A_2.t /
            // g0.A_2.z pair used above. It receives the same hash and the f and g keys.
            CanvasUtil.setCompositeHash(hash2, composer, U0.g_2.f, composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, modifier3);

            long textColor = AppColors2.getTextColor();
            d0.b3 config = (d0.b3) composer.j(d0.c3_2.a);
            f1.Q_2 textStyles2 = config.h;
            float weightValue = 1.0f;
            // weightValue is fixed at 1.0, so D.a_2.a is not reached. The check only fires if the
            // weight is changed to zero, a negative value or NaN, since !(NaN > 0) is true.
            if (!(weightValue > 0.0d)) {
                D.a_2.a("invalid weight; must be greater than zero");
            }
            C.a0 weightModifier = new C.a0(weightValue, true);
            // The title is drawn with the weight object as its modifier, in the text color and
            // with style config.h.
            app.ellalix.support.K2_2.b(this.title, weightModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyles2, composer, 0, 0, 131064);

            composer.Z(-1666945399);
            // The Z(-1666945399) / p(false) pair is emitted whether or not showHint is set; only
            // the 34 by 16 hint box inside it is conditional.
            if (this.showHint) {
                u0.r_2 hintModifier = C.z0_2.l(modifier, 34, 16);
                u0.r_2 hintContentModifier = C.f0_2.s(hintModifier, 0.0f, 0.0f, 6, 0.0f, 11);
                d0.d0_2.d(hintContentModifier, com.google.android.gms.internal.play_billing.A0_2.z(9), 0L, null, null, composer, 54, 28);
            }
            composer.p(false);

            u0.r_2 iconModifier = C.z0_2.k(modifier, 18.0f);
            u0.j_2 innerAlignment = u0.c_2.e;
            S0.S_2 boxAlignment = C.r_2.d(innerAlignment, false);
            int hash3 = Long.hashCode(composer.T);
            g0.s0_2 o3 = composer.l();
            u0.r_2 modifier5 = d0.d0_2.v(composer, iconModifier);
            composer.d0();
            if (composer.S) {
                composer.k(ctor);
            } else {
                composer.n0();
            }
            g0.A_2.C(U0.g_2.e, composer, boxAlignment);
            g0.A_2.C(U0.g_2.d, composer, o3);
            CanvasUtil.setCompositeHash(hash3, composer, U0.g_2.f, composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, modifier5);

            // Each branch opens its own Z group with a distinct key and closes it with p(false)
            // before the marker box is finished.
            if (this.hasExtra) {
                composer.Z(-178212363);
                u0.r_2 clipModifier = C.z0_2.k(modifier, 18.0f);
                long successColor = AppColors2.colorMint;
                K.d_2 shape = K.e_2.a;
                u0.r_2 backgroundModifier = w.y_2.f(clipModifier, successColor, shape);
                S0.S_2 innerPolicy = C.r_2.d(innerAlignment, false);
                int hash4 = Long.hashCode(composer.T);
                g0.s0_2 o4 = composer.l();
                u0.r_2 modifier6 = d0.d0_2.v(composer, backgroundModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(ctor);
                } else {
                    composer.n0();
                }
                g0.A_2.C(U0.g_2.e, composer, innerPolicy);
                g0.A_2.C(U0.g_2.d, composer, o4);
                CanvasUtil.setCompositeHash(hash4, composer, U0.g_2.f, composer, U0.g_2.g);
                g0.A_2.C(U0.g_2.c, composer, modifier6);
                u0.r_2 innerModifier = C.z0_2.k(modifier, 7);
                // A 7-unit box filled with the surface color is placed inside the 18-unit mint
                // box, both using shape K.e_2.a. The p(true) that follows matches this inner
                // container's d0().
                C.r_2.a(w.y_2.f(innerModifier, AppColors2.getSurfaceColor(), shape), composer, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(-177653929);
                u0.r_2 disabledStateModifier = C.z0_2.k(modifier, 18.0f);
                K.d_2 shape = K.e_2.a;
                long d = B0.w_2.j;
                long d3 = 0L;
                float v = 0.0f;
                float shadowElevation = 0.0f;
                // The border width 1.5 is narrowed to 1.5f. Its color is B0.w_2.b applied to 0.4f
                // and the text color, and it is passed to A2_2.a together with
                // ToastLambdas.toastLambda3.
                double borderWidth = 1.5;
                float r7 = (float) borderWidth;
                long layer4 = B0.w_2.b(0.4f, AppColors2.getTextColor());
                w.O0_2 borderColor = w.O0_2.a(r7, layer4);
                app.ellalix.support.A2_2.a(disabledStateModifier, shape, d, d3, v, shadowElevation, borderColor, ToastLambdas.toastLambda3, composer, 12583302, 56);
                composer.p(false);
            }
            // These two p(true) calls match the d0() of the marker box and then the header,
            // innermost first.
            composer.p(true);
            composer.p(true);

            C.f0_2.d(composer, C.z0_2.e(modifier, 6));
            // Example: hasExtra true with selectedIndex 3 passes 3, and hasExtra false passes -1
            // whatever selectedIndex holds.
            int selectedTab = this.hasExtra ? this.selectedIndex : -1;
            HomeScreens.TabRow(selectedTab, this.onSelect, composer, 0);

            float progress = 1.0f;
            u0.r_2 r7 = m8.n0_2.j(modifier, 10, composer, modifier, progress);
            long tintColor = B0.w_2.b(0.55f, B0.w_2.b);
            // The preview is drawn over B0.w_2.b(0.55f, B0.w_2.b) with shape K.e_2.b(12.0f), and
            // 12.0 is also given to C.f0_2.q for the next modifier.
            u0.r_2 borderedColumn = w.y_2.f(r7, tintColor, K.e_2.b(12.0f));
            u0.r_2 paddedColumn = C.f0_2.q(borderedColumn, 0.0f, 12.0f, 1);

            S0.S_2 outerAlignment = C.r_2.d(innerAlignment, false);
            int hash5 = Long.hashCode(composer.T);
            g0.s0_2 o5 = composer.l();
            u0.r_2 modifier7 = d0.d0_2.v(composer, paddedColumn);
            composer.d0();
            if (composer.S) {
                composer.k(ctor);
            } else {
                composer.n0();
            }
            g0.A_2.C(U0.g_2.e, composer, outerAlignment);
            g0.A_2.C(U0.g_2.d, composer, o5);
            CanvasUtil.setCompositeHash(hash5, composer, U0.g_2.f, composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, modifier7);
            // The preview falls back to 0, not -1 as the tab row does, when hasExtra is false.
            int selectedForStyle = this.hasExtra ? this.selectedIndex : 0;
            HomeScreenKt.StyledBackground(this.count, this.listener, selectedForStyle, composer, 64);
            // These match the d0() of the preview box and then the outer container.
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
