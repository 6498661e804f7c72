/*
 * Builds the music-widget style screen: a table of nine style options, a gradient swatch picker,
 * the screen with its dialog and list, a bordered card per style, and an accent-bar section
 * header, plus a function class forwarding to ScaffoldContent.render. Every composable here opens
 * with its own key on composer.a0. All of them except MusicStyleCard derive a dirty mask from
 * changed and then either call composer.R() or emit their layout. On exit, when composer.r()
 * returns a scope, its d field receives a Recompose object built from the same arguments.
 */
package app.battery.ui2

import android.content.Context

import components.ScaffoldContent

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.brasatix.ellalix.R
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

import app.ellalix.home.GradientPresets
import app.ellalix.home.MusicStripUiData
import app.theme.ThemeColors
import app.theme.FontCatalog

/**
 * Ids 0 to 8 match list positions. Entry 0, the none style, is the only one whose third argument
 * is false.
 */
val musicStyleOptions: List<MusicStyleOption> = listOf(
    MusicStyleOption(0, R.string.music_widget_style_none, false),
    MusicStyleOption(1, R.string.music_widget_style_classic, true),
    MusicStyleOption(2, R.string.music_widget_style_minimal, true),
    MusicStyleOption(3, R.string.music_widget_style_floating, true),
    MusicStyleOption(4, R.string.music_widget_style_glass, true),
    MusicStyleOption(5, R.string.music_widget_style_stylish, true),
    MusicStyleOption(6, R.string.music_widget_style_oneline, true),
    MusicStyleOption(7, R.string.music_widget_style_flash, true),
    MusicStyleOption(8, R.string.music_widget_style_hg, true)
)

// Row of gradient swatches; the selected one is drawn larger with a white dot in its centre.
fun GradientColorPicker(selectedIndex: Int, onSelect: SelectionCallback, composer: g0.s_2, changed: Int) {
    composer.a0(47702130)
    // When the caller leaves bits 0xe at zero, composer.d(selectedIndex) picks 4 or 2 for them.
    // Example: changed 0 with d false gives 2, and h(onSelect) returning false then adds 16, for
    // 18.
    var dirty = if ((changed and 0xe) == 0) (if (composer.d(selectedIndex)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onSelect)) 32 else 16)
    }
    // Continuing the example, 18 and 0x5b is 18, so composer.R() runs when composer.A() is true. A
    // 4 gives 20 and 16, and a 32 gives 34 and 2; either result fails the check and forces the row
    // to be built.
    if ((dirty and 0x5b) == 18 && composer.A()) {
        composer.R()
    } else {
        val modifier = u0.m_2.a
        val rowModifier = C.A0_2.b(modifier, 1.0f)
        // The same 8f value is reused below as the size of the dot on the selected swatch.
        val dotSize = 8f
        val paddedModifier = C.g0_2.q(rowModifier, dotSize, 0.0f, 2)
        val rowPolicy = C.v0_2.a(C.j_2.g(10f), u0.c_2.k, composer, 54)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = ellalix.util.N_2.y(composer, paddedModifier)
        val rowConstructor = U0.g_2.b
        composer.c0()
        // composer.S picks between composer.k(rowConstructor) and composer.m0(). The five g0.A_2
        // calls that follow pass the policy, locals, key hash and materialized modifier computed
        // just above, and every row and box in this file repeats this sequence.
        if (composer.S) {
            composer.k(rowConstructor)
        } else {
            composer.m0()
        }
        g0.A_2.C(U0.g_2.e, composer, rowPolicy)
        g0.A_2.C(U0.g_2.d, composer, rowLocals)
        g0.A_2.t(composer, rowKeyHash, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, rowMaterialized)
        composer.Y(206842081)
        // If selectedIndex matches no gradient index, such as -1 or a value past the end, every
        // swatch is drawn at 22f and none gets a dot.
        GradientPresets.gradients.forEachIndexed { index, colors ->
            val selected = index == selectedIndex
            val sized = C.A0_2.h(modifier, if (selected) 26f else 22f)
            val circle = K.e_2.a
            val gradientModifier = w.y_2.d(
                y0.g_2.a(sized, circle),
                B0.H_2(colors as List<*>, null, 0L, 9187343241974906880L, 0),
                null,
                6
            )
            composer.Y(-1545239179)
            // The click action is rebuilt when dirty bits 0x70 equal 32, when composer.d(index) is
            // true, or when the slot still holds the g0.n_2.a sentinel. A true h(onSelect) check
            // above yields the 32. In every other case the stored GradientClickAction is reused.
            val invalid = ((dirty and 0x70) == 32) or composer.d(index)
            var cached = composer.L()
            if (invalid || cached == g0.n_2.a) {
                // Captures onSelect together with this swatch's index, so each swatch reports its
                // own position.
                cached = GradientClickAction(onSelect, index, 0)
                composer.j0(cached)
            }
            val onClick = cached as () -> Unit
            composer.p(false)
            val swatchModifier = C.g0_2.o(w.y_2.j(gradientModifier, false, null, onClick, 15), 2f)
            val boxPolicy = C.s_2.d(u0.c_2.e, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxMaterialized = ellalix.util.N_2.y(composer, swatchModifier)
            val boxConstructor = U0.g_2.b
            composer.c0()
            if (composer.S) {
                composer.k(boxConstructor)
            } else {
                composer.m0()
            }
            g0.A_2.C(U0.g_2.e, composer, boxPolicy)
            g0.A_2.C(U0.g_2.d, composer, boxLocals)
            g0.A_2.t(composer, boxKeyHash, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, boxMaterialized)
            composer.Y(-581990677)
            if (selected) {
                C.s_2.a(w.y_2.e(y0.g_2.a(C.A0_2.h(modifier, dotSize), circle), B0.w_2.f, B0.D_2.b), composer, 0)
            }
            composer.p(false)
            composer.p(true)
        }
        composer.p(false)
        composer.p(true)
    }
    // Runs after both branches, so the recompose object is stored even when composer.R() was
    // called.
    val scope = composer.r()
    if (scope != null) {
        scope.d = GradientPickerRecompose(onSelect, selectedIndex, changed, 1)
    }
}

