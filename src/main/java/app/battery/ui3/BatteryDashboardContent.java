/*
 * Draws a battery dashboard card and picks one of two layouts from the charging flag. The compact
 * layout shows a header, a clock row, a level track and a level/charge stats row. The other layout
 * shows a header with a mode label, a boxed clock with status beside the level and charge, a
 * track, and power and temperature stats. Every nested container goes through the same steps: open
 * with composer.c0(), create or reuse the node, apply policy, locals, key hash and modifier in
 * that order, add its children, then close with composer.p(true). These begin and close calls must
 * stay paired and nested.
 */
package app.battery.ui3;

import app.battery.BatteryInfo;
import app.settings.UserSettings;
import app.theme.FontCatalog;
import app.theme.FontInfo;
import app.theme.ThemeColors;
import app.util.Helpers;

import c0.V2_2;

import g0.k1_2;

import java.util.List;

/**
 * Holds every value the card needs, fixed at construction, so invoke reads only its fields, its
 * two arguments and the static theme and font tables.
 */
public final class BatteryDashboardContent implements G7.e_2 {
    /**
     * Chooses the layout in invoke: true gives the compact column, false gives the roomier card.
     */
    public final boolean charging;
    public final long primaryColor;
    public final long secondaryColor;
    public final long contentColor;
    public final long titleFontSize;
    /**
     * Its a value is shown before the colon and its b value after it, both joined as they are,
     * with no padding or formatting.
     */
    public final s7.p_2 timePair;
    public final long timeFontSize;
    /**
     * Only the compact layout reads this, for its mode label; the other layout sizes its mode and
     * status text with ellalix.util.N_2.t(9).
     */
    public final long statusFontSize;
    /**
     * Read through getValue() each time a setting is needed, so every read takes the current
     * UserSettings (clockStyle, chargeLimitEnabled, chargeLimit).
     */
    public final g0.f0_2 uiState;
    /**
     * Used two ways: divided by 100 for the track fill fraction, and cast to int for the percent
     * text, so 87.9 shows as 87.
     */
    public final float batteryLevel;
    /**
     * May be null; invoke then shows "--" for charge time, 0 mA for power and hands null to
     * parseTemperature.
     */
    public final BatteryInfo batteryInfo;
    /**
     * Only the non-charging layout reads this, for its large level percentage.
     */
    public final long levelFontSize;

