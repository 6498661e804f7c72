/*
 * Builds a paywall screen with Compose: a pricing section with a header, a fixed feature list, up
 * to three plan cards, a purchase button and an optional purchase dialog, plus helpers for one
 * feature row, one plan card and one price row. showPricingSection creates a remembered
 * selected-plan state that starts at YEARLY and hands it to every card's select action and to the
 * purchase action, so tapping a card changes what the button buys. Every layout node is emitted in
 * the same order: start, create or reuse the node, set the measure policy, locals, key hash and
 * modifier, emit children, then end. Each composable ends by attaching a restart object that holds
 * its own arguments. The file also has non-UI helpers that await a future from a coroutine and
 * look up a serializer for a runtime type.
 */
package app.ellalix.paywall

import B8.m0_2
import C.A0_2
import C.g0_2
import C.v0_2
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.home.ComposeContentLambda
import app.ui.home.DismissAction
import app.ui.home.FeatureRowRestart
import app.ui.home.PlanClickAction
import app.ui.home.PlanSelectAction
import app.ui.home.PurchaseDialogBody
import app.ui.home.PurchaseDialogContent
import app.ui.purchase.PurchaseProvider
import app.ui.theme.CustomizeColors
import app.ui.theme.CustomizeTheme
import com.brasatix.ellalix.viewmodel.HomeViewModel
import d0.A2_2
import d0.B1_2
import d0.K2_2
import d0.b3
import d0.c3_2
import f1.Q_2
import app.ads.interstitial.Y
import app.ellalix.paywall.b_2
import w.O0_2
import java.util.Locale
import java.util.concurrent.ExecutionException

/**
 * Prices come in as micro-units with a separate currency symbol per plan; canPurchase and activity
 * decide whether the purchase dialog appears under the main button.
 */