fun MusicWidgetScreen(viewModel: HomeViewModel, settingViewModel: SettingViewModel, composer: g0.s_2, changed: Int) {
    composer.a0(-1389456421)
    // Uses the same mask scheme as the picker, with both view models checked through composer.f.
    // The combined mask exists only inside the condition below.
    val dirty = if ((changed and 0xe) == 0) (if (composer.f(viewModel)) 4 else 2) or changed else changed
    if (((if ((changed and 0x70) == 0) dirty or (if (composer.f(settingViewModel)) 32 else 16) else dirty) and 0x5b) == 18 && composer.A()) {
        composer.R()
    } else {
        val uiState = g0.A_2.m(viewModel.stateFlow, composer)
        // flagState follows flagFlow, with false passed as its initial argument.
        val flagState = g0.A_2.l(viewModel.flagFlow, false, null, composer, 56, 2)
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        // A fixed sample track that the list receives for previews. Neither view model supplies
        // it.
        val preview = MusicStripUiData("I Will Be Free", "Cindy Morgan", "Spotify", true)
        val isFlagOff = !(flagState.value as Boolean)
        composer.Y(1523045906)
        var cached = composer.L()
        val empty = g0.n_2.a
        val policy = g0.a0.e
        // Create-once pattern: a new holder is built with g0.t_2.n and stored with composer.j0
        // only when the slot equals the sentinel, so later passes reuse the same object and its
        // value. Each later holder reads its slot through C5.A_2.d under its own key and applies
        // the same check.
        if (cached == empty) {
            cached = g0.t_2.n(false, policy)
            composer.j0(cached)
        }
        val effectKeyState = cached as g0.f0_2<Boolean>
        var cachedVisible = C5.A_2.d(1523047954, composer, false)
        if (cachedVisible == empty) {
            cachedVisible = g0.t_2.n(false, policy)
            composer.j0(cachedVisible)
        }
        val visibleState = cachedVisible as g0.f0_2<Boolean>
        var cachedFirstAmount = C5.A_2.d(1523049622, composer, false)
        if (cachedFirstAmount == empty) {
            // Only the first amount starts non-zero. The second and third start at 0L, and all
            // three currencies start with the same symbol.
            cachedFirstAmount = g0.t_2.n(90000000L, policy)
            composer.j0(cachedFirstAmount)
        }
        val firstAmountState = cachedFirstAmount as g0.f0_2<Long>
        var cachedFirstCurrency = C5.A_2.d(1523051440, composer, false)
        if (cachedFirstCurrency == empty) {
            cachedFirstCurrency = g0.t_2.n("\u20b9", policy)
            composer.j0(cachedFirstCurrency)
        }
        val firstCurrencyState = cachedFirstCurrency as g0.f0_2<String>
        var cachedSecondAmount = C5.A_2.d(1523053263, composer, false)
        if (cachedSecondAmount == empty) {
            cachedSecondAmount = g0.t_2.n(0L, policy)
            composer.j0(cachedSecondAmount)
        }
        val secondAmountState = cachedSecondAmount as g0.f0_2<Long>
        var cachedSecondCurrency = C5.A_2.d(1523055088, composer, false)
        if (cachedSecondCurrency == empty) {
            cachedSecondCurrency = g0.t_2.n("\u20b9", policy)
            composer.j0(cachedSecondCurrency)
        }
        val secondCurrencyState = cachedSecondCurrency as g0.f0_2<String>
        var cachedThirdAmount = C5.A_2.d(1523056879, composer, false)
        if (cachedThirdAmount == empty) {
            cachedThirdAmount = g0.t_2.n(0L, policy)
            composer.j0(cachedThirdAmount)
        }
        val thirdAmountState = cachedThirdAmount as g0.f0_2<Long>
        var cachedThirdCurrency = C5.A_2.d(1523058672, composer, false)
        if (cachedThirdCurrency == empty) {
            cachedThirdCurrency = g0.t_2.n("\u20b9", policy)
            composer.j0(cachedThirdCurrency)
        }
        val thirdCurrencyState = cachedThirdCurrency as g0.f0_2<String>
        composer.p(false)
        val effectKey = effectKeyState.value as Boolean
        val effect = MusicWidgetEffect(
            viewModel, effectKeyState, firstAmountState, firstCurrencyState, secondAmountState,
            secondCurrencyState, thirdAmountState, thirdCurrencyState, visibleState, null
        )
        g0.A_2.f(effect, composer, effectKey)
        // The first argument is true only when visibleState and effectKeyState are both true. The
        // dialog content gets the same seven holders as the effect.
        layout.A_2.c(
            (visibleState.value as Boolean) && (effectKeyState.value as Boolean), null, null, null, null,
            o0.f_2.c(
                -190664189,
                MusicWidgetDialogContent(
                    viewModel, firstAmountState, firstCurrencyState, secondAmountState, secondCurrencyState,
                    thirdAmountState, thirdCurrencyState, effectKeyState, visibleState, 0
                ),
                composer
            ),
            composer, 196608, 30
        )
        val fillMax = C.A0_2.c
        val backgroundModifier = w.y_2.e(fillMax, ThemeColors.screenBackground, B0.D_2.b)
        val boxPolicy = C.s_2.d(u0.c_2.a, false)
        val boxKeyHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxMaterialized = ellalix.util.N_2.y(composer, backgroundModifier)
        val boxConstructor = U0.g_2.b
        composer.c0()
        if (composer.S) {
            composer.k(boxConstructor)
        } else {
            composer.m0()
        }
        g0.A_2.C(U0.g_2.e, composer, boxPolicy)
        g0.A_2.C(U0.g_2.d, composer, boxLocals)
        g0.A_2.t(composer, boxKeyHash, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, boxMaterialized)
        // effectKeyState is the same object that the effect and the dialog hold, so the list
        // shares one value with them.
        F5.C0_2.h(
            C.g0_2.q(fillMax, 16f, 0.0f, 2), null, null, false, C.j_2.g(12f), null, null, false, null,
            MusicWidgetListContent(settingViewModel, viewModel, uiState, context, isFlagOff, preview, flagState, effectKeyState),
            composer, 24582, 494
        )
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = MusicWidgetScreenRecompose(viewModel, settingViewModel, changed, 1)
    }
}

