/*
 * Builds one list entry inside a composition, and caseIndex picks which one. Cases 0 to 4 each
 * emit two nested nodes, with a StylePreviews preview in the inner one. Any other index emits a
 * c0.y2_2.a surface around EmergencyContent, followed by a spacer element. The constructor used
 * decides which branch can run: the first stores g0.f0_2 holders in extraState and contextOrState,
 * while the second stores a SettingViewModel and a Context and fixes caseIndex at 5. On each
 * invoke, the cards read uiState to pick the border colour and visibleState to decide whether one
 * extra element is emitted, and they hand a ListItemAction built from the same fields to w.y_2.j.
 */
package app.battery.ui2

import android.content.Context
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import app.theme.ThemeColors
import app.battery.ui3.EmergencyContent
import widgets.StylePreviews

// List item content; caseIndex selects which item is emitted.
class ListItemContent2 : G7.f_2 {
    /**
     * Cases 0 to 4 select a card. Every other value, including the 5 set by the second
     * constructor, falls to the EmergencyContent branch.
     */
    val caseIndex: Int
    /**
     * Read as a Boolean on every card invoke; a false value adds one more element after the
     * preview. It is also forwarded to ListItemAction and to EmergencyContent.
     */
    val visibleState: g0.f0_2
    /**
     * Its value must be a UserSettings. Each card compares its style with its own number (13, 4,
     * 9, 10 or 16) to choose between the two border colours.
     */
    val uiState: g0.f0_2
    val homeViewModel: HomeViewModel
    val scrollState: g0.f0_2
    /**
     * Typed Any because it holds a g0.f0_2 from the first constructor and a SettingViewModel from
     * the second. Each branch casts it back, so a value that does not match caseIndex throws
     * ClassCastException.
     */
    val extraState: Any
    /**
     * Has the same dual role as extraState: a g0.f0_2 for cards 0 to 4 and a Context for the
     * EmergencyContent branch.
     */
    val contextOrState: Any

    /**
     * Used for the card cases, where extraState and contextOrState arrive as g0.f0_2, the type
     * cases 0 to 4 cast them to. If this constructor gets a caseIndex outside 0 to 4, invoke casts
     * them to SettingViewModel and Context instead and throws unless they are of those types.
     */
    constructor(
        caseIndex: Int,
        homeViewModel: HomeViewModel,
        visibleState: g0.f0_2,
        uiState: g0.f0_2,
        scrollState: g0.f0_2,
        extraState: g0.f0_2,
        contextOrState: g0.f0_2,
    ) {
        this.caseIndex = caseIndex
        this.visibleState = visibleState
        this.uiState = uiState
        this.homeViewModel = homeViewModel
        this.scrollState = scrollState
        this.extraState = extraState
        this.contextOrState = contextOrState
    }

    /**
     * Builds the EmergencyContent variant. caseIndex is fixed at 5, which no card case matches,
     * and the SettingViewModel and Context stored here are what that branch casts back. The
     * parameter order follows EmergencyContent's argument order, not the first constructor's.
     */
    constructor(
        visibleState: g0.f0_2,
        uiState: g0.f0_2,
        extraState: SettingViewModel,
        homeViewModel: HomeViewModel,
        contextOrState: Context,
        scrollState: g0.f0_2,
    ) {
        this.caseIndex = 5
        this.visibleState = visibleState
        this.uiState = uiState
        this.extraState = extraState
        this.homeViewModel = homeViewModel
        this.contextOrState = contextOrState
        this.scrollState = scrollState
    }