fun showPricingSection(
    lifetimeMicros: Long,
    lifetimeSymbol: String,
    monthlyMicros: Long,
    monthlySymbol: String,
    yearlyMicros: Long,
    yearlySymbol: String,
    onPurchase: Z7.a_2,
    activity: Activity?,
    viewModel: HomeViewModel,
    canPurchase: Boolean,
    billing: Y,
    composer: g0.s_2,
    changed: Int,
) {
    composer.b0(-510778919)
    // Micro-units are divided by one million, so 9990000 becomes 9.99; a zero or negative value
    // later hides the monthly or yearly card.
    val lifetimePrice = lifetimeMicros / 1e6
    val monthlyPrice = monthlyMicros / 1e6
    val yearlyPrice = yearlyMicros / 1e6
    // This is the per-month equivalent of the yearly price, kept at 0.0 when there is no yearly
    // price so no note is built. For example, 59.99 / 12 is about 4.999.
    val yearlyMonthly = if (yearlyPrice > 0) yearlyPrice / 12.0 else 0.0

    composer.Z(-1974312774)
    // The slot is compared with the empty sentinel so the state is created only on the first
    // composition and reused after that. Its value starts at YEARLY, whichever cards end up shown.
    var selectedPlanSlot = composer.M()
    val emptySlot = g0.n_2.a
    if (selectedPlanSlot === emptySlot) {
        selectedPlanSlot = g0.t_2.n(PlanType.YEARLY, g0.Y.e)
        composer.k0(selectedPlanSlot)
    }
    val selectedPlan = selectedPlanSlot as g0.d0_2
    composer.p(false)

    val modifier = u0.o_2.a
    val contentModifier = O0_2.f(A0_2.r(modifier, 3), O0_2.c(composer))
    val verticalArrangement = C.i_2.c
    val horizontalAlignment = u0.c_2.m
    val columnPolicy = C.w_2.a(verticalArrangement, horizontalAlignment, composer, 0)
    val columnKeyHash = composer.T.hashCode()
    val columnLocals = composer.l()
    val columnModifier = d0.d0_2.u(composer, contentModifier)
    val nodeFactory = U0.g_2.b
    // When composer.S is true, a new node is created from nodeFactory; otherwise the existing one
    // is reused through composer.n0(). The setters below must run after this and before any
    // children.
    composer.d0()
    if (composer.S) {
        composer.k(nodeFactory)
    } else {
        composer.n0()
    }
    // The same five setters are applied to every node in this file: policy, locals, key hash, key
    // action, then modifier.
    val policySetter = U0.g_2.e
    g0.A_2.C(policySetter, composer, columnPolicy)
    val localsSetter = U0.g_2.d
    g0.A_2.C(localsSetter, composer, columnLocals)
    val keySetter = U0.g_2.f
    g0.A_2.t(composer, columnKeyHash, keySetter)
    val keyAction = U0.g_2.g
    g0.A_2.z(composer, keyAction)
    val modifierSetter = U0.g_2.c
    g0.A_2.C(modifierSetter, composer, columnModifier)

    // Header
    val sidePadding = 16f
    // The header fills the width, with 16 on the sides and bottom and 20 on top. Its children are
    // spaced 4 apart and centred horizontally.
    val headerModifier = g0_2.r(A0_2.d(modifier, 1.0f), sidePadding, 20f, sidePadding, sidePadding)
    val smallGap = 4f
    val headerPolicy = C.w_2.a(C.i_2.g(smallGap), horizontalAlignment, composer, 54)
    val headerKeyHash = composer.T.hashCode()
    val headerLocals = composer.l()
    val headerNodeModifier = d0.d0_2.u(composer, headerModifier)
    composer.d0()
    if (composer.S) {
        composer.k(nodeFactory)
    } else {
        composer.n0()
    }
    g0.A_2.C(policySetter, composer, headerPolicy)
    g0.A_2.C(localsSetter, composer, headerLocals)
    g0.A_2.t(composer, headerKeyHash, keySetter)
    g0.A_2.z(composer, keyAction)
    g0.A_2.C(modifierSetter, composer, headerNodeModifier)
    val typography = c3_2.a
    // The title copies the theme's style with size 25 and letter spacing 0.5. The last argument is
    // a bit set that marks which of those overrides apply.
    val titleStyle = Q_2.a((composer.j(typography) as b3).g, 0L, f.i_2.y(25), null, null, f.i_2.x(0.5), 0L, null, null, 16777085)
    K2_2.b("AccuCharge Premium", null, CustomizeColors.headerColor(), 0L, null, null, f.i_2.x(0.5), null, 0L, 0, false, 0, 0, titleStyle, composer, 100663302, 0, 130810)
    K2_2.b("Unlock the full AccuCharge experience", null, B0.w_2.b(0.5f, B0.w_2.f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as b3).k, composer, 390, 0, 131066)
    composer.p(true)

    // Features
    val rowGap = 10f
    val featuresModifier = g0_2.p(A0_2.d(modifier, 1.0f), sidePadding, rowGap)
    val featuresPolicy = C.w_2.a(C.i_2.g(7f), horizontalAlignment, composer, 6)
    val featuresKeyHash = composer.T.hashCode()
    val featuresLocals = composer.l()
    val featuresNodeModifier = d0.d0_2.u(composer, featuresModifier)
    composer.d0()
    if (composer.S) {
        composer.k(nodeFactory)
    } else {
        composer.n0()
    }
    g0.A_2.C(policySetter, composer, featuresPolicy)
    g0.A_2.C(localsSetter, composer, featuresLocals)
    g0.A_2.t(composer, featuresKeyHash, keySetter)
    g0.A_2.z(composer, keyAction)
    g0.A_2.C(modifierSetter, composer, featuresNodeModifier)
    // The five rows use fixed text. The 6 passed as changed lets showFeatureRow take its skip path
    // when nothing else has changed.
    showFeatureRow("PRO Widgets \u2014 Full Info & Overview (4\u00d72)", composer, 6)
    showFeatureRow("Remove all ads", composer, 6)
    showFeatureRow("Battery health & capacity tracking", composer, 6)
    showFeatureRow("Unlimited AOD screen customization", composer, 6)
    showFeatureRow("Priority support", composer, 6)
    composer.p(true)

    // This adds a vertical gap of 10 between the feature list and the plan cards.
    g0_2.d(composer, A0_2.e(modifier, rowGap))

    // Plans
    val sectionPadding = 14f
    val plansModifier = g0_2.q(A0_2.d(modifier, 1.0f), sectionPadding, 0.0f, 2)
    val planGap = 12f
    val plansPolicy = C.w_2.a(C.i_2.g(planGap), horizontalAlignment, composer, 6)
    val plansKeyHash = composer.T.hashCode()
    val plansLocals = composer.l()
    val plansNodeModifier = d0.d0_2.u(composer, plansModifier)
    composer.d0()
    if (composer.S) {
        composer.k(nodeFactory)
    } else {
        composer.n0()
    }
    g0.A_2.C(policySetter, composer, plansPolicy)
    g0.A_2.C(localsSetter, composer, plansLocals)
    g0.A_2.t(composer, plansKeyHash, keySetter)
    g0.A_2.z(composer, keyAction)
    g0.A_2.C(modifierSetter, composer, plansNodeModifier)
    composer.Z(-2043190278)
    // The monthly card appears only when its price is above zero. Its title is read from a string
    // resource.
    if (monthlyPrice > 0.0) {
        val monthlyTitle = J5.B0_2.X(2131689839, composer)
        val selected = selectedPlan.value == PlanType.MONTHLY
        composer.Z(-2043180145)
        var onSelect = composer.M()
        if (onSelect === emptySlot) {
            // The select action is stored only once, because the state object it writes to is
            // itself stored once.
            onSelect = PlanSelectAction(selectedPlan, 25)
            composer.k0(onSelect)
        }
        composer.p(false)
        showPlanCard(monthlyTitle, monthlyPrice, monthlySymbol, null, selected, onSelect as Z7.a_2, PlanType.MONTHLY, false, null, composer, 1769472, 392)
    }
    composer.p(false)
    composer.Z(-2043174639)
    // The yearly card also needs a positive price. It is the only card that gets a per-month note.
    if (yearlyPrice > 0) {
        val yearlyTitle = J5.B0_2.X(2131690057, composer)
        val selected = selectedPlan.value == PlanType.YEARLY
        composer.Z(-2043164850)
        var onSelect = composer.M()
        if (onSelect === emptySlot) {
            onSelect = PlanSelectAction(selectedPlan, 26)
            composer.k0(onSelect)
        }
        composer.p(false)
        // With symbol "$" and 59.99 a year, the note reads "$5.00/mo". The default locale sets the
        // decimal separator, so some locales show "5,00".
        val yearlyNote = if (yearlyMonthly > 0.0) yearlySymbol + String.format(Locale.getDefault(), "%.2f", yearlyMonthly) + "/mo" else null
        showPlanCard(yearlyTitle, yearlyPrice, yearlySymbol, null, selected, onSelect as Z7.a_2, PlanType.YEARLY, true, yearlyNote, composer, 14352384, 8)
    }
    composer.p(false)
    // The lifetime card has no price check, so it is drawn even when lifetimeMicros is zero.
    val lifetimeTitle = J5.B0_2.X(2131689735, composer)
    val selectedLifetime = selectedPlan.value == PlanType.LIFETIME
    composer.Z(-2043145936)
    var onSelectLifetime = composer.M()
    if (onSelectLifetime === emptySlot) {
        onSelectLifetime = PlanSelectAction(selectedPlan, 27)
        composer.k0(onSelectLifetime)
    }
    composer.p(false)
    // Monthly passes isBest false, while yearly and lifetime pass true. The trailing masks tell
    // showPlanCard which parameters take their defaults.
    showPlanCard(lifetimeTitle, lifetimePrice, lifetimeSymbol, null, selectedLifetime, onSelectLifetime as Z7.a_2, PlanType.LIFETIME, true, null, composer, 14352384, 264)
    composer.p(true)

    g0_2.d(composer, A0_2.e(modifier, sectionPadding))

    // Main CTA
    val buttonColors = d0.t_2.a(CustomizeColors.accent, 0L, 0L, 0L, composer, 14)
    val buttonModifier = A0_2.e(g0_2.q(A0_2.d(modifier, 1.0f), sectionPadding, 0.0f, 2), 48f)
    val buttonShape = K.e_2.b(planGap)
    composer.Z(765100734)
    // The purchase action is rebuilt when composer.f reports a change in billing or onPurchase, or
    // when none is stored yet. This keeps the button from calling an outdated callback.
    val actionChanged = composer.f(billing) or composer.f(onPurchase)
    var purchaseAction = composer.M()
    if (actionChanged || purchaseAction === emptySlot) {
        purchaseAction = PlanClickAction(billing, onPurchase, selectedPlan, 17)
        composer.k0(purchaseAction)
    }
    composer.p(false)
    // The main button fills the width minus 14 on each side and is 48 high. It uses the accent
    // colour and has rounded corners of 12.
    B1_2.b(purchaseAction as Z7.a_2, buttonModifier, false, buttonShape, buttonColors, null, null, null, PaywallComposables.buttonContent, composer, 805306416, 484)

    composer.Z(765117197)
    // The 8 gap appears whenever purchasing is allowed and PurchaseProvider.instance is set. The
    // dialog button also needs a non-null activity.
    if (canPurchase && PurchaseProvider.instance != null) {
        g0_2.d(composer, A0_2.e(modifier, 8f))
        if (activity != null) {
            composer.Z(-2043107789)
            val changedInstance = composer.f(onPurchase)
            var dismissAction = composer.M()
            if (changedInstance || dismissAction === emptySlot) {
                // The dismiss action wraps onPurchase and is rebuilt only when that callback
                // changes.
                dismissAction = DismissAction(onPurchase, 13)
                composer.k0(dismissAction)
            }
            composer.p(false)
            showPurchaseDialog(activity, dismissAction as Z7.a_2, viewModel, composer, 520)
        }
    }
    composer.p(false)

    g0_2.d(composer, A0_2.e(modifier, smallGap))
    composer.p(true)

    // When composer.s() returns a non-null object, it gets a restart built from the original
    // arguments so this section can be run again with them.
    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = PricingSectionRestart(lifetimeMicros, lifetimeSymbol, monthlyMicros, monthlySymbol, yearlyMicros, yearlySymbol, onPurchase, activity, viewModel, canPurchase, billing, changed)
    }
}

