/*
 * Emits one of two home-screen bodies through the g0.s_2 given as the second invoke argument,
 * picked by kind. Kind 0 builds a column with AppColors.backgroundColor() that shows either one
 * card holding UsageCardContent or, when toggleState is true, a t5.b_2.i call filled by
 * UsageListContent with the four shared states and a Context. Kind 1 calls t5.b_2.j with the
 * stored E.A_2, filled by HomeCardsContent with the card list, the HomeViewModel and all five
 * states, and follows it with a C.g0_2.d call at 16f.
 */
package app.ui.home

import android.content.Context
import app.ui.theme.AppColors
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel

// kind 0: app usage screen body; kind 1: home cards row item
class HomeContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The constructor taking E.A_2 and a card list sets 1, and the one taking a u0.r_2 and an
     * AppUsageViewModel sets 0. Any non-zero value runs the row branch.
     */
    val kind: Int
    /**
     * Holds an E.A_2 for kind 1 and a u0.r_2 for kind 0. DataParam and ownerParam are also typed
     * per kind and cast in invoke, so mixing the kinds would throw ClassCastException.
     */
    val layoutParam: Any?
    val dataParam: Any?
    val toggleState: g0.d0_2<*>
    /**
     * Holds the HomeViewModel for kind 1 and the Context for kind 0.
     */
    val ownerParam: Any?
    val primaryState: g0.d0_2<*>
    val secondaryState: g0.d0_2<*>
    val tertiaryState: g0.d0_2<*>
    val extraState: g0.d0_2<*>

    /**
     * Row-item constructor. On each invoke, the HomeViewModel and all five states are forwarded
     * into HomeCardsContent.
     */
    constructor(
        listState: E.A_2,
        cards: List<*>,
        toggleState: g0.d0_2<*>,
        viewModel: HomeViewModel,
        primaryState: g0.d0_2<*>,
        secondaryState: g0.d0_2<*>,
        tertiaryState: g0.d0_2<*>,
        extraState: g0.d0_2<*>
    ) {
        kind = 1
        layoutParam = listState
        dataParam = cards
        this.toggleState = toggleState
        ownerParam = viewModel
        this.primaryState = primaryState
        this.secondaryState = secondaryState
        this.tertiaryState = tertiaryState
        this.extraState = extraState
    }

    /**
     * Screen-body constructor. The Context is used only when toggleState is true, where it is
     * passed into UsageListContent.
     */
    constructor(
        modifier: u0.r_2,
        toggleState: g0.d0_2<*>,
        usageViewModel: AppUsageViewModel,
        primaryState: g0.d0_2<*>,
        secondaryState: g0.d0_2<*>,
        tertiaryState: g0.d0_2<*>,
        extraState: g0.d0_2<*>,
        context: Context
    ) {
        kind = 0
        layoutParam = modifier
        this.toggleState = toggleState
        dataParam = usageViewModel
        this.primaryState = primaryState
        this.secondaryState = secondaryState
        this.tertiaryState = tertiaryState
        this.extraState = extraState
        ownerParam = context
    }

    /**
     * p2 must be a g0.s_2 and p3 a Number, or the casts throw. p1 is never read, and the result is
     * always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                // When changed masked with 0x51 equals 16 and composer.B() is true, everything is
                // skipped through composer.S(). For example, changed = 16 can skip, while changed
                // = 17 always builds.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val fillModifier = C.A0_2.c
                    // The caller's u0.r_2 is chained through f with C.A0_2.c, then passed to
                    // w.y_2.e together with AppColors.backgroundColor() and B0.D_2.b.
                    val screenModifier = w.y_2.e(
                        (layoutParam as u0.r_2).f(fillModifier), AppColors.backgroundColor(), B0.D_2.b
                    )
                    val columnPolicy = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = d0.d0_2.u(composer, screenModifier)
                    val nodeFactory = U0.g_2.b
                    // Opens the outer column block. The last p(true) of this branch closes it,
                    // after the chosen inner branch has closed its own Z group.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = U0.g_2.d
                    g0.A_2.C(setLocalMap, composer, localMap)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, keyHash, setKeyHash)
                    val applyKeyHash = U0.g_2.g
                    g0.A_2.z(composer, applyKeyHash)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, materialized)
                    // toggleState must hold a Boolean, or the cast throws. False takes the card
                    // branch and true takes the usage list branch.
                    val toggled = toggleState.value as Boolean
                    val usageViewModel = dataParam as AppUsageViewModel
                    if (!toggled) {
                        composer.Z(-1135892529)
                        val modifier = u0.o_2.a
                        val horizontalAlignment = u0.c_2.n
                        val innerPolicy = C.w_2.a(C.i_2.e, horizontalAlignment, composer, 54)
                        val innerKeyHash = composer.T.hashCode()
                        val innerLocalMap = composer.l()
                        val innerModifier = d0.d0_2.u(composer, fillModifier)
                        // The inner column is built from C.A0_2.c, and the p(true) just before its
                        // Z group's p(false) closes it.
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, innerPolicy)
                        g0.A_2.C(setLocalMap, composer, innerLocalMap)
                        g0.A_2.t(composer, innerKeyHash, setKeyHash)
                        g0.A_2.z(composer, applyKeyHash)
                        g0.A_2.C(setModifier, composer, innerModifier)
                        val widthModifier = C.A0_2.d(modifier, 1.0f)
                        val cardPadding = 16f
                        val cardModifier = C.g0_2.o(widthModifier, cardPadding)
                        val cardColors = d0.B1_2.h(AppColors.cardColor(), composer, 0)
                        // The card content is UsageCardContent(0, usageViewModel) wrapped by
                        // o0.g_2.c under a constant key. The same 16f goes into both C.g0_2.o and
                        // K.e_2.b.
                        d0.B1_2.d(
                            cardModifier,
                            K.e_2.b(cardPadding),
                            cardColors,
                            null,
                            null,
                            o0.g_2.c(162396172, UsageCardContent(0, usageViewModel), composer),
                            composer,
                            196614,
                            24
                        )
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.Z(-1132969260)
                        val spacing = C.i_2.g(12f)
                        // This branch opens no d0() block, so it only has to close its Z group
                        // with p(false). t5.b_2.i gets spacing from C.i_2.g(12f) and padding from
                        // C.g0_2.c with 16f and 80f.
                        val contentPadding = C.g0_2.c(0.0f, 16f, 0.0f, 80f, 5)
                        val context = ownerParam as Context
                        t5.b_2.i(
                            fillModifier, null, contentPadding, spacing, null, null, false, null,
                            UsageListContent(
                                primaryState, usageViewModel, secondaryState, tertiaryState, extraState, context
                            ),
                            composer, 24966, 490
                        )
                        composer.p(false)
                    }
                    composer.p(true)
                }
            }
            else -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                // This uses the same skip test as kind 0, based on changed masked with 0x51 and
                // composer.B().
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val modifier = u0.o_2.a
                    val rowModifier = C.A0_2.d(modifier, 1.0f)
                    val spacing = C.i_2.g(8f)
                    // The casts to List and HomeViewModel hold only for instances built with the
                    // row constructor.
                    val cards = dataParam as List<*>
                    val viewModel = ownerParam as HomeViewModel
                    // HomeCardsContent gets toggleState, the card list, the view model and the
                    // four other states, plus a trailing 0.
                    val content = HomeCardsContent(
                        cards, toggleState, viewModel, primaryState, secondaryState, tertiaryState, extraState, 0
                    )
                    // The stored E.A_2 is passed as the second argument. No d0() block is opened
                    // in this branch, so no p(true) is needed, and the C.g0_2.d call with 16f
                    // follows the row.
                    t5.b_2.j(
                        rowModifier, layoutParam as E.A_2, null, spacing, null, null, false, null, content, composer,
                        24582, 492
                    )
                    C.g0_2.d(composer, C.A0_2.e(modifier, 16f))
                }
            }
        }
        return Unit
    }
}
