/*
 * Renders a power strip card when invoked with a composer and change flags, or skips it when
 * nothing changed. An outer group holds a header row with the fixed title and the joined endpoint
 * text. Below it sit a large percentage in the font chosen by the user settings and a row of three
 * stat items for power, temperature and source. iconsState and sourceState are read on every run
 * that is not skipped. The compact flag switches each padding, spacer and stat spacing between a
 * small and a large size.
 */
package app.battery.ui3;

import app.battery.BatteryInfo;
import app.settings.UserSettings;
import app.theme.FontCatalog;
import app.theme.FontInfo;
import app.theme.ThemeColors;
import app.util.Helpers;
import c0.V2_2;
import java.util.List;

public final class PowerStripCard implements G7.e_2 {
  public final boolean compact;
  /**
   * Truncated to an int for the percentage text and not clamped here.
   */
  public final float powerPercent;
  public final long endpointColor;
  public final long percentColor;
  public final long contentColor;
  public final s7.p_2 endpoint;
  public final g0.f0_2 iconsState;
  /**
   * Must be non-null, because concat is called on it and would throw otherwise.
   */
  public final String powerLabel;
  public final long labelColor;
  /**
   * Used twice: truncated for the label, and passed whole to temperatureColor.
   */
  public final float temperature;
  /**
   * Holds a nullable BatteryInfo whose source field feeds the third stat.
   */
  public final g0.f0_2 sourceState;