fun MusicStyleCard(
    title: String,
    selected: Boolean,
    preview: MusicStripUiData,
    styleId: Int,
    selectedGradient: Int,
    isPro: Boolean,
    isUnlocked: Boolean,
    onClick: ClickCallback,
    onGradientSelect: SelectionCallback,
    composer: g0.s_2,
    changed: Int
) {
    composer.a0(2062022510)
    // selected outranks isPro. A selected card uses accent, a pro card uses a colour built from
    // proAccent with 0.25f, and any other card uses one built from B0.w_2.f with 0.08f.
    val borderColor = if (selected) ThemeColors.accent else if (isPro) B0.w_2.b(0.25f, ThemeColors.proAccent) else B0.w_2.b(0.08f, B0.w_2.f)
    // No dirty mask or composer.R() branch comes before this call, so the card is emitted on every
    // pass. Its border width is 2f when selected and 1f otherwise.
    c0.y2_2.a(
        w.y_2.j(C.A0_2.b(u0.m_2.a, 1.0f), false, null, onClick, 15), K.e_2.b(16f), ThemeColors.cardBackground, 0L, 0.0f, 0.0f,
        w.T0_2.a(if (selected) 2f else 1f, borderColor),
        o0.f_2.c(-514731383, MusicStyleCardContent(selected, selectedGradient, onGradientSelect, title, isPro, styleId, preview), composer),
        composer, 12583296, 56
    )
    val scope = composer.r()
    if (scope != null) {
        scope.d = MusicStyleCardRecompose(title, selected, preview, styleId, selectedGradient, isPro, isUnlocked, onClick, onGradientSelect, changed)
    }
}