fun showFeatureRow(text: String, composer: g0.s_2, changed: Int) {
    composer.b0(-497550523)
    // If the masked bits of changed equal 2 and composer.B() is true, the row is not emitted and
    // composer.S() is called instead.
    if ((changed and 0xb) == 2 && composer.B()) {
        composer.S()
    } else {
        val verticalAlignment = u0.c_2.k
        val modifier = u0.o_2.a
        val rowModifier = A0_2.d(modifier, 1.0f)
        val rowPolicy = v0_2.a(C.i_2.a, verticalAlignment, composer, 48)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowNodeModifier = d0.d0_2.u(composer, rowModifier)
        val nodeFactory = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        g0.A_2.C(U0.g_2.e, composer, rowPolicy)
        g0.A_2.C(U0.g_2.d, composer, rowLocals)
        g0.A_2.t(composer, rowKeyHash, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, rowNodeModifier)

        // The bullet is an 18-size square with corner radius 4, filled with the accent colour at
        // 0.15 alpha. A 10-wide gap separates it from the text.
        val dotColor = B0.w_2.b(0.15f, CustomizeColors.accent)
        val dotShape = K.e_2.b(4f)
        val backgroundModifier = A0_2.k(modifier, 18f)

        A2_2.a(backgroundModifier, dotShape, dotColor, 0L, 0.0f, 0.0f, null, PaywallComposables.bulletContent, composer, 12582918, 120)
        g0_2.d(composer, A0_2.o(modifier, 10f))

        val fontSize = f.i_2.y(12)
        // The text is drawn at size 12 with line height 14, in a colour at 0.85 alpha, using the
        // theme style as a base.
        K2_2.b(text, null, B0.w_2.b(0.85f, B0.w_2.f), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
            Q_2.a((composer.j(c3_2.a) as b3).l, 0L, f.i_2.y(12), null, null, 0L, f.i_2.y(14), null, null, 16646141),
            composer, 24966, 0, 131050)
        composer.p(true)
    }
    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = FeatureRowRestart(text, changed, 6)
    }
}

