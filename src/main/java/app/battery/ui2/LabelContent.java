/*
 * Renders one of three bodies into the given composer, chosen by the caseIndex passed to the
 * constructor. Case 0 and the default branch build the same row: a c0.i1_2.a call given
 * textState's String and an onValueChange made from a StateSetterAction on textState, then a
 * c0.V2_2.b call, then an F5.C0_2.i call whose content is a StateSetterAction on pageState. The
 * two differ only in StateSetterAction case numbers, Y keys and the content wrapper given to
 * c0.i1_2.a. Case 1 instead passes c0.o_2.g an enabled flag derived from textState and a
 * DialogStateAction on pageState.
 */
package app.battery.ui2;

import app.theme.FontCatalog;
import app.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Shared body of several composable lambdas; caseIndex selects the one to run. */
public final class LabelContent implements Function2 {
    /**
     * Any value other than 0 and 1 runs the default branch.
     */
    public final int caseIndex;
    /**
     * Handed to the StateSetterAction or DialogStateAction that each branch builds; this class
     * never reads it.
     */
    public final g0.f0_2 pageState;
    /**
     * Case 0 and the default branch cast its value to String, which throws if it holds another
     * type; case 1 passes the state itself to F5.C0_2.c.
     */
    public final g0.f0_2 textState;