  public PowerStripCard(boolean compact, float powerPercent, long endpointColor, long percentColor, long contentColor, s7.p_2 endpoint, g0.f0_2 iconsState, String powerLabel, long labelColor, float temperature, g0.f0_2 sourceState) {
    this.compact = compact;
    this.powerPercent = powerPercent;
    this.endpointColor = endpointColor;
    this.percentColor = percentColor;
    this.contentColor = contentColor;
    this.endpoint = endpoint;
    this.iconsState = iconsState;
    this.powerLabel = powerLabel;
    this.labelColor = labelColor;
    this.temperature = temperature;
    this.sourceState = sourceState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    g0.s_2 composer = (g0.s_2) obj;
    // Nothing changed and the composer may skip this group
    if ((((Number) obj2).intValue() & 11) == 2 && composer.A()) {
      composer.R();
      return s7.z_2.a;
    }
    u0.m_2 modifier = u0.m_2.a;
    u0.p_2 modifier2 = C.g0_2.o(modifier, this.compact ? (float) 2 : 20);
    u0.f_2 alignmentCompanion = u0.c_2.n;
    C.z_2 measurePolicy = C.x_2.a(C.j_2.c, alignmentCompanion, composer, 48);
    int compositeKeyHash = Long.hashCode(composer.T);
    g0.u0_2 compositionLocalMap = composer.l();
    u0.p_2 materialized = ellalix.util.N_2.y(composer, modifier2);
    U0.h_2.lo.getClass();
    U0.B_2 factory = U0.g_2.b;
    // Emit the layout node, creating it when inserting and reusing it otherwise
    composer.c0();
    if (composer.S) {
      composer.k(factory);
    } else {
      composer.m0();
    }
    U0.f_2 composeLayoutNode = U0.g_2.e;
    g0.A_2.C(composeLayoutNode, composer, measurePolicy);
    U0.f_2 composeLayoutNode2 = U0.g_2.d;
    g0.A_2.C(composeLayoutNode2, composer, compositionLocalMap);
    U0.f_2 composeLayoutNode3 = U0.g_2.f;
    g0.A_2.t(composer, Integer.valueOf(compositeKeyHash), composeLayoutNode3);
    U0.e_2 block = U0.g_2.g;
    g0.A_2.z(composer, block);
    U0.f_2 composeLayoutNode4 = U0.g_2.c;
    g0.A_2.C(composeLayoutNode4, composer, materialized);
    u0.p_2 modifier3 = C.A0_2.b(modifier, 1.0f);
    C.x0_2 rowMeasure = C.v0_2.a(C.j_2.f, u0.c_2.k, composer, 54);
    int compositeKeyHash2 = Long.hashCode(composer.T);
    g0.u0_2 compositionLocalMap2 = composer.l();
    u0.p_2 materialized2 = ellalix.util.N_2.y(composer, modifier3);
    composer.c0();
    if (composer.S) {
      composer.k(factory);
    } else {
      composer.m0();
    }
    g0.A_2.C(composeLayoutNode, composer, rowMeasure);
    g0.A_2.C(composeLayoutNode2, composer, compositionLocalMap2);
    m.c_2.d(compositeKeyHash2, composer, composeLayoutNode3, composer, block);
    g0.A_2.C(composeLayoutNode4, composer, materialized2);
    j1.q_2 fontFamily = FontCatalog.defaultFamily;
    j1.y_2 fontWeight = j1.y_2.g;
    long contentColor = this.contentColor;
    // The title uses textColor scaled by 0.72f, while the endpoint line below uses endpointColor.
    V2_2.b("Power Strip", null, B0.w_2.b(0.72f, ThemeColors.textColor), contentColor, null, fontWeight, fontFamily, 0L, null, null, contentColor, 0, false, 1, 0, null, null, composer, 1572870, 24576, 243498);
    s7.p_2 endpoint = this.endpoint;
    // Joins the endpoint parts with a colon, so a = "strip" and b = 3 give "strip:3".
    String items = endpoint.a + ":" + endpoint.b;
    long endpointColor = this.endpointColor;
    V2_2.b(items, null, endpointColor, contentColor, null, null, fontFamily, 0L, null, null, contentColor, 0, false, 1, 0, null, null, composer, 0, 24576, 243562);
    composer.p(true);
    boolean compact = this.compact;
    // The spacer before the percentage is 4 when compact and 18 otherwise.
    C.g0_2.d(composer, C.A0_2.c(modifier, compact ? (float) 4 : 18));
    // The int cast truncates toward zero, so 64.7 shows as "64%".
    String percentText = Helpers.concatIntAndString((int) this.powerPercent, "%");
    List fontOptions = FontCatalog.fonts;
    UserSettings userSettings = (UserSettings) this.iconsState.getValue();
    // An index outside FontCatalog.fonts gives null, and the default family is used instead.
    FontInfo fontInfo = (FontInfo) t7.n_2.p0(userSettings.fontIndex, fontOptions);
    j1.q_2 fontFamily2 = fontInfo != null ? fontInfo.family : fontFamily;
    q1.k_2 textAlign = new q1.k_2(3);
    long percentColor = this.percentColor;
    V2_2.b(percentText, null, endpointColor, percentColor, null, null, fontFamily2, 0L, null, textAlign, percentColor, 0, false, 1, 0, null, null, composer, 0, 24576, 242538);
    C.g0_2.d(composer, C.A0_2.c(modifier, compact ? 7 : 18));
    u0.p_2 modifier5 = C.A0_2.b(modifier, 1.0f);
    // The stat row spaces its items 4 apart when compact and 10 otherwise.
    C.x0_2 rowMeasure2 = C.v0_2.a(C.j_2.g(compact ? 4 : 10), u0.c_2.j, composer, 0);
    int compositeKeyHash3 = Long.hashCode(composer.T);
    g0.u0_2 compositionLocalMap3 = composer.l();
    u0.p_2 materialized3 = ellalix.util.N_2.y(composer, modifier5);
    composer.c0();
    if (composer.S) {
      composer.k(factory);
    } else {
      composer.m0();
    }
    g0.A_2.C(composeLayoutNode, composer, rowMeasure2);
    g0.A_2.C(composeLayoutNode2, composer, compositionLocalMap3);
    m.c_2.d(compositeKeyHash3, composer, composeLayoutNode3, composer, block);
    g0.A_2.C(composeLayoutNode4, composer, materialized3);
    // Appends the unit with no space, so "12.5" becomes "12.5W".
    String powerText = this.powerLabel.concat("W");
    u0.p_2 modifier6 = C.y0_2.a();
    long labelColor = this.labelColor;
    // endpointColor is reused as the value color of the power stat, and labelColor is shared by
    // all three stats.
    BatteryScreensKt.StatItem(powerText, "Power", endpointColor, labelColor, compact, modifier6, composer, 48);
    float temperature = this.temperature;
    // The label shows the truncated value, so 36.8 gives "36°C". The color comes from the
    // unrounded 36.8.
    BatteryScreensKt.StatItem(Helpers.concatIntAndString((int) temperature, "°C"), "Temp", BatteryScreensKt.temperatureColor(temperature), labelColor, compact, C.y0_2.a(), composer, 48);
    BatteryInfo batteryInfo = (BatteryInfo) this.sourceState.getValue();
    // Shows "--" while the state holds null.
    BatteryScreensKt.StatItem(batteryInfo != null ? batteryInfo.source : "--", "Source", B0.D_2.e(4286698746L), labelColor, compact, C.y0_2.a(), composer, 432);
    // Closes the stat row and then the outer group, matching the three opened groups.
    composer.p(true);
    composer.p(true);
    return s7.z_2.a;
  }
}