fun showPlanCard(
    title: String,
    price: Double,
    symbol: String,
    modifier: u0.o_2?,
    isSelected: Boolean,
    onSelect: Z7.a_2,
    plan: PlanType,
    isBest: Boolean,
    note: String?,
    composer: g0.s_2,
    changed: Int,
    changed1: Int,
) {
    composer.b0(373993399)
    // Per-parameter change flags used to skip recomposition
    var nextChanged = if ((changed and 0xe) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        val previous = composer.E()
        val priceChanged: Int
        // The price is compared with the value stored last time. When they differ, the new value
        // is stored through composer.l0 and the slot is marked 32 instead of 16.
        if (previous is Double && price == previous.toDouble()) {
            priceChanged = 16
        } else {
            composer.l0(price)
            priceChanged = 32
        }
        nextChanged = nextChanged or priceChanged
    }
    // The modifier slot is always forced to 0xc00, so the passed modifier never counts as changed.
    nextChanged = (if ((changed and 0x380) == 0) nextChanged or (if (composer.f(symbol)) 256 else 128) else nextChanged) or 0xc00
    if ((changed and 0xe000) == 0) {
        nextChanged = nextChanged or if (composer.g(isSelected)) 16384 else 8192
    }
    if ((changed and 0x70000) == 0) {
        nextChanged = nextChanged or if (composer.h(onSelect)) 131072 else 65536
    }
    if ((changed and 0x380000) == 0) {
        nextChanged = nextChanged or if (composer.f(plan)) 1048576 else 524288
    }
    var best = isBest
    // Bit 0x80 of changed1 means isBest was not supplied, and bit 0x100 means note was not
    // supplied. Those slots are forced, and the values are reset to false and null below.
    val bestDefault = changed1 and 0x80
    if (bestDefault != 0) {
        nextChanged = nextChanged or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        nextChanged = nextChanged or if (composer.g(isBest)) 8388608 else 4194304
    }
    var noteText = note
    val noteDefault = changed1 and 0x100
    if (noteDefault != 0) {
        nextChanged = nextChanged or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        nextChanged = nextChanged or if (composer.f(note)) 67108864 else 33554432
    }

    val cardModifier: u0.o_2?
    if ((nextChanged and 0xb6db6db) == 38347922 && composer.B()) {
        composer.S()
        cardModifier = modifier
    } else {
        val defaultModifier = u0.o_2.a
        cardModifier = defaultModifier
        if (bestDefault != 0) {
            best = false
        }
        if (noteDefault != 0) {
            noteText = null
        }

        // Reference price shown next to the actual one, scaled by plan
        val originalPrice = kotlin.jvm.internal.v_2()
        // The reference price is twice the price for lifetime, 1.2 times for monthly and 1.8 times
        // for yearly. For example, a yearly price of 49.99 gives 89.982.
        originalPrice.a = 2.0 * price
        if (plan == PlanType.MONTHLY) originalPrice.a = 1.2 * price
        else if (plan == PlanType.YEARLY) originalPrice.a = 1.8 * price

        val cardFill = A0_2.d(defaultModifier, 1.0f)
        val shape = K.e_2.b(10f)
        // A selected card gets elevation 4, a different background and a 1.5 accent border. Other
        // cards get elevation 1 and a faint 1-wide border.
        val elevation = B1_2.i(if (isSelected) 4f else 1f, 4f, 60)
        val backgroundColor = B0.D_2.e(if (isSelected) 4283788117L else 4280624421L)
        val border = if (isSelected) O0_2.a(1.5f, CustomizeColors.accent) else O0_2.a(1f, B0.w_2.b(0.06f, B0.w_2.f))

        // Shifting right by 15 moves the onSelect slot down to the callee's first slot, so 131072
        // becomes 4 and 65536 becomes 2.
        B1_2.c(onSelect, cardFill, false, shape, B1_2.h(backgroundColor, composer, 0), elevation, border,
            o0.g_2.c(-2140951646, PlanCardContent(isSelected, title, best, plan, symbol, price, originalPrice, noteText), composer),
            composer, ((nextChanged shr 15) and 0xe) or 0x6000000)
    }
    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        // The restart keeps the resolved best and noteText and the original flag words, so a rerun
        // sees the same defaults.
        endRestartGroup.d = PlanCardRestart(title, price, symbol, cardModifier, isSelected, onSelect, plan, best, noteText, changed, changed1)
    }
}