    /**
     * Both states share one type, so swapping the last two arguments still compiles.
     */
    public LabelContent(int caseIndex, g0.f0_2 textState, g0.f0_2 pageState) {
        this.caseIndex = caseIndex;
        this.textState = textState;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final g0.s_2 Row;
        switch (this.caseIndex) {
            case 0:
                Row = (g0.s_2) composerArg;
                // This is the same test as the other branches, written inverted: the body runs
                // unless the masked flags equal 2 and A() returns true. Example: changedArg 6
                // gives 6 & 11 = 2, so A() decides; changedArg 3 gives 3, so the body runs.
                if ((((Number) changedArg).intValue() & 11) != 2 || !Row.A()) {
                    u0.p_2 weight = C.A0_2.b(u0.m_2.a, 1.0f);
                    C.z_2 measurePolicy = C.x_2.a(C.j_2.g(16), u0.c_2.m, Row, 6);
                    // Long.hashCode folds the long by xoring its high and low 32 bits; for T =
                    // 0x100000002 that gives 1 ^ 2 = 3.
                    int uniqueId = Long.hashCode(Row.T);
                    g0.u0_2 currentCompositionLocalMap = Row.l();
                    u0.p_2 modifiersResolved = ellalix.util.N_2.y(Row, weight);
                    U0.B_2 factory = U0.g_2.b;
                    // The branch on S picks k(factory) or m0(). The five g0.A_2 calls that follow
                    // then pass measurePolicy, the composition local map, uniqueId and
                    // modifiersResolved in a fixed order, before the content calls below.
                    Row.c0();
                    if (Row.S) {
                        Row.k(factory);
                    } else {
                        Row.m0();
                    }
                    g0.A_2.C(U0.g_2.e, Row, measurePolicy);
                    g0.A_2.C(U0.g_2.d, Row, currentCompositionLocalMap);
                    g0.A_2.t(Row, uniqueId, U0.g_2.f);
                    g0.A_2.z(Row, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, Row, modifiersResolved);
                    // The value is read fresh on each invocation, so the c0.i1_2.a call always
                    // gets textState's current String.
                    String value = (String) this.textState.getValue();
                    u0.p_2 weight2 = C.A0_2.b(u0.m_2.a, 1.0f);
                    long textColor = ThemeColors.primaryText;
                    long outlineColor = B0.w_2.d;
                    c0.R2_2 textFieldColors = c0.c1_2.c(textColor, textColor, 0L, textColor, outlineColor, 0L, 0L, textColor, outlineColor, Row, 2122311676);
                    j1.q_2 fontFamily = FontCatalog.mainFont;
                    f1.O_2 style = new f1.O_2(0L, ellalix.util.N_2.t(15), null, fontFamily, 0L, null, 0, 0L, null, 16777181);
                    Row.Y(-1023539694);
                    // A new StateSetterAction is built and passed to j0 only when L() returns
                    // g0.n_2.a; otherwise the object L() returned is cast to Function1 and used as
                    // is. Each such block opens with Y(key) and ends with p(false).
                    Object rememberedValue = Row.L();
                    if (rememberedValue == g0.n_2.a) {
                        rememberedValue = new StateSetterAction(this.textState, 2);
                        Row.j0(rememberedValue);
                    }
                    Function1 onValueChange = (Function1) rememberedValue;
                    Row.p(false);
                    c0.i1_2.a(value, onValueChange, weight2, false, false, style, ComposableLambdas.emptyScreen, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, textFieldColors, Row, 1573296, 12582912, 0, 4063128);
                    c0.V2_2.b(F5.C0_2.i0(2131689559, Row), null, textColor, ellalix.util.N_2.t(14), null, j1.y_2.f, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, Row, 1597824, 0, 261930);
                    u0.p_2 weight3 = C.A0_2.b(u0.m_2.a, 1.0f);
                    C.h_2 spacedBy = C.j_2.g(8);
                    Row.Y(-1023471816);
                    Object rememberedValue2 = Row.L();
                    if (rememberedValue2 == g0.n_2.a) {
                        rememberedValue2 = new StateSetterAction(this.pageState, 3);
                        Row.j0(rememberedValue2);
                    }
                    Function1 listContent = (Function1) rememberedValue2;
                    Row.p(false);
                    // The list content is the StateSetterAction case 3 on pageState remembered
                    // just above; the arrangement uses C.j_2.g(8), where the row itself uses
                    // C.j_2.g(16).
                    F5.C0_2.i(weight3, null, null, false, spacedBy, null, null, false, null, listContent, Row, 805330950, 494);
                    Row.p(true);
                } else {
                    Row.R();
                }
                return Unit.INSTANCE;
            case 1:
                Row = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && Row.A()) {
                    Row.R();
                } else {
                    // The button is enabled only while F5.C0_2.c(textState) returns false.
                    boolean enabled = !F5.C0_2.c(this.textState);
                    long colorBackground = ThemeColors.accent;
                    long trackColor = B0.w_2.b(0.4f, colorBackground);
                    long colorNone = B0.w_2.k;
                    // colorNone fills the first and third slots of a(...), the accent the second,
                    // and trackColor, derived from the accent with 0.4f, the fourth.
                    c0.u_2 buttonColors = c0.v_2.c((c0.S_2) Row.j(c0.T_2.a)).a(colorNone, colorBackground, colorNone, trackColor);
                    Row.Y(540319814);
                    Object rememberedValue3 = Row.L();
                    if (rememberedValue3 == g0.n_2.a) {
                        // This block follows the same remember pattern as the StateSetterAction
                        // blocks, so the DialogStateAction is built only when L() returns
                        // g0.n_2.a.
                        rememberedValue3 = new DialogStateAction(this.pageState, 15);
                        Row.j0(rememberedValue3);
                    }
                    Function0 onClick = (Function0) rememberedValue3;
                    Row.p(false);
                    c0.o_2.g(onClick, null, enabled, null, buttonColors, null, null, null, null, ComposableLambdas.altTextButton, Row, 805306374, 490);
                }
                return Unit.INSTANCE;
            // Mirrors case 0 step for step, but uses StateSetterAction cases 11 and 12 instead of
            // 2 and 3, different Y keys, and SettingDialogLambdas.fieldLabel where case 0 passes
            // ComposableLambdas.emptyScreen.
            default:
                Row = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && Row.A()) {
                    Row.R();
                } else {
                    u0.p_2 weight4 = C.A0_2.b(u0.m_2.a, 1.0f);
                    C.z_2 measurePolicy2 = C.x_2.a(C.j_2.g(16), u0.c_2.m, Row, 6);
                    int uniqueId2 = Long.hashCode(Row.T);
                    g0.u0_2 currentCompositionLocalMap2 = Row.l();
                    u0.p_2 modifiersResolved2 = ellalix.util.N_2.y(Row, weight4);
                    U0.B_2 factory2 = U0.g_2.b;
                    Row.c0();
                    if (Row.S) {
                        Row.k(factory2);
                    } else {
                        Row.m0();
                    }
                    g0.A_2.C(U0.g_2.e, Row, measurePolicy2);
                    g0.A_2.C(U0.g_2.d, Row, currentCompositionLocalMap2);
                    g0.A_2.t(Row, uniqueId2, U0.g_2.f);
                    g0.A_2.z(Row, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, Row, modifiersResolved2);
                    String value2 = (String) this.textState.getValue();
                    u0.p_2 weight5 = C.A0_2.b(u0.m_2.a, 1.0f);
                    long textColor2 = ThemeColors.primaryText;
                    long outlineColor2 = B0.w_2.d;
                    c0.R2_2 textFieldColors2 = c0.c1_2.c(textColor2, textColor2, 0L, textColor2, outlineColor2, 0L, 0L, textColor2, outlineColor2, Row, 2122311676);
                    j1.q_2 fontFamily2 = FontCatalog.mainFont;
                    f1.O_2 style2 = new f1.O_2(0L, ellalix.util.N_2.t(15), null, fontFamily2, 0L, null, 0, 0L, null, 16777181);
                    Row.Y(-1291292606);
                    Object rememberedValue4 = Row.L();
                    if (rememberedValue4 == g0.n_2.a) {
                        rememberedValue4 = new StateSetterAction(this.textState, 11);
                        Row.j0(rememberedValue4);
                    }
                    Function1 onValueChange2 = (Function1) rememberedValue4;
                    Row.p(false);
                    c0.i1_2.a(value2, onValueChange2, weight5, false, false, style2, SettingDialogLambdas.fieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, textFieldColors2, Row, 1573296, 12582912, 0, 4063128);
                    c0.V2_2.b(F5.C0_2.i0(2131689559, Row), null, textColor2, ellalix.util.N_2.t(14), null, j1.y_2.f, fontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, Row, 1597824, 0, 261930);
                    u0.p_2 weight6 = C.A0_2.b(u0.m_2.a, 1.0f);
                    C.h_2 spacedBy2 = C.j_2.g(8);
                    Row.Y(-1291239055);
                    Object rememberedValue5 = Row.L();
                    if (rememberedValue5 == g0.n_2.a) {
                        rememberedValue5 = new StateSetterAction(this.pageState, 12);
                        Row.j0(rememberedValue5);
                    }
                    Function1 listContent2 = (Function1) rememberedValue5;
                    Row.p(false);
                    F5.C0_2.i(weight6, null, null, false, spacedBy2, null, null, false, null, listContent2, Row, 805330950, 494);
                    Row.p(true);
                }
                return Unit.INSTANCE;
        }
    }
}
