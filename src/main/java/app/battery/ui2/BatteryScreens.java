/*
 * Draws battery summaries: a bar chart of profile values under a cycles header, a peak-temperature
 * summary with a three-part stacked bar and legend, a histogram of ten-percent bins, and a labels
 * chart handed to LabelsContent. Every composable method opens with composer.b0 and a fixed key.
 * Each then builds nested layout nodes through one repeated sequence: measure policy, key hash
 * from composer.T, local map, modifier, then k or n0 chosen by composer.S, then the setters. Each
 * node is closed by p(true) and each Z group by p(false). At the end each method stores, in the
 * scope from composer.s(), a block built from its own arguments. xPosition and scaleByPercent are
 * pure coordinate helpers over ChartPoint.
 */
package app.battery.ui2;

import app.ui.home.MetricRowBlock;
import app.ui.home.PeakSummaryBlock;
import app.ui.home.RecomposeBlock;
import app.ui.home.ShowLabelsBlock;
import app.ui.theme.CustomizeColors;
import app.ui.theme.CustomizeTheme;

import d0.K2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BatteryScreens {
    /**
     * Accent for the hot state: the text shown when hot minutes are non-zero, the hot segment of
     * the stacked bar and the hot legend swatch.
     */
    public static final long accentColor = B0.D_2.e(4294930499L);
    public static final int defaultFlags = 0;

    /**
     * Builds a 9-size tick style and a 10-size label style, reads a color scheme and density from
     * the composer, and passes them with the unchanged list to LabelsContent, which draws inside a
     * node given the values 1.0 and 170.
     */
    public static final void showLabels(List list, g0.s_2 composer, int flags) {
        composer.b0(-1867855606);
        u0.o_2 totalModifier = u0.o_2.a;
        f1.O_2 colorScheme = f1.G_2.h(composer);
        r1.c_2 localDensity = (r1.c_2) composer.j(V0.t0_2.h);
        f1.Q_2 tickStyle = f1.Q_2.a(CustomizeTheme.paddedStyle(f.i_2.y(9), f.i_2.x(0.2)),
                B0.w_2.b(0.45F, CustomizeColors.textColor()), 0L, null, null, 0L, 0L, null, null, 16777214);
        f1.Q_2 labelStyle = CustomizeTheme.smallStyle(f.i_2.y(10));
        w.y_2.a(C.A0_2.e(C.A0_2.d(totalModifier, 1.0F), 170),
                new LabelsContent(list, localDensity, colorScheme, labelStyle, tickStyle), composer, 0);
        // composer.s() may return null; only a non-null scope gets a ShowLabelsBlock carrying the
        // same list and flags.
        g0.y0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ShowLabelsBlock(list, flags, 10);
        }
    }

    /**
     * The fraction minutes/maxMinutes is inverted, scaled by padding and offset by width; minutes
     * 30, maxMinutes 60, padding 200 and width 10 give (1 - 0.5) * 200 + 10 = 110, minutes 0 gives
     * 210 and minutes 60 gives 10. A maxMinutes of 0 makes the float division yield infinity or
     * NaN.
     */
    public static final float xPosition(float width, float padding, float maxMinutes, ChartPoint point) {
        return ((1f - (point.minutes / maxMinutes)) * padding) + width;
    }

    /**
     * Percent 25 with totalWidth 200 gives 0.75 * 200 = 150, percent 100 gives 0 and percent 0
     * gives the full 200; percents outside 0–100 land outside that span.
     */
    public static final float scaleByPercent(float totalWidth, ChartPoint point) {
        return (1f - (point.percent / 100f)) * totalWidth;
    }

    /**
     * Draws a header row with profile.cycles and a caption, then a row with one column per entry
     * of profile.values, each holding the value text, a bar and the matching entry of
     * profile.labels.
     */
    public static final void showProfile(ProfileData profile, g0.s_2 composer, int flags) {
        composer.b0(261609056);
        u0.o_2 modifier = u0.o_2.a;
        List list = profile.values;
        Iterable values = (Iterable) list;
        // Bar scale: the Float from N0 over the values, raised to at least 0.05, or 0.05 when N0
        // yields null, so the bar ratio below never has a zero divisor.
        Float maxVal = M7.o_2.N0(values);
        float maxValue;
        if (maxVal != null) {
            float floatValue = maxVal;
            maxValue = floatValue < 0.05F ? 0.05F : floatValue;
        } else {
            maxValue = 0.05F;
        }
        // Outer column node
        C.y_2 columnMeasurePolicy = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0);
        int compoundKeyHash = Long.hashCode(composer.T);
        g0.s0_2 localMap = composer.l();
        u0.r_2 totalModifier = d0.d0_2.u(composer, modifier);
        U0.A_2 constructor = U0.g_2.b;
        // Opens the outer column node; the branch on composer.S picks k with the constructor or
        // n0, and the setters must follow that choice. This node stays open until the last p(true)
        // after the loop.
        composer.d0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.n0();
        }
        U0.f_2 setMeasurePolicy = U0.g_2.e;
        g0.A_2.C(setMeasurePolicy, composer, columnMeasurePolicy);
        U0.f_2 setLocalMap = U0.g_2.d;
        g0.A_2.C(setLocalMap, composer, localMap);
        U0.f_2 setKeyHash = U0.g_2.f;
        g0.A_2.t(composer, compoundKeyHash, setKeyHash);
        U0.e_2 applyKeyHash = U0.g_2.g;
        g0.A_2.z(composer, applyKeyHash);
        U0.f_2 setModifier = U0.g_2.c;
        g0.A_2.C(setModifier, composer, totalModifier);
        // Header row: value and caption
        u0.i_2 rowAlignment = u0.c_2.l;
        C.x0_2 rowMeasurePolicy = C.v0_2.a(C.i_2.a, rowAlignment, composer, 48);
        compoundKeyHash = Long.hashCode(composer.T);
        g0.s0_2 rowLocalMap = composer.l();
        u0.r_2 rowModifier = d0.d0_2.u(composer, modifier);
        composer.d0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.n0();
        }
        g0.A_2.C(setMeasurePolicy, composer, rowMeasurePolicy);
        g0.A_2.C(setLocalMap, composer, rowLocalMap);
        s3.s_2.i(compoundKeyHash, composer, setKeyHash, composer, applyKeyHash);
        g0.A_2.C(setModifier, composer, rowModifier);
        // One decimal in the default locale, so 12.34 becomes "12.3", or "12,3" where a comma is
        // the decimal separator.
        String formatted = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(profile.cycles)}, 1));
        f1.Q_2 paddedStyle = CustomizeTheme.paddedStyleNamed(f.i_2.y(34));
        K2_2.b(formatted, null, CustomizeColors.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, paddedStyle,
                composer, 0, 0, 131066);
        String stringRes = G2.m_2.j("cycles ", J5.B0_2.X(2131689898, composer));
        f1.Q_2 tStyle3 = CustomizeTheme.captionStyle(f.i_2.y(12));
        long captionColor = B0.w_2.b(0.45F, CustomizeColors.textColor());
        float spacing = 8;
        K2_2.b(stringRes, C.g0_2.s(modifier, spacing, 0.0F, 0.0F, 6, 6), captionColor, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, tStyle3, composer, 48, 0, 131064);
        // Closes the header row before the spacer and chart row are opened as siblings of it.
        composer.p(true);
        C.g0_2.d(composer, C.A0_2.e(modifier, 14));
        // Bar chart row
        u0.r_2 chartModifier = C.A0_2.e(C.A0_2.d(modifier, 1.0F), 82);
        C.x0_2 rowMeasurePolicy2 = C.v0_2.a(C.i_2.g(spacing), rowAlignment, composer, 54);
        compoundKeyHash = Long.hashCode(composer.T);
        g0.s0_2 chartLocalMap = composer.l();
        u0.r_2 totalModifier4 = d0.d0_2.u(composer, chartModifier);
        composer.d0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.n0();
        }
        g0.A_2.C(setMeasurePolicy, composer, rowMeasurePolicy2);
        g0.A_2.C(setLocalMap, composer, chartLocalMap);
        s3.s_2.i(compoundKeyHash, composer, setKeyHash, composer, applyKeyHash);
        g0.A_2.C(setModifier, composer, totalModifier4);
        // This Z group wraps every column of the loop and is closed by the p(false) after it.
        composer.Z(-307524797);
        int i = 0;
        for (Object obj : values) {
            int index = i + 1;
            if (i < 0) {
                M7.p_2.m0();
                throw null;
            }
            float value = ((Number) obj).floatValue();
            if (!(1.0F > 0.0)) {
                D.a_2.a("invalid weight; must be greater than zero");
            }
            C.b0 colModifier = new C.b0(1.0F, true);
            u0.h_2 columnAlignment = u0.c_2.n;
            C.y_2 columnMeasurePolicy2 = C.w_2.a(C.i_2.d, columnAlignment, composer, 54);
            int columnKeyHash = Long.hashCode(composer.T);
            g0.s0_2 columnLocalMap = composer.l();
            u0.r_2 totalModifier5 = d0.d0_2.u(composer, colModifier);
            U0.A_2 constructor2 = U0.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor2);
            } else {
                composer.n0();
            }
            g0.A_2.C(U0.g_2.e, composer, columnMeasurePolicy2);
            g0.A_2.C(U0.g_2.d, composer, columnLocalMap);
            g0.A_2.t(composer, columnKeyHash, U0.g_2.f);
            g0.A_2.z(composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, totalModifier5);
            Object label = "";
            // Zero or negative values show an empty string above their bar.
            String s = value <= 0.0F ? ""
                    : String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
            f1.Q_2 tStyle6 = CustomizeTheme.paddedStyle(f.i_2.y(9), f.i_2.x(0.2));
            long textColor = CustomizeColors.textColor();
            // The entry whose index equals h0(list) is emphasized: 0.85 instead of 0.5 for its
            // text, and the plain highlight color instead of the 0.3 variant for its bar.
            K2_2.b(s, null, B0.w_2.b(i == M7.p_2.h0(list) ? 0.85F : 0.5F, textColor), 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, tStyle6, composer, 0, 0, 131066);
            C.g0_2.d(composer, C.A0_2.e(modifier, 3));
            // Bar height is the value relative to the largest one
            u0.r_2 barModifier = C.A0_2.c(C.A0_2.d(modifier, 1.0F), d0.k0_2.p(value / maxValue, 0.05F, 1.0F));
            // Radius 5 fills K.e_2.c's first two arguments and also sizes the spacer under the
            // bar.
            float radius = 5;
            C.r_2.a(w.y_2.e(y0.g_2.a(barModifier, K.e_2.c(radius, radius, 0.0F, 12)),
                    i == M7.p_2.h0(list) ? CustomizeColors.highlightColor
                            : B0.w_2.b(0.3F, CustomizeColors.highlightColor),
                    B0.D_2.b), composer, 0);
            C.g0_2.d(composer, C.A0_2.e(modifier, radius));
            // profile.labels may be shorter than the values; indexes past its end keep the empty
            // label, so 7 values with 5 labels leave the last two columns unlabeled.
            if (i >= 0) {
                ArrayList labels = profile.labels;
                if (i < labels.size()) {
                    label = labels.get(i);
                }
            }
            // The cast needs each label entry to be a String; any other type throws
            // ClassCastException.
            String labelText = (String) label;
            f1.Q_2 tStyle4 = CustomizeTheme.paddedStyle(f.i_2.y(9), f.i_2.x(0.3));
            K2_2.b(labelText, null, B0.w_2.b(0.4F, CustomizeColors.textColor()), 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, tStyle4, composer, 0, 0, 131066);
            // Closes this column node; each loop pass opens exactly one.
            composer.p(true);
            i = index;
        }
        // p(false) closes the loop's Z group, then the two p(true) calls close the chart row and
        // the outer column in reverse of the order they were opened; a different count breaks the
        // nesting.
        composer.p(false);
        composer.p(true);
        composer.p(true);
        g0.y0_2 otherRecomposeScope = composer.s();
        if (otherRecomposeScope != null) {
            otherRecomposeScope.d = new RecomposeBlock(profile, modifier, flags, 23);
        }
    }

    /**
     * Shows a hot-minutes text, a peak-temperature caption, a stacked bar of the cool, normal and
     * hot shares and a legend of three metric rows.
     */
    public static final void showPeakSummary(PeakStats peakStats, u0.r_2 modifier, g0.s_2 composer, int flags) {
        composer.b0(559016676);
        u0.r_2 usedModifier;
        // flags is combined with 4 or 2 from composer.f(peakStats) and with 0x30; masked by 0x5b
        // it equals 18 only when bit 2 is set and flags has none of bits 1, 8 and 64. Flags 0 with
        // f false gives (0x32 & 0x5b) = 18; flags 0 with f true gives 16. When it is 18 and
        // composer.B() holds, composer.S() replaces the body and the passed modifier goes to the
        // scope.
        if (((flags | (composer.f(peakStats) ? 4 : 2) | 0x30) & 0x5b) == 18 && composer.B()) {
            composer.S();
            usedModifier = modifier;
        } else {
            u0.o_2 companion = u0.o_2.a;
            C.y_2 columnMeasurePolicy = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.T);
            g0.s0_2 localMap = composer.l();
            u0.r_2 totalModifier = d0.d0_2.u(composer, companion);
            U0.A_2 constructor = U0.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            U0.f_2 setMeasurePolicy = U0.g_2.e;
            g0.A_2.C(setMeasurePolicy, composer, columnMeasurePolicy);
            U0.f_2 setLocalMap = U0.g_2.d;
            g0.A_2.C(setLocalMap, composer, localMap);
            U0.f_2 setKeyHash = U0.g_2.f;
            g0.A_2.t(composer, compoundKeyHash, setKeyHash);
            U0.e_2 applyKeyHash = U0.g_2.g;
            g0.A_2.z(composer, applyKeyHash);
            U0.f_2 setModifier = U0.g_2.c;
            g0.A_2.C(setModifier, composer, totalModifier);
            // Zero hot minutes picks one resource and the highlight color; any other count picks
            // the other resource with an argument such as "12 min", drawn in accentColor.
            int hotMinutes = peakStats.hotMinutes;
            String peakText;
            if (hotMinutes == 0) {
                // Each branch has its own Z key and closes its group with p(false) right away, so
                // both paths leave the group stack balanced.
                composer.Z(-555004096);
                peakText = J5.B0_2.X(2131689903, composer);
                composer.p(false);
            } else {
                composer.Z(-555002275);
                peakText = J5.B0_2.Y(2131689904, new Object[]{hotMinutes + " min"}, composer);
                composer.p(false);
            }
            f1.Q_2 tStyle = CustomizeTheme.smallStyle(f.i_2.y(15));
            long accent = accentColor;
            K2_2.b(peakText, null, hotMinutes == 0 ? CustomizeColors.highlightColor : accent, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, tStyle, composer, 0, 0, 131066);
            C.g0_2.d(composer, C.A0_2.e(companion, 4));
            // 36.27 formats as "Peak 36.3°C", using the default locale's decimal separator.
            String peakTempStr = String.format("Peak %.1f°C",
                    Arrays.copyOf(new Object[]{Float.valueOf(peakStats.peakTemp)}, 1));
            f1.Q_2 tStyle2 = CustomizeTheme.captionStyle(f.i_2.y(12));
            long captionColor = B0.w_2.b(0.45F, CustomizeColors.textColor());
            // In this branch usedModifier becomes the companion, and that is what the scope block
            // receives at the end.
            usedModifier = companion;
            K2_2.b(peakTempStr, null, captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tStyle2, composer, 0,
                    0, 131066);
            // 14 sizes this spacer and also the arrangement of the legend row.
            float spacing = 14;
            C.g0_2.d(composer, C.A0_2.e(usedModifier, spacing));
            // Stacked bar of the cool, normal and hot shares
            u0.r_2 barModifier = y0.g_2.a(C.A0_2.e(C.A0_2.d(usedModifier, 1.0F), 12), K.e_2.a());
            C.e_2 horizontalArrangement = C.i_2.a;
            u0.i_2 rowAlignment = u0.c_2.j;
            C.x0_2 rowMeasurePolicy = C.v0_2.a(horizontalArrangement, rowAlignment, composer, 0);
            compoundKeyHash = Long.hashCode(composer.T);
            g0.s0_2 barLocalMap = composer.l();
            u0.r_2 totalModifier3 = d0.d0_2.u(composer, barModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            g0.A_2.C(setMeasurePolicy, composer, rowMeasurePolicy);
            g0.A_2.C(setLocalMap, composer, barLocalMap);
            s3.s_2.i(compoundKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g0.A_2.C(setModifier, composer, totalModifier3);
            composer.Z(1018565388);
            // Three (share, color) pairs in the fixed order cool, normal, hot; the hot color is
            // kept in hotColor so the legend swatch matches the bar.
            L7.l_2[] items = new L7.l_2[3];
            Float coolShare = peakStats.coolShare;
            long coolColor = CustomizeColors.coolColor;
            B0.w_2 coolColorValue = new B0.w_2(coolColor);
            items[0] = new L7.l_2(coolShare, coolColorValue);
            Float normalShare = peakStats.normalShare;
            long normalColor = CustomizeColors.normalColor;
            B0.w_2 normalColorValue = new B0.w_2(normalColor);
            items[1] = new L7.l_2(normalShare, normalColorValue);
            Float hotShare = peakStats.hotShare;
            long hotColor;
            B0.w_2 hotColorValue = new B0.w_2(hotColor = accent);
            items[2] = new L7.l_2(hotShare, hotColorValue);
            for (L7.l_2 pair : (List<L7.l_2>) M7.p_2.i0(items)) {
                float f = ((Number) pair.a).floatValue();
                long color = ((B0.w_2) pair.b).a;
                composer.Z(1018566490);
                // Only positive shares get a segment; zero, negative or NaN shares are left out,
                // so stats with all zero shares leave the bar row empty. An infinite share is
                // capped to Float.MAX_VALUE before being passed as the segment's C.b0 value.
                if (f > 0.0F) {
                    if (!(f > 0.0)) {
                        D.a_2.a("invalid weight; must be greater than zero");
                    }
                    float weight = f > Float.MAX_VALUE ? Float.MAX_VALUE : f;
                    C.r_2.a(w.y_2.e(C.A0_2.c(new C.b0(weight, true), 1.0F), color, B0.D_2.b), composer, 0);
                }
                // Every pass closes its own Z group, whether or not a segment was drawn.
                composer.p(false);
            }
            // Closes the Z group opened before the loop, then the bar row.
            composer.p(false);
            composer.p(true);
            C.g0_2.d(composer, C.A0_2.e(usedModifier, 8));
            // Legend row
            C.x0_2 rowMeasurePolicy2 = C.v0_2.a(C.i_2.g(spacing), rowAlignment, composer, 6);
            compoundKeyHash = Long.hashCode(composer.T);
            g0.s0_2 legendLocalMap = composer.l();
            u0.r_2 materializedModifier = d0.d0_2.u(composer, usedModifier);
            U0.A_2 constructor2 = U0.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor2);
            } else {
                composer.n0();
            }
            g0.A_2.C(U0.g_2.e, composer, rowMeasurePolicy2);
            g0.A_2.C(U0.g_2.d, composer, legendLocalMap);
            g0.A_2.t(composer, compoundKeyHash, U0.g_2.f);
            g0.A_2.z(composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, materializedModifier);
            // The cool label gets " <30°" appended and the hot label " >35°", while the normal
            // label has none; only the hot entry passes 6 as flags.
            showMetricRow(0, CustomizeColors.coolColor, composer, G2.m_2.C(J5.B0_2.X(2131689900, composer), " <30°"));
            showMetricRow(0, CustomizeColors.normalColor, composer, J5.B0_2.X(2131689905, composer));
            showMetricRow(6, hotColor, composer, G2.m_2.C(J5.B0_2.X(2131689902, composer), " >35°"));
            // Closes the legend row and then the outer column.
            composer.p(true);
            composer.p(true);
        }
        g0.y0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PeakSummaryBlock(peakStats, usedModifier, flags, 28);
        }
    }

    /**
     * Draws a colored swatch and a text in a row spaced by 5.
     */
    public static final void showMetricRow(int flags, long color, g0.s_2 composer, String text) {
        composer.b0(52293950);
        // When flags has none of bits 0xe set, composer.e(color) adds 4 or 2, and composer.f(text)
        // adds 32 or 16. Flags 0 with both false gives 2 | 16 = 18; flags 6 skips the color check
        // and gives 22, and 22 & 0x5b is also 18.
        int changed = ((flags & 0xe) == 0 ? (composer.e(color) ? 4 : 2) | flags : flags) | (composer.f(text) ? 32 : 16);
        if ((changed & 0x5b) == 18 && composer.B()) {
            composer.S();
        } else {
            u0.i_2 verticalAlignment = u0.c_2.k;
            C.g_2 spacingArrangement = C.i_2.g(5);
            u0.o_2 modifierCompanion = u0.o_2.a;
            C.x0_2 rowMeasurePolicy = C.v0_2.a(spacingArrangement, verticalAlignment, composer, 54);
            int compoundKeyHash = Long.hashCode(composer.T);
            g0.s0_2 localMap = composer.l();
            u0.r_2 totalModifier2 = d0.d0_2.u(composer, modifierCompanion);
            U0.A_2 constructor2 = U0.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor2);
            } else {
                composer.n0();
            }
            g0.A_2.C(U0.g_2.e, composer, rowMeasurePolicy);
            g0.A_2.C(U0.g_2.d, composer, localMap);
            g0.A_2.t(composer, compoundKeyHash, U0.g_2.f);
            g0.A_2.z(composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, totalModifier2);
            C.r_2.a(w.y_2.e(y0.g_2.a(C.A0_2.k(modifierCompanion, 7), K.e_2.a()), color, B0.D_2.b), composer, 0);
            f1.Q_2 tickStyle = CustomizeTheme.paddedStyle(f.i_2.y(9), f.i_2.x(0.3));
            K2_2.b(text, null, B0.w_2.b(0.5F, CustomizeColors.textColor()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    tickStyle, composer, changed >> 3 & 0xe, 0, 131066);
            composer.p(true);
        }
        g0.y0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The stored block carries the same color, text and flags.
            endRestartGroup.d = new MetricRowBlock(color, text, flags);
        }
    }

    /**
     * One row per bin: a range label, a background track with a fill for positive values, and the
     * value text.
     */
    public static final void showHistogram(HistogramData histogram, g0.s_2 composer, int flags) {
        composer.b0(271148015);
        u0.o_2 modifier = u0.o_2.a;
        Iterable bins = (Iterable) histogram.bins;
        // Scale: the Float from N0 over C0 of the bins, raised to at least 0.1, or 1.0 when N0
        // yields null.
        Float maxVal = M7.o_2.N0(M7.o_2.C0(bins));
        float maxWeight;
        if (maxVal != null) {
            float floatVal = maxVal;
            maxWeight = floatVal < 0.1F ? 0.1F : floatVal;
        } else {
            maxWeight = 1.0F;
        }
        C.y_2 columnMeasurePolicy = C.w_2.a(C.i_2.g(6), u0.c_2.m, composer, 6);
        int compoundKeyHash = Long.hashCode(composer.T);
        g0.s0_2 localMap = composer.l();
        u0.r_2 totalModifier = d0.d0_2.u(composer, modifier);
        U0.A_2 constructor = U0.g_2.b;
        composer.d0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.n0();
        }
        g0.A_2.C(U0.g_2.e, composer, columnMeasurePolicy);
        g0.A_2.C(U0.g_2.d, composer, localMap);
        g0.A_2.t(composer, compoundKeyHash, U0.g_2.f);
        g0.A_2.z(composer, U0.g_2.g);
        g0.A_2.C(U0.g_2.c, composer, totalModifier);
        composer.Z(-972545900);
        int i = 0;
        for (Object binObj : bins) {
            int index = i + 1;
            if (i < 0) {
                M7.p_2.m0();
                throw null;
            }
            // Bins may be null; a null bin gets no fill and shows a dimmed "—".
            Float binVal = (Float) binObj;
            u0.i_2 rowAlignment = u0.c_2.k;
            C.x0_2 rowMeasurePolicy = C.v0_2.a(C.i_2.a, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            g0.s0_2 rowLocalMap = composer.l();
            u0.r_2 totalModifier2 = d0.d0_2.u(composer, modifier);
            U0.A_2 constructor2 = U0.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor2);
            } else {
                composer.n0();
            }
            U0.f_2 setMeasurePolicy = U0.g_2.e;
            g0.A_2.C(setMeasurePolicy, composer, rowMeasurePolicy);
            U0.f_2 setLocalMap = U0.g_2.d;
            g0.A_2.C(setLocalMap, composer, rowLocalMap);
            U0.f_2 setKeyHash = U0.g_2.f;
            g0.A_2.t(composer, rowKeyHash, setKeyHash);
            U0.e_2 applyKeyHash = U0.g_2.g;
            g0.A_2.z(composer, applyKeyHash);
            U0.f_2 setModifier = U0.g_2.c;
            g0.A_2.C(setModifier, composer, totalModifier2);
            // Bin i is labeled i*10 to i*10+10 percent: index 0 gives "0–10%" and index 3 gives
            // "30–40%"; past ten bins the labels go beyond 100, with index 10 giving "100–110%".
            int low = i * 10;
            String binLabel = low + "–" + (low + 10) + "%";
            f1.Q_2 tickStyle = CustomizeTheme.paddedStyle(f.i_2.y(9), f.i_2.x(0.2));
            long labelColor = B0.w_2.b(0.45F, CustomizeColors.textColor());
            // The same 52 width is passed for the label and the value text.
            float labelWidth = 52;
            K2_2.b(binLabel, C.A0_2.o(modifier, labelWidth), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    tickStyle, composer, 48, 0, 131064);
            if (!(1.0F > 0.0)) {
                D.a_2.a("invalid weight; must be greater than zero");
            }
            // Background track of the bar
            u0.r_2 barModifier = w.y_2.e(y0.g_2.a(C.A0_2.e(new C.b0(1.0F, true), 14), K.e_2.a()),
                    B0.w_2.b(0.06F, CustomizeColors.textColor()), B0.D_2.b);
            S0.S_2 boxMeasurePolicy = C.r_2.d(u0.c_2.a, false);
            int boxKeyHash = Long.hashCode(composer.T);
            g0.s0_2 boxLocalMap = composer.l();
            u0.r_2 totalModifier3 = d0.d0_2.u(composer, barModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor2);
            } else {
                composer.n0();
            }
            g0.A_2.C(setMeasurePolicy, composer, boxMeasurePolicy);
            g0.A_2.C(setLocalMap, composer, boxLocalMap);
            s3.s_2.i(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g0.A_2.C(setModifier, composer, totalModifier3);
            // This Z group wraps the optional fill and is closed by p(false) whether or not a fill
            // was drawn.
            composer.Z(1337508220);
            // binVal/maxWeight goes to p with the bounds 0.03 and 1.0; 1.5 with maxWeight 3 passes
            // 0.5.
            if (binVal != null && binVal > 0.0F) {
                u0.r_2 fillModifier = y0.g_2.a(
                        C.A0_2.c(C.A0_2.d(modifier, d0.k0_2.p(binVal / maxWeight, 0.03F, 1.0F)), 1.0F), K.e_2.a());
                // Two colors in order: the highlight at 0.55, then the full highlight.
                B0.w_2[] brushColors = new B0.w_2[2];
                long highlight = CustomizeColors.highlightColor;
                long fadedHighlight = B0.w_2.b(0.55F, highlight);
                brushColors[0] = new B0.w_2(fadedHighlight);
                brushColors[1] = new B0.w_2(highlight);
                C.r_2.a(w.y_2.d(fillModifier, Y5.e_2.o(M7.p_2.i0(brushColors), 0.0F, 0.0F, 14), null, 6), composer, 0);
            }
            composer.p(false);
            // Closes the track's box node before the value text is added to the row.
            composer.p(true);
            // 2.34 becomes "2.3 W"; a null bin shows "—" drawn at 0.3 instead of 0.85.
            String valueText = binVal != null
                    ? String.format("%.1f W", Arrays.copyOf(new Object[]{Float.valueOf(binVal.floatValue())}, 1))
                    : "—";
            f1.Q_2 valueStyle = CustomizeTheme.smallStyle(f.i_2.y(11));
            long valueColor = B0.w_2.b(binVal != null ? 0.85F : 0.3F, CustomizeColors.textColor());
            K2_2.b(valueText, C.g0_2.s(C.A0_2.o(modifier, labelWidth), 8, 0.0F, 0.0F, 0.0F, 14), valueColor, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 48, 0, 131064);
            // Closes this bin's row; each loop pass opens exactly one.
            composer.p(true);
            i = index;
        }
        // Closes the loop's Z group, then the outer column.
        composer.p(false);
        composer.p(true);
        g0.y0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeBlock(histogram, modifier, flags, 24);
        }
    }
}