fun showPurchaseDialog(activity: Activity, onDismiss: Z7.a_2, homeViewModel: HomeViewModel, composer: g0.s_2, changed: Int) {
    composer.b0(1379539292)
    // The Context is read from the Android composition local, not from the activity argument.
    val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
    composer.Z(1732900733)
    // The flag starts false and is created once. It is shared by the click action and the button
    // body.
    var blockingSlot = composer.M()
    if (blockingSlot === g0.n_2.a) {
        blockingSlot = g0.t_2.n(false, g0.Y.e)
        composer.k0(blockingSlot)
    }
    val isBlocking = blockingSlot as g0.d0_2
    composer.p(false)
    val containerColor = B0.w_2.j
    val baseColor = B0.w_2.f
    val buttonColors = d0.t_2.d(containerColor, B0.w_2.b(0.5f, baseColor), composer)
    val border = O0_2.a(1f, B0.w_2.b(0.15f, baseColor))
    // The button is disabled while the shared flag is true.
    val enabled = !(isBlocking.value as Boolean)
    val buttonModifier = g0_2.q(A0_2.d(u0.o_2.a, 1.0f), 14f, 0.0f, 2)
    val shape = K.e_2.b(10f)
    // The click content receives the view model, activity, flag, context and onDismiss, so it can
    // set the flag and later call onDismiss.
    B1_2.f(PurchaseDialogContent(homeViewModel, activity, isBlocking, context, onDismiss), buttonModifier, enabled, shape, buttonColors, border, null,
        o0.g_2.c(719066026, PurchaseDialogBody(isBlocking, 13), composer), composer, 806879280, 416)
    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = ComposeContentLambda(activity, onDismiss, homeViewModel, changed, 7)
    }
}