    /**
     * Stores the arguments as they are, with no checks or copies; a null batteryInfo is allowed
     * because invoke guards every read of it.
     */
    public BatteryDashboardContent(boolean charging, long primaryColor, long secondaryColor, long contentColor,
                                   long titleFontSize, s7.p_2 timePair, long timeFontSize, long statusFontSize,
                                   g0.f0_2 uiState, float batteryLevel, BatteryInfo batteryInfo, long levelFontSize) {
        this.charging = charging;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.contentColor = contentColor;
        this.titleFontSize = titleFontSize;
        this.timePair = timePair;
        this.timeFontSize = timeFontSize;
        this.statusFontSize = statusFontSize;
        this.uiState = uiState;
        this.batteryLevel = batteryLevel;
        this.batteryInfo = batteryInfo;
        this.levelFontSize = levelFontSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        // The second argument is masked with 11, so only bits 0, 1 and 3 count. For 2, 2 & 11 = 2,
        // and if composer.A() is also true, only composer.R() runs and nothing is built. For 3, 3
        // & 11 = 3, so the card is always built.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.A()) {
            composer.R();
        } else {
            // The alignment constants are fetched once here and shared by both branches, so the
            // rows in each layout line up the same way.
            u0.g_2 rowAlignment = u0.c_2.k;
            u0.f_2 columnAlignment = u0.c_2.n;
            u0.g_2 statsAlignment = u0.c_2.j;
            u0.h_2 boxAlignment = u0.c_2.a;
            k1_2 settingsState = this.uiState;
            s7.p_2 pair = this.timePair;
            u0.m_2 baseModifier = u0.m_2.a;
            boolean charging = this.charging;
            BatteryInfo info = this.batteryInfo;
            float level = this.batteryLevel;
            // The pair is unpacked once so both branches build the clock text from the same two
            // values.
            Object second = pair.b;
            Object first = pair.a;
            long background = this.secondaryColor;
            long border = this.primaryColor;
            if (charging) {
                // Each branch opens its own group with a distinct constant and ends it with
                // composer.p(false). Keeping the two keys different keeps the two layouts apart
                // when charging flips.
                composer.Y(-385485855);
                // The inset of 5 serves as the corner radius for both border and background, and
                // again as horizontal padding. The 0.6 border width is thinner than the 1 used in
                // the other layout.
                u0.p_2 cardBase = C.g0_2.o(C.A0_2.c, 1);
                float cardInset = 5;
                u0.p_2 cardBordered = w.y_2.e(w.y_2.f(cardBase, 0.6F, border, K.e_2.b(cardInset)), background,
                    K.e_2.b(cardInset));
                float mediumGap = 4;
                u0.p_2 cardModifier = C.g0_2.p(cardBordered, cardInset, mediumGap);
                C.e_2 spreadArrangement = C.j_2.f;
                C.z_2 columnPolicy = C.x_2.a(spreadArrangement, columnAlignment, composer, 54);
                // The key hash is captured before composer.l() and the modifier step, and it is
                // applied after the node exists. Each container repeats this same order.
                int columnKeyHash = Long.hashCode(composer.T);
                g0.u0_2 columnLocals = composer.l();
                u0.p_2 columnModifier = ellalix.util.N_2.y(composer, cardModifier);
                U0.h_2.lo.getClass();
                U0.B_2 nodeConstructor = U0.g_2.b;
                composer.c0();
                // When composer.S is true a new node is made from nodeConstructor; otherwise
                // composer.m0() is called on the current one. Exactly one of the two must run
                // before the setters below.
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.m0();
                }
                U0.f_2 setMeasurePolicy = U0.g_2.e;
                // The setters run in a fixed order: measure policy, locals, key hash, then
                // modifier. Each nested container later repeats this order.
                g0.A_2.C(setMeasurePolicy, composer, columnPolicy);
                U0.f_2 setLocals = U0.g_2.d;
                g0.A_2.C(setLocals, composer, columnLocals);
                Integer columnKeyHashValue = columnKeyHash;
                U0.f_2 setKeyHash = U0.g_2.f;
                // Only this outermost container calls g0.A_2.t and g0.A_2.z directly. Inner ones
                // pass the same setKeyHash and applyKeyHash to Helpers.updateCompositeKeyHash.
                g0.A_2.t(composer, columnKeyHashValue, setKeyHash);
                U0.e_2 applyKeyHash = U0.g_2.g;
                g0.A_2.z(composer, applyKeyHash);
                U0.f_2 setModifier = U0.g_2.c;
                g0.A_2.C(setModifier, composer, columnModifier);

                // Header row: icon and title
                u0.p_2 headerBase = C.A0_2.b(baseModifier, 1.0F);
                float smallGap = 3;
                // Header children are spaced by smallGap (3), and the last argument 54 is the same
                // flag value the other rows pass.
                C.x0_2 headerPolicy = C.v0_2.a(C.j_2.g(smallGap), rowAlignment, composer, 54);
                int headerKeyHash = Long.hashCode(composer.T);
                g0.u0_2 headerLocals = composer.l();
                u0.p_2 headerModifier = ellalix.util.N_2.y(composer, headerBase);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.m0();
                }
                g0.A_2.C(setMeasurePolicy, composer, headerPolicy);
                g0.A_2.C(setLocals, composer, headerLocals);
                Helpers.updateCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g0.A_2.C(setModifier, composer, headerModifier);
                H0.f_2 icon = Z0.b_2.G();
                u0.p_2 iconModifier = C.A0_2.h(baseModifier, 8);
                long accent = this.contentColor;
                // The icon is tinted with contentColor, which also colours the mode text, track
                // fill and level value, so one accent runs through the card.
                c0.r0_2.b(icon, null, iconModifier, accent, composer, 3504, 0);
                j1.q_2 defaultFont = FontCatalog.defaultFontFamily;
                long titleColor = ThemeColors.outline;
                j1.y_2 titleWeight = j1.y_2.g;
                long titleSize = this.titleFontSize;
                // titleSize is passed in both the fourth and eleventh positions here, whereas the
                // non-charging header passes 0L in the eleventh.
                V2_2.b("Night Dock", null, titleColor, titleSize, null, titleWeight, defaultFont, 0L, null, null,
                    titleSize, 0, false, 1, 0, null, null, composer, 1572870, 24576, 243498);
                // Closes the header row; the next row is added as a sibling inside the card
                // column.
                composer.p(true);

