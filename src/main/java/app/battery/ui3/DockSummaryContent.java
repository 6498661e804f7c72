/*
 * Builds the dock summary from captured values: an outer group holding a header with the title
 * "Desk Dock" and the text in info.c, a spacer, the time from info.a and info.b in the font chosen
 * by the clockStyle setting, a bar whose inner box is sized from percent, and a footer with the
 * whole percent and a status line. dockState supplies the user settings and statusState the
 * current BatteryInfo, both read on every pass that is not skipped. Each of the four composer.d0()
 * calls is matched by a later composer.p(true), so any added child must keep that pairing.
 */
package app.battery.ui3;

import app.battery.BatteryInfo;
import app.compose.ComposeHelpers;
import app.font.AppColors;
import app.font.AppPalette;
import app.font.FontCatalog;
import app.font.FontInfo;
import app.layout.LayoutHelpers;
import app.settings.UserSettings;
import app.typeface.FontStore;
import app.ellalix.support.K2_2;
import app.ellalix.support.b3;
import app.ellalix.support.c3_2;

import java.util.List;

public final class DockSummaryContent implements Z7.e_2 {
    public final boolean compact;
    public final L7.r_2 info;
    public final long accentColor;
    public final long titleColor;
    public final long bodyColor;
    public final g0.d0_2 dockState;
    public final float percent;
    public final long valueColor;
    public final g0.d0_2 statusState;