    /**
     * p1 is cast to E.c_2, p2 to the g0.s_2 that every emitted call receives, and p3 to a Number
     * whose int value each branch tests. Every branch returns Unit. An argument of the wrong type
     * throws ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (caseIndex) {
        0 -> {
            val scope = p1 as E.c_2
            val composer = p2 as g0.s_2
            val bits = (p3 as Number).toInt()

            // The body is skipped only when bits masked with 0x51 equal 16 and composer.A()
            // returns true, and then only composer.R() runs. For example, bits = 16 masks to 16
            // and leaves the choice to composer.A(), while bits = 17 masks to 17 and always emits.
            if ((bits and 0x51) != 16 || !composer.A()) {
                // Outer box node
                val modifier = u0.m_2.a
                // The outer node passes u0.c_2.a here and the inner node passes u0.c_2.e. Apart
                // from their modifiers, that is the only difference between the two nodes' setup.
                val outerPolicy = C.s_2.d(u0.c_2.a, false)
                val outerKeyHash = composer.T.hashCode()
                val outerLocals = composer.l()
                val outerModifier = ellalix.util.N_2.y(composer, modifier)
                val nodeFactory = U0.g_2.b
                // Starts a node: c0(), then composer.k(nodeFactory) when composer.S is true or
                // composer.m0() otherwise. The inner node repeats these steps before its own
                // values are applied.
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                val setPolicy = U0.g_2.e
                // Values are applied in a fixed order: policy, locals, the key hash through
                // g0.A_2.t and g0.A_2.z, then the modifier. The inner node applies the same four
                // values but merges the two key-hash steps into one m.c_2.d call.
                g0.A_2.C(setPolicy, composer, outerPolicy)
                val setLocals = U0.g_2.d
                g0.A_2.C(setLocals, composer, outerLocals)
                val setKeyHash = U0.g_2.f
                g0.A_2.t(composer, outerKeyHash, setKeyHash)
                val applyKeyHash = U0.g_2.g
                g0.A_2.z(composer, applyKeyHash)
                val setModifier = U0.g_2.c
                g0.A_2.C(setModifier, composer, outerModifier)
                val boxScope = C.w_2.b
                val cardSize = 100f
                // cardSize is passed to both C.A0_2.l and C.A0_2.c, so editing it changes both
                // calls together.
                val sizedModifier = C.A0_2.c(C.A0_2.l(modifier, cardSize), cardSize)
                val cardRadius = 8f
                // The fill here and the border below each get a K.e_2.b shape built from the same
                // cardRadius, so changing the radius changes both outlines.
                val filledModifier = w.y_2.e(sizedModifier, B0.w_2.b, K.e_2.b(cardRadius))
                val borderWidth = 2f
                // Highlight the border when this style is selected
                val accentColor = if ((uiState.value as UserSettings).style == 13) {
                    B0.w_2.f
                } else {
                    B0.w_2.b(0.5f, B0.w_2.d)
                }
                val borderedModifier = w.y_2.f(filledModifier, borderWidth, accentColor, K.e_2.b(cardRadius))
                // The ListItemAction index does not equal caseIndex: card 0 uses 0, card 1 uses 3,
                // card 2 uses 4, card 3 uses 5 and card 4 uses 6. A new card therefore needs its
                // action index chosen separately.
                val clickModifier = w.y_2.j(
                    borderedModifier, false, null,
                    ListItemAction(
                        0, homeViewModel, visibleState, uiState, scrollState,
                        extraState as g0.f0_2,
                        contextOrState as g0.f0_2,
                    ), 15,
                )
                // Inner box node
                val innerPolicy = C.s_2.d(u0.c_2.e, false)
                val innerKeyHash = composer.T.hashCode()
                val innerLocals = composer.l()
                // Size, fill, border and click handling all go on the inner node's modifier. The
                // outer node gets only the bare u0.m_2.a.
                val innerModifier = ellalix.util.N_2.y(composer, clickModifier)
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                g0.A_2.C(setPolicy, composer, innerPolicy)
                g0.A_2.C(setLocals, composer, innerLocals)
                m.c_2.d(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                g0.A_2.C(setModifier, composer, innerModifier)
                // Cases 0 and 2 pass 64 to C.A0_2.h for the preview, while cases 1 and 3 pass 74.
                val previewModifier = C.A0_2.h(modifier, 64)
                StylePreviews.StyleThirteenPreview(3526, 0, ellalix.util.N_2.t(12), homeViewModel, composer, previewModifier, true)
                // c0() is called twice and p(true) twice, and the Y/p(false) pair between the two
                // p(true) calls surrounds only the visibleState check. Adding or removing a node
                // or that check means keeping these calls in the same balance.
                composer.p(true)
                // Each card passes a different constant to composer.Y, so a copied branch keeps
                // its source's constant until it is edited.
                composer.Y(-407240824)
                // Progress indicator while the state is false
                if (!(visibleState.value as Boolean)) {
                    // Built with 35 and 15 through C.A0_2.i and placed through boxScope.e with
                    // u0.c_2.i. It appears or disappears each time visibleState changes.
                    ellalix.util.N_2.e(boxScope.e(C.A0_2.i(modifier, 35, 15), u0.c_2.i), 0L, 0L, null, composer, 0, 14)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.R()
            }
            Unit
        }
        1 -> {
            val scope = p1 as E.c_2
            val composer = p2 as g0.s_2
            val bits = (p3 as Number).toInt()

            if ((bits and 0x51) != 16 || !composer.A()) {
                val modifier = u0.m_2.a
                val outerPolicy = C.s_2.d(u0.c_2.a, false)
                val outerKeyHash = composer.T.hashCode()
                val outerLocals = composer.l()
                val outerModifier = ellalix.util.N_2.y(composer, modifier)
                val nodeFactory = U0.g_2.b
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                val setPolicy = U0.g_2.e
                g0.A_2.C(setPolicy, composer, outerPolicy)
                val setLocals = U0.g_2.d
                g0.A_2.C(setLocals, composer, outerLocals)
                val setKeyHash = U0.g_2.f
                g0.A_2.t(composer, outerKeyHash, setKeyHash)
                val applyKeyHash = U0.g_2.g
                g0.A_2.z(composer, applyKeyHash)
                val setModifier = U0.g_2.c
                g0.A_2.C(setModifier, composer, outerModifier)
                val boxScope = C.w_2.b
                val cardSize = 100f
                val sizedModifier = C.A0_2.c(C.A0_2.l(modifier, cardSize), cardSize)
                val cardRadius = 8f
                val filledModifier = w.y_2.e(sizedModifier, B0.w_2.b, K.e_2.b(cardRadius))
                val borderWidth = 2f
                // This card is marked selected for style 4, and its action index is 3.
                val accentColor = if ((uiState.value as UserSettings).style == 4) {
                    B0.w_2.f
                } else {
                    B0.w_2.b(0.5f, B0.w_2.d)
                }
                val borderedModifier = w.y_2.f(filledModifier, borderWidth, accentColor, K.e_2.b(cardRadius))
                val clickModifier = w.y_2.j(
                    borderedModifier, false, null,
                    ListItemAction(
                        3, homeViewModel, visibleState, uiState, scrollState,
                        extraState as g0.f0_2,
                        contextOrState as g0.f0_2,
                    ), 15,
                )
                val innerPolicy = C.s_2.d(u0.c_2.e, false)
                val innerKeyHash = composer.T.hashCode()
                val innerLocals = composer.l()
                val innerModifier = ellalix.util.N_2.y(composer, clickModifier)
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                g0.A_2.C(setPolicy, composer, innerPolicy)
                g0.A_2.C(setLocals, composer, innerLocals)
                m.c_2.d(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                g0.A_2.C(setModifier, composer, innerModifier)
                // Unlike cases 0 and 2, the modifier comes first and is wrapped by C.g0_2.s around
                // the 74-sized modifier, followed by 1, 35 and 4.
                StylePreviews.StyleFourPreview(
                    C.g0_2.s(C.A0_2.h(modifier, 74), 0.0f, 5, 0.0f, 0.0f, 13), 1, 35, 4, 0L, homeViewModel, 0.0f,
                    ellalix.util.N_2.t(12), true, null, composer, 113511862, 592,
                )
                composer.p(true)
                composer.Y(-406781432)
                if (!(visibleState.value as Boolean)) {
                    ellalix.util.N_2.e(boxScope.e(C.A0_2.i(modifier, 35, 15), u0.c_2.i), 0L, 0L, null, composer, 0, 14)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.R()
            }
            Unit
        }
        2 -> {
            val scope = p1 as E.c_2
            val composer = p2 as g0.s_2
            val bits = (p3 as Number).toInt()

            if ((bits and 0x51) != 16 || !composer.A()) {
                val modifier = u0.m_2.a
                val outerPolicy = C.s_2.d(u0.c_2.a, false)
                val outerKeyHash = composer.T.hashCode()
                val outerLocals = composer.l()
                val outerModifier = ellalix.util.N_2.y(composer, modifier)
                val nodeFactory = U0.g_2.b
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                val setPolicy = U0.g_2.e
                g0.A_2.C(setPolicy, composer, outerPolicy)
                val setLocals = U0.g_2.d
                g0.A_2.C(setLocals, composer, outerLocals)
                val setKeyHash = U0.g_2.f
                g0.A_2.t(composer, outerKeyHash, setKeyHash)
                val applyKeyHash = U0.g_2.g
                g0.A_2.z(composer, applyKeyHash)
                val setModifier = U0.g_2.c
                g0.A_2.C(setModifier, composer, outerModifier)
                val boxScope = C.w_2.b
                val cardSize = 100f
                val sizedModifier = C.A0_2.c(C.A0_2.l(modifier, cardSize), cardSize)
                val cardRadius = 8f
                val filledModifier = w.y_2.e(sizedModifier, B0.w_2.b, K.e_2.b(cardRadius))
                val borderWidth = 2f
                // Marked selected for style 9. The layout otherwise matches case 0, including the
                // 64 preview size.
                val accentColor = if ((uiState.value as UserSettings).style == 9) {
                    B0.w_2.f
                } else {
                    B0.w_2.b(0.5f, B0.w_2.d)
                }
                val borderedModifier = w.y_2.f(filledModifier, borderWidth, accentColor, K.e_2.b(cardRadius))
                val clickModifier = w.y_2.j(
                    borderedModifier, false, null,
                    ListItemAction(
                        4, homeViewModel, visibleState, uiState, scrollState,
                        extraState as g0.f0_2,
                        contextOrState as g0.f0_2,
                    ), 15,
                )
                val innerPolicy = C.s_2.d(u0.c_2.e, false)
                val innerKeyHash = composer.T.hashCode()
                val innerLocals = composer.l()
                val innerModifier = ellalix.util.N_2.y(composer, clickModifier)
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                g0.A_2.C(setPolicy, composer, innerPolicy)
                g0.A_2.C(setLocals, composer, innerLocals)
                m.c_2.d(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                g0.A_2.C(setModifier, composer, innerModifier)
                val previewModifier = C.A0_2.h(modifier, 64)
                // Uses the same argument values as the StyleThirteenPreview call in case 0; only
                // the preview function differs.
                StylePreviews.StyleNinePreview(3526, 0, ellalix.util.N_2.t(12), homeViewModel, composer, previewModifier, true)
                composer.p(true)
                composer.Y(-406701656)
                if (!(visibleState.value as Boolean)) {
                    ellalix.util.N_2.e(boxScope.e(C.A0_2.i(modifier, 35, 15), u0.c_2.i), 0L, 0L, null, composer, 0, 14)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.R()
            }
            Unit
        }
        3 -> {
            val scope = p1 as E.c_2
            val composer = p2 as g0.s_2
            val bits = (p3 as Number).toInt()

            if ((bits and 0x51) != 16 || !composer.A()) {
                val modifier = u0.m_2.a
                val outerPolicy = C.s_2.d(u0.c_2.a, false)
                val outerKeyHash = composer.T.hashCode()
                val outerLocals = composer.l()
                val outerModifier = ellalix.util.N_2.y(composer, modifier)
                val nodeFactory = U0.g_2.b
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                val setPolicy = U0.g_2.e
                g0.A_2.C(setPolicy, composer, outerPolicy)
                val setLocals = U0.g_2.d
                g0.A_2.C(setLocals, composer, outerLocals)
                val setKeyHash = U0.g_2.f
                g0.A_2.t(composer, outerKeyHash, setKeyHash)
                val applyKeyHash = U0.g_2.g
                g0.A_2.z(composer, applyKeyHash)
                val setModifier = U0.g_2.c
                g0.A_2.C(setModifier, composer, outerModifier)
                val boxScope = C.w_2.b
                val cardSize = 100f
                val sizedModifier = C.A0_2.c(C.A0_2.l(modifier, cardSize), cardSize)
                val cardRadius = 8f
                val filledModifier = w.y_2.e(sizedModifier, B0.w_2.b, K.e_2.b(cardRadius))
                val borderWidth = 2f
                // Marked selected for style 10; its action index is 5, one more than case 2's.
                val accentColor = if ((uiState.value as UserSettings).style == 10) {
                    B0.w_2.f
                } else {
                    B0.w_2.b(0.5f, B0.w_2.d)
                }
                val borderedModifier = w.y_2.f(filledModifier, borderWidth, accentColor, K.e_2.b(cardRadius))
                val clickModifier = w.y_2.j(
                    borderedModifier, false, null,
                    ListItemAction(
                        5, homeViewModel, visibleState, uiState, scrollState,
                        extraState as g0.f0_2,
                        contextOrState as g0.f0_2,
                    ), 15,
                )
                val innerPolicy = C.s_2.d(u0.c_2.e, false)
                val innerKeyHash = composer.T.hashCode()
                val innerLocals = composer.l()
                val innerModifier = ellalix.util.N_2.y(composer, clickModifier)
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                g0.A_2.C(setPolicy, composer, innerPolicy)
                g0.A_2.C(setLocals, composer, innerLocals)
                m.c_2.d(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                g0.A_2.C(setModifier, composer, innerModifier)
                // Like case 1, the 74-sized modifier is passed first.
                StylePreviews.StyleTenPreview(C.A0_2.h(modifier, 74), homeViewModel, 0, true, ellalix.util.N_2.t(12), composer, 27718, 4)
                composer.p(true)
                composer.Y(-406521400)
                if (!(visibleState.value as Boolean)) {
                    ellalix.util.N_2.e(boxScope.e(C.A0_2.i(modifier, 35, 15), u0.c_2.i), 0L, 0L, null, composer, 0, 14)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.R()
            }
            Unit
        }
        4 -> {
            val scope = p1 as E.c_2
            val composer = p2 as g0.s_2
            val bits = (p3 as Number).toInt()

            if ((bits and 0x51) != 16 || !composer.A()) {
                val modifier = u0.m_2.a
                val cardRadius = 8f
                // Only this card wraps the outer node's modifier with C.g0_2.q, and it passes
                // cardRadius there. The 8f value therefore feeds both that call and the corner
                // shapes, and changing cardRadius alters both.
                val paddedMod = C.g0_2.q(modifier, cardRadius, 0.0f, 2)
                val outerPolicy = C.s_2.d(u0.c_2.a, false)
                val outerKeyHash = composer.T.hashCode()
                val outerLocals = composer.l()
                val outerModifier = ellalix.util.N_2.y(composer, paddedMod)
                val nodeFactory = U0.g_2.b
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                val setPolicy = U0.g_2.e
                g0.A_2.C(setPolicy, composer, outerPolicy)
                val setLocals = U0.g_2.d
                g0.A_2.C(setLocals, composer, outerLocals)
                val setKeyHash = U0.g_2.f
                g0.A_2.t(composer, outerKeyHash, setKeyHash)
                val applyKeyHash = U0.g_2.g
                g0.A_2.z(composer, applyKeyHash)
                val setModifier = U0.g_2.c
                g0.A_2.C(setModifier, composer, outerModifier)
                val boxScope = C.w_2.b
                val cardSize = 100f
                val filledModifier = w.y_2.e(
                    C.A0_2.c(C.A0_2.l(modifier, cardSize), cardSize), B0.w_2.b, K.e_2.b(cardRadius),
                )
                // borderWidth is also passed twice into StyleSixteenPreview below, so changing the
                // border width changes those preview arguments too.
                val borderWidth = 2f
                val accentColor = if ((uiState.value as UserSettings).style == 16) {
                    B0.w_2.f
                } else {
                    B0.w_2.b(0.5f, B0.w_2.d)
                }
                val borderedModifier = w.y_2.f(filledModifier, borderWidth, accentColor, K.e_2.b(cardRadius))
                val action = ListItemAction(
                    6, homeViewModel, visibleState, uiState, scrollState,
                    extraState as g0.f0_2,
                    contextOrState as g0.f0_2,
                )
                val clickModifier = w.y_2.j(borderedModifier, false, null, action, 15)
                val innerPolicy = C.s_2.d(u0.c_2.e, false)
                val innerKeyHash = composer.T.hashCode()
                val innerLocals = composer.l()
                val innerModifier = ellalix.util.N_2.y(composer, clickModifier)
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                g0.A_2.C(setPolicy, composer, innerPolicy)
                g0.A_2.C(setLocals, composer, innerLocals)
                m.c_2.d(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                g0.A_2.C(setModifier, composer, innerModifier)
                val size8Sp = ellalix.util.N_2.t(8)
                val size3Sp = ellalix.util.N_2.t(3)
                val size0Sp = ellalix.util.N_2.t(0)
                val size1Sp = ellalix.util.N_2.t(1)
                // unitValue is passed both directly and wrapped by r1.f_2, so the two arguments
                // move together.
                val unitValue = 1f
                StylePreviews.StyleSixteenPreview(
                    null, homeViewModel, size8Sp, true, null, borderWidth, 5, size0Sp, size3Sp, borderWidth, 0.5f,
                    size1Sp, 0.6f, unitValue, false, 0, r1.f_2(unitValue), composer, 920325568, 1797558, 17,
                )
                composer.p(true)
                composer.Y(-407389112)
                if (!(visibleState.value as Boolean)) {
                    ellalix.util.N_2.e(boxScope.e(C.A0_2.i(modifier, 35, 15), u0.c_2.i), 0L, 0L, null, composer, 0, 14)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.R()
            }
            Unit
        }
        else -> {
            val scope = p1 as E.c_2
            val composer = p2 as g0.s_2
            val bits = (p3 as Number).toInt()

            // Reached for caseIndex 5 from the second constructor and for any other value outside
            // 0 to 4. It casts extraState to SettingViewModel and contextOrState to Context, which
            // throws if the first constructor stored g0.f0_2 values there.
            if ((bits and 0x51) != 16 || !composer.A()) {
                val modifier = u0.m_2.a
                // Uses C.A0_2.b with 1.0f and, unlike the cards, applies no fixed 100 size.
                val fillModifier = C.A0_2.b(modifier, 1.0f)
                // spacing (16) sets both the K.e_2.b shape of the surface and the value given to
                // the trailing C.g0_2.d element, so one edit changes both.
                val spacing = 16f
                val shape = K.e_2.b(spacing)
                val background = ThemeColors.disabledText
                // The content reaches c0.y2_2.a as an o0.f_2.c wrapper, built with a fixed key and
                // this composer, around a new EmergencyContent. The fields are forwarded in
                // EmergencyContent's parameter order.
                c0.y2_2.a(
                    fillModifier, shape, background, 0L, 1, 0.0f, null,
                    o0.f_2.c(
                        -2088541159,
                        EmergencyContent(
                            visibleState, uiState,
                            extraState as SettingViewModel, homeViewModel,
                            contextOrState as Context, scrollState,
                        ),
                        composer,
                    ),
                    composer, 12607878, 104,
                )
                // Emitted after c0.y2_2.a returns, as a sibling of the surface rather than inside
                // its content.
                C.g0_2.d(composer, C.A0_2.c(modifier, spacing))
            } else {
                composer.R()
            }
            Unit
        }
    }
}
