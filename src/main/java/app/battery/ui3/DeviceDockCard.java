/*
 * Renders a desk dock card when invoked with a composer and change flags, or skips it when nothing
 * changed. It emits four nested groups. An outer group holds a header row with the fixed title and
 * the endpoint name. Next come the joined endpoint text, a track holding a bar filled in
 * proportion to powerPercent, and a footer row with the percentage and a status label. iconsState
 * and statusState are read on every run that is not skipped, so the font and status follow their
 * current values. The compact flag switches each padding and spacer between a small and a large
 * size.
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

public final class DeviceDockCard implements G7.e_2 {
  public final boolean compact;
  /**
   * Supplies three parts: c is cast to String as the display name, and a and b are joined with a
   * colon for the endpoint line.
   */
  public final s7.p_2 endpoint;
  public final long endpointColor;
  public final long titleColor;
  public final long contentColor;
  /**
   * Holds UserSettings; only fontIndex is read, to pick the endpoint line's font.
   */
  public final g0.f0_2 iconsState;
  /**
   * Used on a 0 to 100 scale: divided by 100 for the bar and truncated to an int for the label.
   * Nothing in this class clamps it.
   */
  public final float powerPercent;
  public final long powerColor;
  /**
   * Holds a nullable BatteryInfo that picks the footer's status label.
   */
  public final g0.f0_2 statusState;

  public DeviceDockCard(boolean compact, s7.p_2 endpoint, long endpointColor, long titleColor, long contentColor, g0.f0_2 iconsState, float powerPercent, long powerColor, g0.f0_2 statusState) {
    this.compact = compact;
    this.endpoint = endpoint;
    this.endpointColor = endpointColor;
    this.titleColor = titleColor;
    this.contentColor = contentColor;
    this.iconsState = iconsState;
    this.powerPercent = powerPercent;
    this.powerColor = powerColor;
    this.statusState = statusState;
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
    boolean compact = this.compact;
    // Outer padding is 2 when compact and 20 otherwise, with the same switch as every later
    // spacer.
    u0.p_2 modifier2 = C.g0_2.o(modifier, compact ? (float) 2 : 20);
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
    C.e_2 vertical = C.j_2.f;
    u0.g_2 alignmentVertical = u0.c_2.k;
    C.x0_2 rowMeasure = C.v0_2.a(vertical, alignmentVertical, composer, 54);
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
    long titleColor = this.titleColor;
    long contentColor = this.contentColor;
    V2_2.b("Desk Dock", null, titleColor, contentColor, null, fontWeight, fontFamily, 0L, null, null, contentColor, 0, false, 1, 0, null, null, composer, 1572870, 24576, 243498);
    s7.p_2 endpoint = this.endpoint;
    String name = (String) endpoint.c;
    long textColor = ThemeColors.textColor;
    // The name is drawn in textColor scaled by 0.55f and given the value 2 in the slot where the
    // title passes 0.
    V2_2.b(name, null, B0.w_2.b(0.55f, textColor), contentColor, null, null, fontFamily, 0L, null, null, contentColor, 2, false, 1, 0, null, null, composer, 0, 24960, 239466);
    // Ends the header row, so the spacer and endpoint line that follow sit in the outer group.
    composer.p(true);
    C.g0_2.d(composer, C.A0_2.c(modifier, compact ? (float) 4 : 16));
    // Joins the two endpoint parts with a colon, so a = "dock" and b = 2 give "dock:2".
    String items = endpoint.a + ":" + endpoint.b;
    List fontOptions = FontCatalog.fonts;
    UserSettings userSettings = (UserSettings) this.iconsState.getValue();
    // Looks up the font at fontIndex in FontCatalog.fonts. When the lookup gives null, the default
    // family is kept, so an index outside the list does not fail here.
    FontInfo fontInfo = (FontInfo) t7.n_2.p0(userSettings.fontIndex, fontOptions);
    j1.q_2 fontFamily2 = fontInfo != null ? fontInfo.family : fontFamily;
    q1.k_2 textAlign = new q1.k_2(3);
    long endpointColor = this.endpointColor;
    V2_2.b(items, null, textColor, endpointColor, null, null, fontFamily2, 0L, null, textAlign, endpointColor, 0, false, 1, 0, null, null, composer, 0, 24576, 242538);
    C.g0_2.d(composer, C.A0_2.c(modifier, compact ? 2 : 4));
    u0.p_2 modifier4 = w.y_2.e(C.A0_2.c(C.A0_2.b(modifier, 1.0f), compact ? 3 : 6), B0.w_2.b(0.1f, B0.w_2.f), K.e_2.a());
    S0.T_2 boxMeasure = C.s_2.d(u0.c_2.a, false);
    int compositeKeyHash3 = Long.hashCode(composer.T);
    g0.u0_2 compositionLocalMap3 = composer.l();
    u0.p_2 materialized3 = ellalix.util.N_2.y(composer, modifier4);
    composer.c0();
    if (composer.S) {
      composer.k(factory);
    } else {
      composer.m0();
    }
    g0.A_2.C(composeLayoutNode, composer, boxMeasure);
    g0.A_2.C(composeLayoutNode2, composer, compositionLocalMap3);
    m.c_2.d(compositeKeyHash3, composer, composeLayoutNode3, composer, block);
    g0.A_2.C(composeLayoutNode4, composer, materialized3);
    float powerPercent = this.powerPercent;
    // Filled part of the bar, proportional to the power percentage
    C.s_2.a(w.y_2.e(C.A0_2.b(modifier, powerPercent / 100.0f).f(C.A0_2.b), titleColor, K.e_2.a()), composer, 0);
    // Closes the track group before the footer row is opened as its sibling.
    composer.p(true);
    C.g0_2.d(composer, C.A0_2.c(modifier, compact ? 5 : 14));
    u0.p_2 modifier5 = C.A0_2.b(modifier, 1.0f);
    C.x0_2 rowMeasure2 = C.v0_2.a(vertical, alignmentVertical, composer, 54);
    int compositeKeyHash4 = Long.hashCode(composer.T);
    g0.u0_2 compositionLocalMap4 = composer.l();
    u0.p_2 materialized4 = ellalix.util.N_2.y(composer, modifier5);
    composer.c0();
    if (composer.S) {
      composer.k(factory);
    } else {
      composer.m0();
    }
    g0.A_2.C(composeLayoutNode, composer, rowMeasure2);
    g0.A_2.C(composeLayoutNode2, composer, compositionLocalMap4);
    m.c_2.d(compositeKeyHash4, composer, composeLayoutNode3, composer, block);
    g0.A_2.C(composeLayoutNode4, composer, materialized4);
    // The int cast truncates toward zero, so 99.9 shows as "99%" even though the bar fills 0.999
    // of the track.
    String percentText = Helpers.concatIntAndString((int) powerPercent, "%");
    j1.y_2 fontWeight2 = j1.y_2.h;
    long powerColor = this.powerColor;
    V2_2.b(percentText, null, titleColor, powerColor, null, fontWeight2, fontFamily, 0L, null, null, powerColor, 0, false, 1, 0, null, null, composer, 1572864, 24576, 243498);
    k1_2 statusState = this.statusState;
    BatteryInfo value = (BatteryInfo) statusState.getValue();
    String status;
    // A non-null state shows statusText. Otherwise the state is read once more: a non-null result
    // shows its state field, and a null one shows "Ready".
    if (value != null) {
      status = value.statusText;
    } else {
      // Read the state again for the fallback label
      BatteryInfo value1 = (BatteryInfo) statusState.getValue();
      status = value1 != null ? value1.state : "Ready";
    }
    V2_2.b(status, null, B0.w_2.d, contentColor, null, null, fontFamily, 0L, null, null, contentColor, 2, false, 1, 0, null, null, composer, 384, 24960, 239466);
    // Two closes balance the four opened groups. The first ends the footer row and the second ends
    // the outer group.
    composer.p(true);
    composer.p(true);
    return s7.z_2.a;
  }
}