fun showPriceRow(symbol: String, amount: Double, composer: g0.s_2, changed: Int) {
    composer.b0(-2062296300)
    // Unlike showPlanCard, the symbol check always runs and is ORed in without first testing
    // whether the caller filled the slot.
    val nextChanged = changed or if (composer.f(symbol)) 4 else 2
    val previous = composer.E()
    val amountChanged: Int
    if (previous is Double && amount == previous.toDouble()) {
        amountChanged = 16
    } else {
        composer.l0(amount)
        amountChanged = 32
    }
    // 18 is 2 for an unchanged symbol plus 16 for an unchanged amount, checked under mask 0x5b.
    if (((nextChanged or amountChanged) and 0x5b) == 18 && composer.B()) {
        composer.S()
    } else {
        val boxModifier = v0.d_2.f(A0_2.r(u0.o_2.a, 3), 0.5f)
        val boxPolicy = C.r_2.d(u0.c_2.a, false)
        val boxKeyHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxNodeModifier = d0.d0_2.u(composer, boxModifier)
        val nodeFactory = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        g0.A_2.C(U0.g_2.e, composer, boxPolicy)
        g0.A_2.C(U0.g_2.d, composer, boxLocals)
        g0.A_2.t(composer, boxKeyHash, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, boxNodeModifier)
        val arrangement = C.v_2.b
        // "$" with 4.5 gives "$4.50". Rounding and the decimal separator follow String.format and
        // the default locale.
        val content = symbol + String.format(Locale.getDefault(), "%.2f", amount)
        val fontSize = f.i_2.y(11)
        val weight = j1.t_2.f
        val color = CustomizeColors.priceColor()
        K2_2.b(content, null, color, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, CustomizeTheme.textStyle(f.i_2.y(11)), composer, 1597440, 0, 130986)
        // A fixed 7-wide element is placed after the price text.
        w.y_2.a(arrangement.h(), u.r0_2(7), composer, 48)
        composer.p(true)
    }
    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = PriceRowRestart(symbol, amount, changed)
    }
}

