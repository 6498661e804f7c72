/*
 * Builds a battery status card from the constructor's values each time invoke runs, and the
 * charging flag picks one of two layouts. Both layouts emit nested blocks through the composer
 * using one repeated sequence: policy, locals, hash, then modifier. Each layout has a title row
 * with the "Night Dock" label and a clock row whose text joins the two halves of valuePair with a
 * colon. Each also has a bar whose fill fraction is batteryPercent / 100 and a row of labeled
 * values. Settings read from stateHolder pick the clock font and the mode strings, and the fields
 * are only read after construction.
 */
package app.battery.ui3;

import ads.CanvasUtil;
import app.battery.BatteryInfo;
import app.ellalix.ui.AppUtils;
import app.ellalix.util.ShapeProvider;
import app.db.FormatUtils;
import app.font.AppColors;
import app.font.AppColors2;
import app.font.FontCatalog;
import app.font.FontInfo;
import app.settings.UserSettings;
import app.ellalix.support.K2_2;
import app.ellalix.support.b3;
import app.ellalix.support.c3_2;
import ui.GroupEnds;

import java.util.List;

/**
 * Holds every input as a final field, and each color is a long passed straight into icon, text and
 * background calls. batteryInfo may be null: the charge time then shows "--" and the power value
 * shows 0.
 */
public final class BatteryStatusContent implements Z7.e_2 {
    public final boolean charging;
    public final long backgroundColor;
    public final long accentColor;
    public final long textColor;
    public final long warningColor;
    public final L7.r_2 valuePair;
    public final long statusColor;
    public final long highlightColor;
    public final g0.d0_2 stateHolder;
    public final float batteryPercent;
    public final BatteryInfo batteryInfo;
    public final long chargeColor;

    /**
     * Only stores the arguments without checks, so a null valuePair or stateHolder fails inside
     * invoke rather than here.
     */
    public BatteryStatusContent(final boolean zIsCharging,
            long backgroundColor, long accentColor,
            long textColor, long warningColor,
            final L7.r_2 pair, long statusColor, long highlightColor,
            final g0.d0_2 mutableState, float fBatteryPercent,
            final BatteryInfo batteryInfo, long chargeColor) {
        this.charging = zIsCharging;
        this.backgroundColor = backgroundColor;
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.warningColor = warningColor;
        this.valuePair = pair;
        this.statusColor = statusColor;
        this.highlightColor = highlightColor;
        this.stateHolder = mutableState;
        this.batteryPercent = fBatteryPercent;
        this.batteryInfo = batteryInfo;
        this.chargeColor = chargeColor;
    }