    public DockSummaryContent(boolean compact, L7.r_2 info, long accentColor, long titleColor,
                       long bodyColor, g0.d0_2 dockState, float percent, long valueColor,
                       g0.d0_2 statusState) {
        this.compact = compact;
        this.info = info;
        this.accentColor = accentColor;
        this.titleColor = titleColor;
        this.bodyColor = bodyColor;
        this.dockState = dockState;
        this.percent = percent;
        this.valueColor = valueColor;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        g0.s_2 composer = (g0.s_2) composerObj;
        // Masking with 11 gives 2 for inputs such as 2 or 6 (6 & 11 = 2); only then, and only if
        // composer.B() also returns true, is the body bypassed and composer.S() run instead.
        int intValue = ((Number) changedObj).intValue();
        // Nothing changed and the composer may skip this group
        if ((intValue & 11) == 2 && composer.B()) {
            composer.S();
        } else {
            u0.o_2 companion = u0.o_2.a;
            // Compact mode picks the smaller of each spacing pair used in this method: 2 or 20
            // here, then 4 or 16, 2 or 4, 3 or 6, and 5 or 14.
            float f = this.compact ? (float) 2 : (float) 20;
            u0.r_2 paddedModifier = C.f0_2.o(companion, f);
            u0.h_2 center = u0.c_2.n;
            C.y_2 i = C.w_2.a(C.i_2.c, center, composer, 48);
            // composer.T is read before the node is started, and its Long.hashCode is stored under
            // U0.g_2.f; each child node repeats this with its own fresh read.
            long j2 = composer.T;
            g0.s0_2 currentCompositionContext = composer.l();
            u0.r_2 rm = d0.d0_2.v(composer, paddedModifier);
            U0.h_2.lo.getClass();
            U0.A_2 constructor = U0.g_2.b;
            // Outer column node
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            // The same five settings follow whichever branch ran above, so the node gets its
            // policy, composition context, key hash and modifier either way.
            g0.A_2.C(U0.g_2.e, composer, i);
            g0.A_2.C(U0.g_2.d, composer, currentCompositionContext);
            g0.A_2.t(composer, Integer.valueOf(Long.hashCode(j2)), U0.g_2.f);
            g0.A_2.z(composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, rm);
            // These two values are captured once and reused for the footer row, so header and
            // footer share arrangement and alignment.
            C.d_2 verticalArrangement = C.i_2.g;
            u0.i_2 horizontalAlignment = u0.c_2.k;
            u0.r_2 centerHorizontally = C.z0_2.d(companion, 1.0F);
            C.w0_2 hashKey = C.u0_2.a(verticalArrangement, horizontalAlignment, composer, 54);

            long j3 = composer.T;
            g0.s0_2 currentCompositionContext2 = composer.l();

            u0.r_2 container = d0.d0_2.v(composer, centerHorizontally);
            // Header row node
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            g0.A_2.C(U0.g_2.e, composer, hashKey);
            g0.A_2.C(U0.g_2.d, composer, currentCompositionContext2);
            ComposeHelpers.setKeyHash(Long.hashCode(j3), composer, U0.g_2.f, composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, container);
            f1.Q_2 textStyleFor = f1.Q_2.a(((b3) composer.j(c3_2.a)).h, 0L, this.titleColor, null, null, 0L, this.titleColor, null, null,
                    16646141);

            K2_2.b("Desk Dock", null, this.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyleFor, composer, 6, 24576, 114682);
            // info.c must hold a String; any other type fails here with a ClassCastException.
            String third = (String) info.c;
            f1.Q_2 baseStyle = AppColors.baseStyle;
            f1.Q_2 textStyleFor2 = f1.Q_2.a(AppColors.textColor(), 0L, this.titleColor, null, null, 0L, this.titleColor, null, null, 16646141);
            long colorGreen = AppPalette.colorGreen;
            K2_2.b(third, null, B0.w_2.b(0.55F, colorGreen), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyleFor2, composer, 384, 24960, 110586);
            // Matches the header's composer.d0(), so the spacer and time text that follow sit
            // directly in the outer group.
            composer.p(true);
            C.f0_2.d(composer, C.z0_2.e(companion, compact ? (float) 4 : 16));
            // The parts are joined as they are, so a = 12 and b = 30 yield "12:30".
            String time = info.a + ":" + info.b;
            List primaryStyles = FontCatalog.primaryStyles;
            g0.i1_2 settingsState = dockState;
            // clockStyle picks an entry of FontCatalog.primaryStyles; when there is no entry or
            // its family is null, FontCatalog.defaultFamily is used instead.
            FontInfo fontInfo = (FontInfo) M7.o_2.J0(((UserSettings) settingsState.getValue()).clockStyle, primaryStyles);
            j1.l_2 family;
            if (fontInfo == null || (family = fontInfo.family) == null) {
                family = FontCatalog.defaultFamily;
            }
            f1.g_2 styledTime = FontStore.getFontForStyle(time, family, j1.t_2.f, composer, 384, 0);
            // The lookup is repeated to get the family passed to K2_2.c, so both values follow the
            // same setting.
            FontInfo fontInfo2 = (FontInfo) M7.o_2.J0(((UserSettings) settingsState.getValue()).clockStyle, primaryStyles);
            j1.l_2 family2;
            if (fontInfo2 == null || (family2 = fontInfo2.family) == null) {
                family2 = FontCatalog.defaultFamily;
            }
            q1.k_2 lineLimit = new q1.k_2(3);
            long accent = this.accentColor;
            K2_2.c(styledTime, null, colorGreen, accent, null, family2, 0L, lineLimit, accent, 0, false, 1, 0, null, null, null, composer, 384, 24576, 504682);
            u0.r_2 modifier2 = LayoutHelpers.weightedPadding(companion, this.compact ? (float) 2 : 4, composer, companion, 1.0F);
            u0.r_2 modifier3 = C.z0_2.e(modifier2, this.compact ? (float) 3 : 6);
            u0.r_2 modifier4 = w.y_2.f(modifier3, B0.w_2.b(0.1F, B0.w_2.f), K.e_2.a());
            S0.S_2 measurePolicy = C.r_2.d(u0.c_2.a, false);
            long keyHash1 = composer.T;
            g0.s0_2 currentCompositionContext2_1 = composer.l();
            u0.r_2 fillMaxSize2 = d0.d0_2.v(composer, modifier4);
            // Progress bar box node
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            g0.A_2.C(U0.g_2.e, composer, measurePolicy);
            g0.A_2.C(U0.g_2.d, composer, currentCompositionContext2_1);
            ComposeHelpers.setKeyHash(Long.hashCode(keyHash1), composer, U0.g_2.f, composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, fillMaxSize2);
            // percent is divided by 100 here, so 37.5 becomes 0.375 for the inner box drawn in
            // bodyColor.
            C.r_2.a(w.y_2.f(C.z0_2.c(C.z0_2.d(companion, percent / 100.0F), 1.0F), this.bodyColor, K.e_2.a()), composer, 0);
            composer.p(true);

            u0.r_2 modifier6 = LayoutHelpers.weightedPadding(companion, compact ? 5 : 14, composer, companion, 1.0F);
            C.w0_2 rowPolicy = C.u0_2.a(verticalArrangement, horizontalAlignment, composer, 54);
            long j4 = composer.T;

            g0.s0_2 currentCompositionContext3 = composer.l();
            u0.r_2 weight = d0.d0_2.v(composer, modifier6);
            // Footer row node
            composer.d0();

            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }

            g0.A_2.C(U0.g_2.e, composer, rowPolicy);
            g0.A_2.C(U0.g_2.d, composer, currentCompositionContext3);
            ComposeHelpers.setKeyHash(Long.hashCode(j4), composer, U0.g_2.f, composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, weight);

            // The int cast drops the fraction, so 37.9 is shown as 37 while the bar above still
            // uses 37.9.
            String percentText = ComposeHelpers.join((int) percent, "%");
            f1.Q_2 textStyle2 = f1.Q_2.a(AppColors.valueColor(this.valueColor), 0L, 0L, j1.t_2.i, null, 0L, this.valueColor, null, null, 16646139);
            K2_2.b(percentText, null, this.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle2, composer, 0, 24576, 114682);
            g0.i1_2 status = statusState;
            BatteryInfo bv = (BatteryInfo) status.getValue();
            String bS2;
            // timeToFullCharge is used whenever the state holds a BatteryInfo; otherwise the state
            // is read a second time and gives chargeStatus, or "Ready" if that read is also null.
            if (bv != null) {
                bS2 = bv.timeToFullCharge;
            } else {
                BatteryInfo bv2 = (BatteryInfo) status.getValue();
                bS2 = bv2 != null ? bv2.chargeStatus : "Ready";
            }
            f1.Q_2 textStyle3 = f1.Q_2.a(AppColors.labelColor(this.titleColor), 0L, 0L, null, null, 0L, this.titleColor, null, null, 16646143);
            K2_2.b(bS2, null, B0.w_2.d, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle3, composer, 384, 24960, 110586);
            // The first call closes the footer row and the second the outer group, leaving every
            // composer.d0() in this method paired.
            composer.p(true);
            composer.p(true);
        }
        return L7.C_2.a;
    }
}