// Section header: a small accent bar followed by the upper-cased title.
fun TitledSection(title: String, composer: g0.s_2, changed: Int) {
    composer.a0(-1980807721)
    // With title as the only parameter, the mask is 0xb. Example: changed 0 with f(title) false
    // gives 2, which calls composer.R() when composer.A() is true, while 4 and 0xb is 0 and forces
    // the header to be built.
    if (((if ((changed and 0xe) == 0) (if (composer.f(title)) 4 else 2) or changed else changed) and 0xb) == 2 && composer.A()) {
        composer.R()
    } else {
        val centerVertically = u0.c_2.k
        val modifier = u0.m_2.a
        val rowPolicy = C.v0_2.a(C.j_2.a, centerVertically, composer, 48)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = ellalix.util.N_2.y(composer, modifier)
        val rowConstructor = U0.g_2.b
        composer.c0()
        if (composer.S) {
            composer.k(rowConstructor)
        } else {
            composer.m0()
        }
        g0.A_2.C(U0.g_2.e, composer, rowPolicy)
        g0.A_2.C(U0.g_2.d, composer, rowLocals)
        g0.A_2.t(composer, rowKeyHash, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, rowMaterialized)
        // Draws a 3f by 16f bar filled with accent, then leaves an 8f gap before the text.
        C.s_2.a(w.y_2.e(C.A0_2.c(C.A0_2.l(modifier, 3f), 16f), ThemeColors.accent, K.e_2.b(2f)), composer, 0)
        C.g0_2.d(composer, C.A0_2.l(modifier, 8f))
        // uppercase() uses the invariant locale, so the header text stays the same whatever the
        // device language.
        val upperTitle = title.uppercase()
        val textColor = B0.w_2.b(0.7f, ThemeColors.disabledText)
        val fontFamily = FontCatalog.ProFont
        c0.V2_2.b(
            upperTitle, null, textColor, ellalix.util.N_2.t(12), null, j1.y_2.h, fontFamily, ellalix.util.N_2.t(1), null, null, 0L, 0, false, 0, 0, null,
            null, composer, 102261120, 0, 261674
        )
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = TitledSectionRecompose(title, changed, 1)
    }
}

/**
 * Forwards the captured title, subtitle, detail and retry callback to ScaffoldContent.render.
 * invoke ignores its Int argument and sets bit 1 on the stored changed value before g0.A_2.F is
 * applied.
 */
class TitledSection(
    private val title: String,
    private val subtitle: String,
    private val detail: String,
    private val onRetry: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<g0.s_2, Int, Unit> {

    override fun invoke(composer: g0.s_2, ignored: Int) {
        ScaffoldContent.render(title, subtitle, detail, onRetry, composer, g0.A_2.F(changed or 1), defaults)
    }
}