    @Override
    public final Object invoke(final Object obj, Object obj2) {
        final g0.s_2 composer = (g0.s_2) obj;
        // Nothing is built only when obj2 & 11 equals 2 and composer.B() returns true. For
        // example, flags 6 give 6 & 11 = 2, so B() decides, while flags 3 give 3 and always build.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.B()) {
            // These alignments and the base modifier u0.o_2.a are read once so both branches share
            // them, and every child modifier chain starts from that base.
            u0.i_2 verticalAlignment = u0.c_2.k;
            u0.h_2 horizontalAlignment = u0.c_2.n;
            u0.i_2 topAlignment = u0.c_2.j;
            u0.j_2 boxAlignment = u0.c_2.a;
            u0.o_2 modifier = u0.o_2.a;
            // Only the non-charging branch reads this local; the charging branch writes the same
            // literal inline.
            String placeholder = "--";
            BatteryInfo info = this.batteryInfo;
            float percent = this.batteryPercent;
            // Both halves are plain Objects joined later by string concatenation, so a null half
            // prints as "null" instead of throwing.
            Object second = this.valuePair.b;
            Object first = this.valuePair.a;
            if (this.charging) {
                // Each branch passes its own constant to composer.Z, so the two layouts never
                // share that value.
                composer.Z(-382270101);
                u0.r_2 paddedModifier = C.f0_2.o(C.z0_2.c, 1);
                float cardRadius = 5;
                // The same cardRadius 5 goes to both K.e_2.b calls, so the background layer and
                // the accent layer get matching shape arguments.
                u0.r_2 cardModifier = w.y_2.f(w.y_2.g(paddedModifier, (float) 0.6, this.backgroundColor, K.e_2.b(cardRadius)), this.accentColor, K.e_2.b(cardRadius));
                float smallSpacing = 4;
                u0.r_2 contentModifier = C.f0_2.p(cardModifier, cardRadius, smallSpacing);
                C.d_2 spaceBetween = C.i_2.g;
                C.y_2 columnPolicy = C.w_2.a(spaceBetween, horizontalAlignment, composer, 54);
                // The hash is read from composer.T before the block starts and is handed to the
                // hash setter further down; each nested block captures its own hash the same way.
                int hash = Long.hashCode(composer.T);
                g0.s0_2 locals = composer.l();
                u0.r_2 materialized = d0.d0_2.v(composer, contentModifier);
                U0.A_2 nodeFactory = U0.g_2.b;
                composer.d0();
                // The check on composer.S chooses between k with the node factory and n0, and it
                // repeats before every block, so a new block must copy it whole.
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                U0.f_2 measureSetter = U0.g_2.e;
                // Setters run in a fixed order for every block: policy, locals, hash (t then z),
                // then the materialized modifier. Later blocks fold the hash pair into
                // CanvasUtil.updateCompositeKeyHash.
                g0.A_2.C(measureSetter, composer, columnPolicy);
                U0.f_2 localsSetter = U0.g_2.d;
                g0.A_2.C(localsSetter, composer, locals);
                Integer hashValue = hash;
                U0.f_2 hashSetter = U0.g_2.f;
                g0.A_2.t(composer, hashValue, hashSetter);
                U0.e_2 hashUpdater = U0.g_2.g;
                g0.A_2.z(composer, hashUpdater);
                U0.f_2 modifierSetter = U0.g_2.c;
                g0.A_2.C(modifierSetter, composer, materialized);

                // Header row: icon and title
                u0.r_2 headerModifier = C.z0_2.d(modifier, 1.0F);
                float tinySpacing = 3;
                // A fixed 3-unit gap between icon and title replaces the spaceBetween arrangement
                // used by the outer column.
                C.w0_2 headerPolicy = C.u0_2.a(C.i_2.g(tinySpacing), verticalAlignment, composer, 54);
                int headerHash = Long.hashCode(composer.T);
                g0.s0_2 headerLocals = composer.l();
                u0.r_2 headerMaterialized = d0.d0_2.v(composer, headerModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                g0.A_2.C(measureSetter, composer, headerPolicy);
                g0.A_2.C(localsSetter, composer, headerLocals);
                // Receives the composer twice together with the hashSetter and hashUpdater already
                // used by the outer block.
                CanvasUtil.updateCompositeKeyHash(headerHash, composer, hashSetter, composer, hashUpdater);
                g0.A_2.C(modifierSetter, composer, headerMaterialized);
                H0.f_2 icon = ShapeProvider.defaultIcon();
                u0.r_2 iconModifier = C.z0_2.k(modifier, 8);
                long textColor = this.textColor;
                d0.o0_2.b(icon, null, iconModifier, textColor, composer, 3504, 0);
                // This branch passes warningColor at two argument positions with mask 16646141,
                // while the other branch passes it once with mask 16777213.
                f1.Q_2 titleStyle = f1.Q_2.a(((b3) composer.j(c3_2.a)).h, 0L, this.warningColor, null, null, 0L, this.warningColor, null, null, 16646141);
                long accentText = AppColors2.colorGreen;
                K2_2.b("Night Dock", null, accentText, 0L, j1.t_2.h, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 1573254, 24576,
                        114618);
                // Comes after the icon and title, and the clock row starts only after it, keeping
                // the header's children apart from the next row.
                composer.p(true);

                // Clock row
                u0.r_2 clockRowModifier = C.z0_2.d(modifier, 1.0F);
                long white = B0.w_2.f;
                u0.r_2 clockRowPadded = C.f0_2.p(w.y_2.f(clockRowModifier, B0.w_2.b(0.04F, white), K.e_2.b(10)), 6, tinySpacing);
                C.w0_2 clockRowPolicy = C.u0_2.a(spaceBetween, verticalAlignment, composer, 54);
                int clockRowHash = Long.hashCode(composer.T);
                g0.s0_2 clockRowLocals = composer.l();
                u0.r_2 clockRowMaterialized = d0.d0_2.v(composer, clockRowPadded);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                g0.A_2.C(measureSetter, composer, clockRowPolicy);
                g0.A_2.C(localsSetter, composer, clockRowLocals);
                CanvasUtil.updateCompositeKeyHash(clockRowHash, composer, hashSetter, composer, hashUpdater);
                g0.A_2.C(modifierSetter, composer, clockRowMaterialized);
                // Joins the pair with a colon; for example, first 7 and second "05" give "7:05".
                final String str = first + ":" + second;
                List fonts = FontCatalog.fonts;
                // The clockStyle setting and the font list go to M7.o_2.J0. A null result, or a
                // result whose family is null, falls back to FontCatalog.defaultFamily.
                FontInfo clockFont = (FontInfo) M7.o_2.J0(((UserSettings) this.stateHolder.getValue()).clockStyle, fonts);
                j1.l_2 clockFamily;
                if (clockFont == null || (clockFamily = clockFont.family) == null) {
                    clockFamily = FontCatalog.defaultFamily;
                }
                j1.t_2 boldWeight = j1.t_2.i;
                f1.g_2 timeText = AppUtils.formatTimeText(str, clockFamily, boldWeight, composer, 384, 0);
                // Repeats the lookup with the same clockStyle key and list, so the family passed
                // with the text also comes from that one setting.
                FontInfo textFont = (FontInfo) M7.o_2.J0(((UserSettings) this.stateHolder.getValue()).clockStyle, fonts);
                j1.l_2 textFamily;
                if (textFont == null || (textFamily = textFont.family) == null) {
                    textFamily = FontCatalog.defaultFamily;
                }
                long statusColor = this.statusColor;
                // statusColor is passed at two argument positions in this call.
                K2_2.c(timeText, null, accentText, statusColor, boldWeight, textFamily, 0L, null, statusColor, 0, false, 1, 0, null, null, null, composer, 1573248, 24576,
                        505642);
                // Read fresh from stateHolder on every call, so toggling chargeLimitEnabled
                // switches the text between "Auto" and "Live" the next time invoke runs.
                String mode = ((UserSettings) this.stateHolder.getValue()).chargeLimitEnabled ? "Auto" : "Live";
                long highlight = this.highlightColor;
                f1.Q_2 modeStyle = f1.Q_2.a(AppColors.styleWithColor(highlight), 0L, 0L, null, null, 0L, highlight, null, null, 16646143);
                K2_2.b(mode, null, B0.w_2.b(0.95F, textColor), 0L, j1.t_2.g, null, 0L, null, 0L, 0, false, 1, 0, modeStyle, composer,
                        1573248, 24576, 114618);
                composer.p(true);

                // Battery level bar: track with a fill proportional to the percentage
                u0.r_2 barModifier = C.z0_2.e(C.z0_2.d(modifier, 1.0F), tinySpacing);
                // The track is white at 0.08 alpha, drawn behind the fill.
                long trackColor = B0.w_2.b(0.08F, white);
                // One value is shared by the track and the fill, so both get the same shape
                // argument.
                float pillRadius = 999;
                u0.r_2 trackModifier = w.y_2.f(barModifier, trackColor, K.e_2.b(pillRadius));
                // The box policy uses boxAlignment so the fill starts from the same alignment in
                // both branches.
                S0.S_2 boxPolicy = C.r_2.d(boxAlignment, false);
                int boxHash = Long.hashCode(composer.T);
                g0.s0_2 boxLocals = composer.l();
                u0.r_2 boxMaterialized = d0.d0_2.v(composer, trackModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                g0.A_2.C(measureSetter, composer, boxPolicy);
                g0.A_2.C(localsSetter, composer, boxLocals);
                CanvasUtil.updateCompositeKeyHash(boxHash, composer, hashSetter, composer, hashUpdater);
                g0.A_2.C(modifierSetter, composer, boxMaterialized);
                // The fill fraction is percent / 100, so 42 gives 0.42. The value is not clamped
                // here, so anything above 100 or below 0 is passed through as is.
                C.r_2.a(w.y_2.f(C.z0_2.d(C.z0_2.c(modifier, 1.0F), percent / 100.0F), textColor, K.e_2.b(pillRadius)), composer, 0);
                composer.p(true);

                // Labels row
                u0.r_2 labelsModifier = C.z0_2.d(modifier, 1.0F);
                // The 4-unit gap and topAlignment with flag 6 differ from the other branch only in
                // the gap, which is 8 there.
                C.w0_2 labelsPolicy = C.u0_2.a(C.i_2.g(smallSpacing), topAlignment, composer, 6);
                int labelsHash = Long.hashCode(composer.T);
                g0.s0_2 labelsLocals = composer.l();
                u0.r_2 labelsMaterialized = d0.d0_2.v(composer, labelsModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                g0.A_2.C(measureSetter, composer, labelsPolicy);
                g0.A_2.C(localsSetter, composer, labelsLocals);
                CanvasUtil.updateCompositeKeyHash(labelsHash, composer, hashSetter, composer, hashUpdater);
                g0.A_2.C(modifierSetter, composer, labelsMaterialized);
                // The (int) cast truncates toward zero, so 87.9 becomes 87 before it is passed
                // with the "%" suffix. This branch passes true as the fourth argument, while the
                // other branch passes false.
                BatteryComposables.showBatteryLabels("Battery", CanvasUtil.formatWithSuffix((int) percent, "%"), textColor, true, C.x0_2.a(1.0F), composer, 3462);
                // A null batteryInfo shows "--" instead of timeToFullCharge.
                BatteryComposables.showBatteryLabels("Charge", info != null ? info.timeToFullCharge : "--", B0.D_2.e(4292335575L), true, C.x0_2.a(1.0F), composer, 3462);
                GroupEnds.endNodes(composer, true, true, false);
            } else {
                // Non-charging layout: a larger card with radius 18, a two-part header, a
                // two-column clock row, and power and temperature labels.
                composer.Z(-377988040);
                u0.r_2 paddedModifier = C.f0_2.o(modifier, 2);
                float cardRadius = 18;
                // cardRadius 18 is reused below for the icon modifier and the clock row
                // background, so changing it affects all three.
                u0.r_2 cardModifier = C.f0_2.o(w.y_2.f(w.y_2.g(paddedModifier, 1, this.backgroundColor, K.e_2.b(cardRadius)), this.accentColor, K.e_2.b(cardRadius)), 12);
                C.v_2 topArrangement = C.i_2.c;
                // Uses arrangement C.i_2.c with flag 48, unlike the charging column's spaceBetween
                // with 54.
                C.y_2 columnPolicy = C.w_2.a(topArrangement, horizontalAlignment, composer, 48);
                int hash = Long.hashCode(composer.T);
                g0.s0_2 locals = composer.l();
                u0.r_2 materialized = d0.d0_2.v(composer, cardModifier);
                U0.A_2 nodeFactory = U0.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                U0.f_2 measureSetter = U0.g_2.e;
                g0.A_2.C(measureSetter, composer, columnPolicy);
                U0.f_2 localsSetter = U0.g_2.d;
                g0.A_2.C(localsSetter, composer, locals);
                Integer hashValue = hash;
                U0.f_2 hashSetter = U0.g_2.f;
                g0.A_2.t(composer, hashValue, hashSetter);
                U0.e_2 hashUpdater = U0.g_2.g;
                g0.A_2.z(composer, hashUpdater);
                U0.f_2 modifierSetter = U0.g_2.c;
                g0.A_2.C(modifierSetter, composer, materialized);

                // Header row: title block and mode text
                u0.r_2 headerModifier = C.z0_2.d(modifier, 1.0F);
                C.d_2 spaceBetween = C.i_2.g;
                C.w0_2 headerPolicy = C.u0_2.a(spaceBetween, verticalAlignment, composer, 54);
                int headerHash = Long.hashCode(composer.T);
                g0.s0_2 headerLocals = composer.l();
                u0.r_2 headerMaterialized = d0.d0_2.v(composer, headerModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                g0.A_2.C(measureSetter, composer, headerPolicy);
                g0.A_2.C(localsSetter, composer, headerLocals);
                CanvasUtil.updateCompositeKeyHash(headerHash, composer, hashSetter, composer, hashUpdater);
                g0.A_2.C(modifierSetter, composer, headerMaterialized);
                // A nested row inside the header holds the icon, a 5-unit element and the title,
                // so the mode text can sit beside the whole group.
                C.w0_2 titleRowPolicy = C.u0_2.a(C.i_2.a, verticalAlignment, composer, 48);
                int titleRowHash = Long.hashCode(composer.T);
                g0.s0_2 titleRowLocals = composer.l();
                u0.r_2 titleRowMaterialized = d0.d0_2.v(composer, modifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                g0.A_2.C(measureSetter, composer, titleRowPolicy);
                g0.A_2.C(localsSetter, composer, titleRowLocals);
                CanvasUtil.updateCompositeKeyHash(titleRowHash, composer, hashSetter, composer, hashUpdater);
                g0.A_2.C(modifierSetter, composer, titleRowMaterialized);
                H0.f_2 icon = ShapeProvider.defaultIcon();
                u0.r_2 iconModifier = C.z0_2.k(modifier, cardRadius);
                long textColor = this.textColor;
                d0.o0_2.b(icon, null, iconModifier, textColor, composer, 3504, 0);
                C.f0_2.d(composer, C.z0_2.o(modifier, 5));
                f1.Q_2 titleStyle = f1.Q_2.a(((b3) composer.j(c3_2.a)).h, 0L, this.warningColor, null, null, 0L, 0L, null, null, 16777213);
                long accentText = AppColors2.colorGreen;
                K2_2.b("Night Dock", null, accentText, 0L, j1.t_2.h, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573254, 0,
                        131002);
                // Comes before the mode text, so that text is emitted at header level as a sibling
                // of the title row.
                composer.p(true);
                // The same chargeLimitEnabled setting chooses between "Charge aware" and "Dim
                // mode" here.
                String mode = ((UserSettings) this.stateHolder.getValue()).chargeLimitEnabled ? "Charge aware" : "Dim mode";
                f1.Q_2 modeStyle = AppColors.styleWithColor(com.google.android.gms.internal.play_billing.A0_2.z(9));
                K2_2.b(mode, null, B0.w_2.b(0.85F, textColor), 0L, j1.t_2.g, null, 0L, null, 0L, 0, false, 0, 0, modeStyle, composer,
                        1573248, 0, 131002);
                composer.p(true);
                // sectionSpacing 10 sets every gap between sections and also the clock row's
                // second padding value.
                float sectionSpacing = 10;
                C.f0_2.d(composer, C.z0_2.e(modifier, sectionSpacing));

                // Clock row: time and status on the left, percentage on the right
                u0.r_2 clockRowModifier = C.z0_2.d(modifier, 1.0F);
                long white = B0.w_2.f;
                u0.r_2 clockRowPadded = C.f0_2.p(w.y_2.f(clockRowModifier, B0.w_2.b(0.04F, white), K.e_2.b(cardRadius)), 14, sectionSpacing);
                C.w0_2 clockRowPolicy = C.u0_2.a(spaceBetween, verticalAlignment, composer, 54);
                int clockRowHash = Long.hashCode(composer.T);
                g0.s0_2 clockRowLocals = composer.l();
                u0.r_2 clockRowMaterialized = d0.d0_2.v(composer, clockRowPadded);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                g0.A_2.C(measureSetter, composer, clockRowPolicy);
                g0.A_2.C(localsSetter, composer, clockRowLocals);
                CanvasUtil.updateCompositeKeyHash(clockRowHash, composer, hashSetter, composer, hashUpdater);
                g0.A_2.C(modifierSetter, composer, clockRowMaterialized);
                C.y_2 clockColumnPolicy = C.w_2.a(topArrangement, u0.c_2.m, composer, 0);
                int clockColumnHash = Long.hashCode(composer.T);
                g0.s0_2 clockColumnLocals = composer.l();
                u0.r_2 clockColumnMaterialized = d0.d0_2.v(composer, modifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                g0.A_2.C(measureSetter, composer, clockColumnPolicy);
                g0.A_2.C(localsSetter, composer, clockColumnLocals);
                CanvasUtil.updateCompositeKeyHash(clockColumnHash, composer, hashSetter, composer, hashUpdater);
                g0.A_2.C(modifierSetter, composer, clockColumnMaterialized);
                final String str2 = first + ":" + second;
                List fonts = FontCatalog.fonts;
                FontInfo clockFont = (FontInfo) M7.o_2.J0(((UserSettings) this.stateHolder.getValue()).clockStyle, fonts);
                j1.l_2 clockFamily;
                if (clockFont == null || (clockFamily = clockFont.family) == null) {
                    clockFamily = FontCatalog.defaultFamily;
                }
                j1.t_2 boldWeight = j1.t_2.i;
                f1.g_2 timeText = AppUtils.formatTimeText(str2, clockFamily, boldWeight, composer, 384, 0);
                FontInfo textFont = (FontInfo) M7.o_2.J0(((UserSettings) this.stateHolder.getValue()).clockStyle, fonts);
                j1.l_2 textFamily;
                if (textFont == null || (textFamily = textFont.family) == null) {
                    textFamily = FontCatalog.defaultFamily;
                }
                K2_2.c(timeText, null, accentText, this.statusColor, boldWeight, textFamily, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 1573248, 0, 524074);
                // When the limit is enabled, chargeLimitThreshold is passed with "Charging to "
                // and "%"; otherwise the fixed text "Night standby" is shown.
                String standby = ((UserSettings) this.stateHolder.getValue()).chargeLimitEnabled ? FormatUtils.withPrefixAndSuffix(((UserSettings) this.stateHolder.getValue()).chargeLimitThreshold, "Charging to ", "%")
                        : "Night standby";
                f1.Q_2 standbyStyle = AppColors.styleWithColor(com.google.android.gms.internal.play_billing.A0_2.z(9));
                K2_2.b(standby, null, B0.w_2.d, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, standbyStyle, composer, 384, 24960, 110586);
                // Comes after the time and standby texts so the percentage column opens as their
                // sibling inside the clock row.
                composer.p(true);
                C.y_2 percentColumnPolicy = C.w_2.a(topArrangement, u0.c_2.o, composer, 48);
                int percentColumnHash = Long.hashCode(composer.T);
                g0.s0_2 percentColumnLocals = composer.l();
                u0.r_2 percentColumnMaterialized = d0.d0_2.v(composer, modifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                g0.A_2.C(measureSetter, composer, percentColumnPolicy);
                g0.A_2.C(localsSetter, composer, percentColumnLocals);
                CanvasUtil.updateCompositeKeyHash(percentColumnHash, composer, hashSetter, composer, hashUpdater);
                g0.A_2.C(modifierSetter, composer, percentColumnMaterialized);
                // The percentage uses the same truncating cast as elsewhere, styled with
                // chargeColor and the bold weight.
                K2_2.b(CanvasUtil.formatWithSuffix((int) percent, "%"), null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        f1.Q_2.a(AppColors.styleWithTint(this.chargeColor), 0L, 0L, boldWeight, null, 0L, 0L, null, null, 16777211), composer, 384, 0, 131066);
                // Falls back to the shared placeholder when batteryInfo is null.
                String chargeTime = info != null ? info.timeToFullCharge : placeholder;
                f1.Q_2 chargeStyle = AppColors.styleWithTint(com.google.android.gms.internal.play_billing.A0_2.z(9));
                K2_2.b(chargeTime, null, B0.D_2.e(4292335575L), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, chargeStyle, composer, 384,
                        24576, 114682);
                // The first call follows the percentage column's content and the second follows
                // the clock row's, matching the two blocks opened above.
                composer.p(true);
                composer.p(true);
                C.f0_2.d(composer, C.z0_2.e(modifier, sectionSpacing));

                // Battery level bar: track with a fill proportional to the percentage
                u0.r_2 barModifier = C.z0_2.e(C.z0_2.d(modifier, 1.0F), 6);
                long trackColor = B0.w_2.b(0.08F, white);
                float pillRadius = 999;
                u0.r_2 trackModifier = w.y_2.f(barModifier, trackColor, K.e_2.b(pillRadius));
                S0.S_2 boxPolicy = C.r_2.d(boxAlignment, false);
                int boxHash = Long.hashCode(composer.T);
                g0.s0_2 boxLocals = composer.l();
                u0.r_2 boxMaterialized = d0.d0_2.v(composer, trackModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                g0.A_2.C(measureSetter, composer, boxPolicy);
                g0.A_2.C(localsSetter, composer, boxLocals);
                CanvasUtil.updateCompositeKeyHash(boxHash, composer, hashSetter, composer, hashUpdater);
                g0.A_2.C(modifierSetter, composer, boxMaterialized);
                // Same fill rule as the charging branch: width fraction percent / 100, unclamped.
                C.r_2.a(w.y_2.f(C.z0_2.d(C.z0_2.c(modifier, 1.0F), percent / 100.0F), textColor, K.e_2.b(pillRadius)), composer, 0);
                composer.p(true);
                C.f0_2.d(composer, C.z0_2.e(modifier, sectionSpacing));

                // Labels row
                u0.r_2 labelsModifier = C.z0_2.d(modifier, 1.0F);
                C.w0_2 labelsPolicy = C.u0_2.a(C.i_2.g(8), topAlignment, composer, 6);
                int labelsHash = Long.hashCode(composer.T);
                g0.s0_2 labelsLocals = composer.l();
                u0.r_2 labelsMaterialized = d0.d0_2.v(composer, labelsModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                // Uses the U0.g_2 fields directly; they are the same objects held in the setter
                // locals above, and labelsHash is boxed automatically.
                g0.A_2.C(U0.g_2.e, composer, labelsPolicy);
                g0.A_2.C(U0.g_2.d, composer, labelsLocals);
                g0.A_2.t(composer, labelsHash, U0.g_2.f);
                g0.A_2.z(composer, U0.g_2.g);
                g0.A_2.C(U0.g_2.c, composer, labelsMaterialized);
                // Shows the absolute amperage, so -450 gives 450, and a null batteryInfo gives 0.
                BatteryComposables.showBatteryLabels("Power", CanvasUtil.formatWithSuffix(info != null ? Math.abs(info.amperage) : 0, " mA"), textColor, false, C.x0_2.a(1.0F), composer, 3462);
                // The parse result is truncated, so 31.6 gives 31, and a null result shows 0.
                Float fParseTemperature = BatteryComposables.parseTemperature(info != null ? info.temperature : null);
                BatteryComposables.showBatteryLabels("Temp", CanvasUtil.formatWithSuffix(fParseTemperature != null ? (int) fParseTemperature.floatValue() : 0, "\u00b0C"), B0.D_2.e(4286698746L), false,
                        C.x0_2.a(1.0F), composer, 3462);
                // Two r() calls and a p(false) end this branch, in place of the GroupEnds.endNodes
                // call that ends the charging branch.
                composer.r();
                composer.r();
                composer.p(false);
            }
        } else {
            // Runs only in the skip case tested at the top; no layout is built on this path.
            composer.S();
        }
        return L7.C_2.a;
    }
}