                // Time row: clock and mode
                u0.p_2 timeRowBase = C.A0_2.b(baseModifier, 1.0F);
                long overlayColor = B0.w_2.f;
                // The clock row gets a faint tint of overlayColor behind a 10-radius shape, then
                // padding of 6 and smallGap.
                u0.p_2 timeRowPadded = C.g0_2.p(w.y_2.e(timeRowBase, B0.w_2.b(0.04F, overlayColor), K.e_2.b(10)),
                    6, smallGap);
                C.x0_2 timeRowPolicy = C.v0_2.a(spreadArrangement, rowAlignment, composer, 54);
                int timeRowKeyHash = Long.hashCode(composer.T);
                g0.u0_2 timeRowLocals = composer.l();
                u0.p_2 timeRowModifier = ellalix.util.N_2.y(composer, timeRowPadded);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.m0();
                }
                g0.A_2.C(setMeasurePolicy, composer, timeRowPolicy);
                g0.A_2.C(setLocals, composer, timeRowLocals);
                Helpers.updateCompositeKeyHash(timeRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g0.A_2.C(setModifier, composer, timeRowModifier);
                // For a pair with a = 7 and b = "05" this yields "7:05".
                String timeText = first + ":" + second;
                List fontOptions = FontCatalog.fontOptions;
                // The font comes from whatever t7.n_2.p0 returns for clockStyle and the font list.
                // If that is null, the default font family is used, so an unmatched style still
                // renders.
                FontInfo selectedFont = (FontInfo) t7.n_2.p0(((UserSettings) settingsState.getValue()).clockStyle,
                    fontOptions);
                j1.q_2 timeFont = selectedFont != null ? selectedFont.fontFamily : defaultFont;
                j1.y_2 timeWeight = j1.y_2.h;
                long timeSize = this.timeFontSize;
                V2_2.b(timeText, null, titleColor, timeSize, null, timeWeight, timeFont, 0L, null, null, timeSize, 0,
                    false, 1, 0, null, null, composer, 1572864, 24576, 243498);
                // The compact label is "Auto" when chargeLimitEnabled is true and "Live"
                // otherwise.
                String mode = ((UserSettings) settingsState.getValue()).chargeLimitEnabled ? "Auto" : "Live";
                long modeColor = B0.w_2.b(0.95F, accent);
                j1.y_2 modeWeight = j1.y_2.f;
                long statusSize = this.statusFontSize;
                V2_2.b(mode, null, modeColor, statusSize, null, modeWeight, defaultFont, 0L, null, null, statusSize,
                    0, false, 1, 0, null, null, composer, 1573248, 24576, 243498);
                // Closes the clock row before the level track is opened.
                composer.p(true);

                // Level track
                u0.p_2 trackBase = C.A0_2.c(C.A0_2.b(baseModifier, 1.0F), smallGap);
                long trackColor = B0.w_2.b(0.08F, overlayColor);
                // A radius far beyond the track height rounds both ends fully, for the track and
                // its fill alike.
                float pillRadius = 999;
                u0.p_2 trackBackground = w.y_2.e(trackBase, trackColor, K.e_2.b(pillRadius));
                S0.T_2 trackPolicy = C.s_2.d(boxAlignment, false);
                int trackKeyHash = Long.hashCode(composer.T);
                g0.u0_2 trackLocals = composer.l();
                u0.p_2 trackModifier = ellalix.util.N_2.y(composer, trackBackground);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.m0();
                }
                g0.A_2.C(setMeasurePolicy, composer, trackPolicy);
                g0.A_2.C(setLocals, composer, trackLocals);
                Helpers.updateCompositeKeyHash(trackKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g0.A_2.C(setModifier, composer, trackModifier);
                // The fill width fraction is level / 100, so a level of 45 fills 0.45 of the track
                // in the accent colour.
                C.s_2.a(w.y_2.e(C.A0_2.b(C.A0_2.b, level / 100.0F), accent, K.e_2.b(pillRadius)), composer, 0);
                // Closes the track box so the stats row below sits under it, not over it.
                composer.p(true);

                // Stats row
                u0.p_2 statsBase = C.A0_2.b(baseModifier, 1.0F);
                // Stats cells are spaced by mediumGap (4), and unlike the other rows this one
                // passes 6 as the last argument.
                C.x0_2 statsPolicy = C.v0_2.a(C.j_2.g(mediumGap), statsAlignment, composer, 6);
                int statsKeyHash = Long.hashCode(composer.T);
                g0.u0_2 statsLocals = composer.l();
                u0.p_2 statsModifier = ellalix.util.N_2.y(composer, statsBase);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.m0();
                }
                g0.A_2.C(setMeasurePolicy, composer, statsPolicy);
                g0.A_2.C(setLocals, composer, statsLocals);
                Helpers.updateCompositeKeyHash(statsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g0.A_2.C(setModifier, composer, statsModifier);
                // The level is truncated to an int before it is joined with "%". The stats cells
                // here pass true as the fourth argument, while the other layout passes false.
                BatteryScreensKt.LabeledValueText("Battery", Helpers.concatIntAndString((int) level, "%"), accent,
                    true, C.y0_2.a(), composer, 3462);
                // A null batteryInfo shows "--" rather than a charge time.
                BatteryScreensKt.LabeledValueText("Charge", info != null ? info.timeToFullCharge : "--",
                    B0.D_2.e(4292335575L), true, C.y0_2.a(), composer, 3462);
                // Closes the stats row, then the card column, then the group opened by composer.Y.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Y(-381414005);
                // Padding of 2 is applied outside the border. The radius of 18 is shared by
                // border, background and clock box, and the 12 after it pads the content inside.
                u0.p_2 cardBase = C.g0_2.o(baseModifier, 2);
                float cardRadius = 18;
                u0.p_2 cardPadded = C.g0_2.o(w.y_2.e(w.y_2.f(cardBase, 1, border, K.e_2.b(cardRadius)), background,
                    K.e_2.b(cardRadius)), 12);
                C.w_2 topArrangement = C.j_2.c;
                // The card column and the level column both pass 48 as the last argument, while
                // the clock column passes 0.
                C.z_2 cardPolicy = C.x_2.a(topArrangement, columnAlignment, composer, 48);
                int cardKeyHash = Long.hashCode(composer.T);
                g0.u0_2 cardLocals = composer.l();
                u0.p_2 cardModifier = ellalix.util.N_2.y(composer, cardPadded);
                U0.h_2.lo.getClass();
                U0.B_2 nodeConstructor = U0.g_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.m0();
                }
                U0.f_2 setMeasurePolicy = U0.g_2.e;
                g0.A_2.C(setMeasurePolicy, composer, cardPolicy);
                U0.f_2 setLocals = U0.g_2.d;
                g0.A_2.C(setLocals, composer, cardLocals);
                Integer cardKeyHashValue = cardKeyHash;
                U0.f_2 setKeyHash = U0.g_2.f;
                g0.A_2.t(composer, cardKeyHashValue, setKeyHash);
                U0.e_2 applyKeyHash = U0.g_2.g;
                g0.A_2.z(composer, applyKeyHash);
                U0.f_2 setModifier = U0.g_2.c;
                g0.A_2.C(setModifier, composer, cardModifier);

                // Header row
                u0.p_2 headerBase = C.A0_2.b(baseModifier, 1.0F);
                C.e_2 spreadArrangement = C.j_2.f;
                // The header spreads its two children apart: the icon-and-title group on one side
                // and the mode label on the other.
                C.x0_2 headerPolicy = C.v0_2.a(spreadArrangement, rowAlignment, composer, 54);
                int headerKeyHash = Long.hashCode(composer.T);
                g0.u0_2 headerLocals = composer.l();
                u0.p_2 headerModifier = ellalix.util.N_2.y(composer, headerBase);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.m0();
                }
                g0.A_2.C(setMeasurePolicy, composer, headerPolicy);
                g0.A_2.C(setLocals, composer, headerLocals);
                Helpers.updateCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g0.A_2.C(setModifier, composer, headerModifier);

                // Icon and title
                C.x0_2 titlePolicy = C.v0_2.a(C.j_2.a, rowAlignment, composer, 48);
                int titleKeyHash = Long.hashCode(composer.T);
                g0.u0_2 titleLocals = composer.l();
                u0.p_2 titleModifier = ellalix.util.N_2.y(composer, baseModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.m0();
                }
                g0.A_2.C(setMeasurePolicy, composer, titlePolicy);
                g0.A_2.C(setLocals, composer, titleLocals);
                Helpers.updateCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g0.A_2.C(setModifier, composer, titleModifier);
                H0.f_2 icon = Z0.b_2.G();
                // The icon size reuses cardRadius (18), so changing the corner radius also resizes
                // the icon.
                u0.p_2 iconModifier = C.A0_2.h(baseModifier, cardRadius);
                long accent = this.contentColor;
                c0.r0_2.b(icon, null, iconModifier, accent, composer, 3504, 0);
                // Adds a fixed 5-unit gap between icon and title.
                C.g0_2.d(composer, C.A0_2.l(baseModifier, 5));
                j1.q_2 defaultFont = FontCatalog.defaultFontFamily;
                long titleColor = ThemeColors.outline;
                j1.y_2 titleWeight = j1.y_2.g;
                // Unlike the compact title, the size is passed only once and the eleventh argument
                // is 0L.
                V2_2.b("Night Dock", null, titleColor, this.titleFontSize, null, titleWeight, defaultFont, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 261930);
                composer.p(true);
                // Here the mode label reads "Charge aware" or "Dim mode" instead of the compact
                // "Auto" or "Live".
                String mode = ((UserSettings) settingsState.getValue()).chargeLimitEnabled ? "Charge aware"
                    : "Dim mode";
                long modeSize = ellalix.util.N_2.t(9);
                V2_2.b(mode, null, B0.w_2.b(0.85F, accent), modeSize, null, j1.y_2.f, defaultFont, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261930);
                // Closes the header row; the spacer below separates it from the clock box by
                // sectionGap (10).
                composer.p(true);
                float sectionGap = 10;
                C.g0_2.d(composer, C.A0_2.c(baseModifier, sectionGap));

                // Time box
                u0.p_2 timeBoxBase = C.A0_2.b(baseModifier, 1.0F);
                long overlayColor = B0.w_2.f;
                // The clock box reuses cardRadius for its corners and is padded by 14 and
                // sectionGap.
                u0.p_2 timeBoxPadded = C.g0_2.p(w.y_2.e(timeBoxBase, B0.w_2.b(0.04F, overlayColor),
                    K.e_2.b(cardRadius)), 14, sectionGap);
                C.x0_2 timeBoxPolicy = C.v0_2.a(spreadArrangement, rowAlignment, composer, 54);
                int timeBoxKeyHash = Long.hashCode(composer.T);
                g0.u0_2 timeBoxLocals = composer.l();
                u0.p_2 timeBoxModifier = ellalix.util.N_2.y(composer, timeBoxPadded);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.m0();
                }
                g0.A_2.C(setMeasurePolicy, composer, timeBoxPolicy);
                g0.A_2.C(setLocals, composer, timeBoxLocals);
                Helpers.updateCompositeKeyHash(timeBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g0.A_2.C(setModifier, composer, timeBoxModifier);

                // Clock and status column
                C.z_2 timeColumnPolicy = C.x_2.a(topArrangement, u0.c_2.m, composer, 0);
                int timeColumnKeyHash = Long.hashCode(composer.T);
                g0.u0_2 timeColumnLocals = composer.l();
                u0.p_2 timeColumnModifier = ellalix.util.N_2.y(composer, baseModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.m0();
                }
                g0.A_2.C(setMeasurePolicy, composer, timeColumnPolicy);
                g0.A_2.C(setLocals, composer, timeColumnLocals);
                Helpers.updateCompositeKeyHash(timeColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g0.A_2.C(setModifier, composer, timeColumnModifier);
                String timeText = first + ":" + second;
                List fontOptions = FontCatalog.fontOptions;
                // The font is chosen exactly as in the compact clock, including the fallback to
                // the default font.
                FontInfo selectedFont = (FontInfo) t7.n_2.p0(((UserSettings) settingsState.getValue()).clockStyle,
                    fontOptions);
                j1.q_2 timeFont = selectedFont != null ? selectedFont.fontFamily : defaultFont;
                j1.y_2 timeWeight = j1.y_2.h;
                V2_2.b(timeText, null, titleColor, this.timeFontSize, null, timeWeight, timeFont, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1572864, 0, 261930);
                // The text depends on chargeLimitEnabled: when true it is built from chargeLimit
                // between "Charging to " and "%" (80 gives those three pieces), and when false it
                // is "Night standby".
                String status = ((UserSettings) settingsState.getValue()).chargeLimitEnabled
                    ? Helpers.concatIntBetween(((UserSettings) settingsState.getValue()).chargeLimit, "Charging to ",
                        "%")
                    : "Night standby";
                long statusSize = ellalix.util.N_2.t(9);
                V2_2.b(status, null, B0.w_2.d, statusSize, null, null, defaultFont, 0L, null, null, 0L, 2, false, 1,
                    0, null, null, composer, 24960, 24960, 241514);
                // Closes the clock column so the level column becomes its sibling inside the clock
                // box.
                composer.p(true);

                // Level and charge column
                C.z_2 levelColumnPolicy = C.x_2.a(topArrangement, u0.c_2.o, composer, 48);
                int levelColumnKeyHash = Long.hashCode(composer.T);
                g0.u0_2 levelColumnLocals = composer.l();
                u0.p_2 levelColumnModifier = ellalix.util.N_2.y(composer, baseModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.m0();
                }
                g0.A_2.C(setMeasurePolicy, composer, levelColumnPolicy);
                g0.A_2.C(setLocals, composer, levelColumnLocals);
                Helpers.updateCompositeKeyHash(levelColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g0.A_2.C(setModifier, composer, levelColumnModifier);
                // The percentage here uses levelFontSize with the clock's weight and the default
                // font.
                V2_2.b(Helpers.concatIntAndString((int) level, "%"), null, accent, this.levelFontSize, null,
                    timeWeight, defaultFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0,
                    261930);
                // Falls back to "--" when batteryInfo is null, matching the compact stats row.
                String charge = info != null ? info.timeToFullCharge : "--";
                long chargeSize = ellalix.util.N_2.t(9);
                V2_2.b(charge, null, B0.D_2.e(4292335575L), chargeSize, null, null, defaultFont, 0L, null, null, 0L,
                    0, false, 1, 0, null, null, composer, 24960, 24576, 245610);
                // The first close ends the level column and the second ends the clock box.
                composer.p(true);
                composer.p(true);
                C.g0_2.d(composer, C.A0_2.c(baseModifier, sectionGap));

                // Level track
                u0.p_2 trackBase = C.A0_2.c(C.A0_2.b(baseModifier, 1.0F), 6);
                long trackColor = B0.w_2.b(0.08F, overlayColor);
                float pillRadius = 999;
                u0.p_2 trackBackground = w.y_2.e(trackBase, trackColor, K.e_2.b(pillRadius));
                S0.T_2 trackPolicy = C.s_2.d(boxAlignment, false);
                int trackKeyHash = Long.hashCode(composer.T);
                g0.u0_2 trackLocals = composer.l();
                u0.p_2 trackModifier = ellalix.util.N_2.y(composer, trackBackground);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.m0();
                }
                g0.A_2.C(setMeasurePolicy, composer, trackPolicy);
                g0.A_2.C(setLocals, composer, trackLocals);
                Helpers.updateCompositeKeyHash(trackKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g0.A_2.C(setModifier, composer, trackModifier);
                C.s_2.a(w.y_2.e(C.A0_2.b(C.A0_2.b, level / 100.0F), accent, K.e_2.b(pillRadius)), composer, 0);
                composer.p(true);
                C.g0_2.d(composer, C.A0_2.c(baseModifier, sectionGap));

                // Stats row
                u0.p_2 statsBase = C.A0_2.b(baseModifier, 1.0F);
                // Stats cells are spaced by 8, double the compact row's gap.
                C.x0_2 statsPolicy = C.v0_2.a(C.j_2.g(8), statsAlignment, composer, 6);
                int statsKeyHash = Long.hashCode(composer.T);
                g0.u0_2 statsLocals = composer.l();
                u0.p_2 statsModifier = ellalix.util.N_2.y(composer, statsBase);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.m0();
                }
                g0.A_2.C(setMeasurePolicy, composer, statsPolicy);
                g0.A_2.C(setLocals, composer, statsLocals);
                Helpers.updateCompositeKeyHash(statsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g0.A_2.C(setModifier, composer, statsModifier);
                // Math.abs hides the sign of the current, so -450 shows as 450 mA; a null
                // batteryInfo shows 0 mA.
                BatteryScreensKt.LabeledValueText("Power",
                    Helpers.concatIntAndString(info != null ? Math.abs(info.currentMa) : 0, " mA"), accent, false,
                    C.y0_2.a(), composer, 3462);
                // parseTemperature may return null, and then 0 is shown. Otherwise the value is
                // truncated, so 31.7 shows as 31 °C.
                Float temperature = BatteryScreensKt.parseTemperature(info != null ? info.temperature : null);
                BatteryScreensKt.LabeledValueText("Temp",
                    Helpers.concatIntAndString(temperature != null ? (int) temperature.floatValue() : 0, "\u00b0C"),
                    B0.D_2.e(4286698746L), false, C.y0_2.a(), composer, 3462);
                // Closes the stats row, then the card column, then the group opened by composer.Y.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
        }
        // Both layouts and the skip path return the same s7.z_2.a value.
        return s7.z_2.a;
    }
}