// Returns the value at once when the future is done, otherwise suspends until it completes
fun awaitFuture(listenableFuture: n3.j_2, continuation: S7.c_2): Any? {
    // The try only covers the already-done path. If the future is done, its value is returned at
    // once without suspending.
    try {
        if (listenableFuture.isDone()) {
            return w1.g_2.l(listenableFuture)
        }
    } catch (executionException: ExecutionException) {
        // The wrapper is unwrapped so the caller sees the exception the future failed with.
        throw executionException.cause!!
    }
    // The continuation is wrapped so it can be resumed from the future's listener. The listener
    // runs on the w1.l_2.INSTANCE executor.
    val cancellable = m8.l_2(1, c8.a_2.E(continuation))
    listenableFuture.a(b5.L_2(listenableFuture, cancellable), w1.l_2.INSTANCE)
    // This registers E0.b_2(26, listenableFuture) to run if the waiting continuation is cancelled.
    cancellable.t(E0.b_2(26, listenableFuture))
    // The result of cancellable.p() is returned, which is either the finished value or the marker
    // that the call suspended.
    return cancellable.p()
}

fun referenceName(reference: kotlin.jvm.internal.e_2): String? = reference.f()

fun z8.g_2.getFirstParameterType(): h8.c_2? {
    // A z8.b_2 yields its b field directly. An m0_2 is unwrapped through its a, recursively. Every
    // other subtype returns null.
    if (this is z8.b_2) {
        return this.b
    }
    if (this is m0_2) {
        return this.a.getFirstParameterType()
    }
    return null
}

/**
 * An unknown resource id makes getDrawable throw instead of returning null.
 */
fun loadDrawable(context: Context, resId: Int): Drawable? = context.getDrawable(resId)

fun lookupSerializer(
    module: B4.a_2?,
    type: h8.k_2,
    failOnMissing: Boolean,
): x8.b_2? {
    val rootClass = B8.d0_2.h(type)
    val nullable = type.c()
    val arguments = type.b() as Iterable<h8.m_2>
    // Each type argument must carry a type; a missing one stops the lookup before any cache is
    // read.
    val typeArguments = ArrayList<kotlin.jvm.internal.D_2>(M7.q_2.n0(arguments, 10))
    for (argument in arguments) {
        val projectionType = argument.b
        if (projectionType == null) {
            // The message appends projectionType, which is always null at this point.
            throw IllegalArgumentException("Star projections in type arguments are not allowed, but had " + projectionType)
        }
        typeArguments.add(projectionType)
    }
    // Cached serializers first, then a freshly built one
    val cached: x8.b_2?
    if (typeArguments.isEmpty()) {
        // Without type arguments, a null module fails here only when B8.d0_2.g accepts rootClass.
        if (B8.d0_2.g(rootClass)) {
            module!!
        }
        // Separate caches are used for nullable and non-nullable types, both keyed by rootClass
        // alone.
        cached = if (!nullable) {
            x8.i_2.a.a(rootClass)
        } else {
            x8.i_2.b.a(rootClass)
        }
    } else {
        // With type arguments, the module must be non-null or this throws NullPointerException.
        module!!
        val cachedResult: Any? = if (!nullable) {
            x8.i_2.c.c(rootClass, typeArguments)
        } else {
            x8.i_2.d.c(rootClass, typeArguments)
        }
        // A cached result of type L7.n_2 is treated as no entry, so the serializer is built fresh
        // below.
        cached = (if (cachedResult is L7.n_2) null else cachedResult) as x8.b_2?
    }
    if (cached != null) {
        return cached
    }
    var built: x8.b_2?
    if (typeArguments.isEmpty()) {
        // The first attempt uses rootClass alone. x8.e_2 is the fallback only when B8.d0_2.g
        // accepts the class.
        built = b_2.i(rootClass)
        if (built == null) {
            module!!
            built = if (B8.d0_2.g(rootClass)) x8.e_2(rootClass) else null
        }
    } else {
        // Argument serializers are resolved first. If that step returns null, the whole lookup
        // returns null without trying any fallback.
        val argumentSerializers = b_2.j(module!!, typeArguments, failOnMissing) ?: return null
        built = b_2.g(rootClass, argumentSerializers, app.ads.interstitial.E_2(10, typeArguments))
        if (built == null) {
            built = if (B8.d0_2.g(rootClass)) x8.e_2(rootClass) else null
        }
    }
    if (built != null) {
        // The nullable wrapper is applied only to a freshly built serializer. Cached results
        // already came from the nullable cache.
        return if (nullable) {
            v0.o_2.e(built)
        } else built
    }
    return null
}
