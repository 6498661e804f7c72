/*
 * Builds UI content for one of seventeen cases (ids 0 to 15, plus an else fallback), chosen by the
 * integer id given at construction. Each case casts the shared captured object to the type that
 * case needs. Every case reads p2 as the composer and p3 as an integer flag word. Cases 6, 10, 11,
 * 12, 13 and 14 also read p1. Each case except 11 checks the flag word and either emits its
 * content or calls composer.R(). Case 11 alone returns a value built from p1, and every other case
 * returns Unit.
 */
package app.battery.ui2

import android.app.RemoteAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.LocalContext
import app.activity.callbacks.SettingsActionSupplier
import app.battery.AppUsage
import app.battery.NotificationData
import app.ellalix.home.HomeScreens
import app.moreoptions.MoreOptionsScreens
import app.settings.UserSettings
import app.settings.screen.SettingsScreens
import app.theme.FontCatalog
import app.theme.ThemeColors
import app.ui.sections.Sections
import app.ui.state.StateLambda
import app.ui.util.SharedUtils
import com.brasatix.ellalix.activity.MainActivity
import com.brasatix.ellalix.activity.MoreOptionsActivity
import com.brasatix.ellalix.activity.SettingsActivity
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * One class serves many call sites, so id and captured must agree. For example, id 1 needs an
 * AppUsage, id 14 a SettingsActivity and id 15 a Pair whose first element is a NotificationData. A
 * mismatched pair throws ClassCastException at the cast inside invoke, not at construction.
 */
class ScreenLambda3(val id: Int, val captured: Any) : Function3<Any?, Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Read once per call and used as the starting value for the padding and size chains in
        // cases 0, 1, 5, 15 and the else case. Cases 2 to 4 and 6 to 14 ignore it.
        val modifier = u0.m_2.a
        return when (id) {
            0 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                // Takes the R() path only when the masked bits equal 16 and composer.A() is true.
                // For example, changed = 16 gives 16 and 0x51 = 16, so A() decides. changed = 17
                // gives 17, so the content is built without calling A().
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // Pads the column by 24f on every side before it becomes the node's
                    // materialized modifier below.
                    val padded = C.g0_2.o(modifier, 24f)
                    val alignment = u0.c_2.n
                    val measurePolicy = C.x_2.a(C.j_2.c, alignment, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, padded)
                    val factory = U0.g_2.b
                    // Emit the column layout node
                    composer.c0()
                    // Exactly one of k(factory) and m0() runs, chosen by composer.S, and both
                    // paths then share the five A_2 calls below.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    // All four values computed above (measure policy, local map, key hash,
                    // materialized modifier) go through the A_2 calls before any child text is
                    // emitted. The matching composer.p(true) comes only after the button.
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    // The numeric argument and the composer go to F5.C0_2.i0, and its result is
                    // the title string. The subtitle uses the same call with a different number.
                    val title = F5.C0_2.i0(2131689778, composer)
                    val textColor = ThemeColors.textPrimary
                    val titleSize = ellalix.util.N_2.t(15)
                    val font = FontCatalog.appFont
                    c0.V2_2.b(title, null, textColor, titleSize, null, j1.y_2.f, font, 0L, null, q1.k_2(3), 0L, 0, false, 0, 0,
                        null, null, composer, 1597824, 0, 260906)
                    C.g0_2.d(composer, C.A0_2.c(modifier, 8f))
                    val subtitle = F5.C0_2.i0(2131689635, composer)
                    // The subtitle colour is derived from textPrimary through B0.w_2.b with the
                    // 0.7f factor. Changing the theme's primary colour moves both lines.
                    val subtitleColor = B0.w_2.b(0.7f, textColor)
                    val subtitleSize = ellalix.util.N_2.t(13)
                    // One value serves two uses: the subtitle's horizontal padding and the height
                    // of the spacer before the button. Editing it changes both.
                    val horizontalPadding = 16f
                    c0.V2_2.b(subtitle, C.g0_2.q(modifier, horizontalPadding, 0.0f, 2), subtitleColor, subtitleSize, null, null, font, 0L, null, q1.k_2(3), 0L, 0,
                        false, 0, 0, null, null, composer, 25008, 0, 260968)
                    C.g0_2.d(composer, C.A0_2.c(modifier, horizontalPadding))
                    val defaultPadding = c0.v_2.a
                    val colors = c0.v_2.a(ThemeColors.buttonContainer, 0L, 0L, 0L, composer, 14)
                    val shape = K.e_2.b(12f)
                    // The click handler is ScreenCallback(0, …) built from captured, so case 0
                    // requires an AppUsageViewModel. The button's inner content comes from
                    // ScreenSingletons.buttonContent, and its shape uses a 12f corner argument.
                    c0.o_2.b(ScreenCallback(0, captured as AppUsageViewModel), null, false, shape, colors, null, null, null, null, ScreenSingletons.buttonContent,
                        composer, 805306368, 486)
                    composer.p(true)
                }
                Unit
            }
            1 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    val fillModifier = C.A0_2.c
                    val measurePolicy = C.s_2.d(u0.c_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, fillModifier)
                    val factory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    // A null icon emits no image at all, but the column node and the Y/p(false)
                    // pair around the optional part still run.
                    val drawable = (captured as AppUsage).icon
                    // The Y call here and the p(false) after the if are paired on both paths, so
                    // the icon branch can appear or vanish without unbalancing the following
                    // p(true).
                    composer.Y(722196029)
                    if (drawable != null) {
                        val width = drawable.intrinsicWidth
                        val height = drawable.intrinsicHeight
                        val bitmap: Bitmap
                        if (drawable is BitmapDrawable) {
                            // A BitmapDrawable with no bitmap stops the whole branch with
                            // IllegalArgumentException instead of drawing nothing.
                            if (drawable.bitmap == null) {
                                throw IllegalArgumentException("bitmap is null")
                            }
                            // Reuses the drawable's own bitmap when it already matches the
                            // intrinsic size. Otherwise it scales with filtering. For example, a
                            // 96×96 bitmap with a 48×48 intrinsic size becomes a new 48×48 bitmap.
                            bitmap = if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                                drawable.bitmap
                            } else {
                                Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
                            }
                        } else {
                            // Render the drawable at its intrinsic size, then restore its bounds
                            val bounds = drawable.bounds
                            // The current bounds are kept so they can be put back after drawing,
                            // leaving the drawable as callers set it.
                            val left = bounds.left
                            val top = bounds.top
                            val right = bounds.right
                            val bottom = bounds.bottom
                            // Bitmap.createBitmap rejects a width or height of 0 or less, so a
                            // drawable whose intrinsic size is -1 throws here.
                            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            // Drawable.draw paints into the drawable's bounds, so they are set to
                            // the bitmap's full area first. Without this, the output would land at
                            // the old bounds' offset and size.
                            drawable.setBounds(0, 0, width, height)
                            drawable.draw(Canvas(bitmap))
                            drawable.setBounds(left, top, right, bottom)
                        }
                        // Shows the converted bitmap at 30f square, clipped by K.e_2.a, with "App
                        // Icon" as its content description.
                        w.y_2.c(B0.h_2(bitmap), "App Icon", y0.g_2.a(C.A0_2.h(modifier, 30f), K.e_2.a), composer, 56)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                Unit
            }
            2 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // Case 2 requires captured to be a () -> Unit. It is wrapped in
                    // SectionItemLambda with id 1 and passed as the section body under a
                    // resource-based title.
                    Sections.section(F5.C0_2.i0(2131689799, composer), o0.f_2.c(345059920, SectionItemLambda(captured as () -> Unit, 1), composer), null, composer,
                        48, 4)
                }
                Unit
            }
            3 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // Same pattern as case 2, but captured must be an f1.O_2 and is wrapped in
                    // SectionFieldLambda with id 2.
                    Sections.section(F5.C0_2.i0(2131689524, composer), o0.f_2.c(-1594187660, SectionFieldLambda(2, captured as f1.O_2), composer), null,
                        composer, 48, 4)
                }
                Unit
            }
            4 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // Hands the whole area to HomeScreens.homeContent with captured cast to
                    // HomeViewModel.
                    HomeScreens.homeContent(C.A0_2.c, captured as HomeViewModel, composer, 70)
                }
                Unit
            }
            5 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // Draws an 18f icon, an 8f spacer and a label. captured must be UserSettings,
                    // since it supplies both the tint and the label choice.
                    val painter = p5.b_2.Z(2131165294, composer, 0)
                    val iconModifier = C.A0_2.h(modifier, 18f)
                    val accentColors = ThemeColors.accentColors
                    val settings = captured as UserSettings
                    // The tint is the accent colour at settings.accentIndex, so that index must be
                    // valid for ThemeColors.accentColors.
                    c0.r0_2.a(painter, "Select Image", iconModifier, (accentColors.get(settings.accentIndex) as B0.w_2).a, composer, 440)
                    C.g0_2.d(composer, C.A0_2.l(modifier, 8f))
                    // An empty backgroundImage string shows "Choose Image", and any non-empty path
                    // shows "Change Image".
                    val label = if (settings.backgroundImage.length > 0) "Change Image" else "Choose Image"
                    val font = FontCatalog.appFont
                    val weight = j1.y_2.g
                    c0.V2_2.b(label, null, 0L, ellalix.util.N_2.t(14), null, weight, font, 0L, null, q1.k_2(3), 0L, 0, false, 0, 0,
                        null, null, composer, 1597440, 0, 260910)
                }
                Unit
            }
            6 -> {
                val color = (p1 as B0.w_2).a
                val composer = p2 as g0.s_2
                var changed = (p3 as Number).toInt()
                // Fills the two bits under mask 6 only when the caller left them unset. If
                // composer.e(color) is true they become 4, otherwise 2. For example, changed = 0
                // with e true gives 4.
                if ((6 and changed) == 0) {
                    changed = changed or if (composer.e(color)) 4 else 2
                }
                // O gets bit 0 and whether the 0x13 bits differ from 18. For example, changed = 4
                // gives 4 and 0x13 = 4, which differs from 18, so the second argument is true.
                // changed = 18 makes it false.
                if (composer.O(1 and changed, (changed and 0x13) != 18)) {
                    // Moves the colour bits into the next slot. For example, changed = 4 gives 4
                    // shl 3 = 32, and 32 and 0x70 = 32. changed = 2 gives 16.
                    Q.o_2.b((captured as O.d_2).c, color, composer, (changed shl 3) and 0x70)
                } else {
                    composer.R()
                }
                Unit
            }
            7 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // captured must be a Drawable, passed to Q.t_2.a.a with the constant 48.
                    Q.t_2.a.a(captured as Drawable, composer, 48)
                } else {
                    composer.R()
                }
                Unit
            }
            8 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Passes the RemoteAction's Icon, from RemoteAction.getIcon, rather than the
                    // action itself.
                    Q.t_2.a.b((captured as RemoteAction).icon, composer, 48)
                } else {
                    composer.R()
                }
                Unit
            }
            9 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                // captured must be a two-argument function. It is called with the composer and 0
                // as the flag value.
                if (composer.O(1 and changed, (changed and 0x11) != 16)) {
                    (captured as (Any?, Any?) -> Any?).invoke(composer, 0)
                } else {
                    composer.R()
                }
                Unit
            }
            10 -> {
                val tooltipScope = p1 as c0.f3_2
                val composer = p2 as g0.s_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // Bit 8 selects which composer check, f or h, compares the scope. Either
                    // result then sets the scope bits to 4 or 2, as in case 6.
                    val scopeChanged = if ((8 and changed) == 0) composer.f(tooltipScope) else composer.h(tooltipScope)
                    changed = changed or if (scopeChanged) 4 else 2
                }
                if (composer.O(1 and changed, (changed and 0x13) != 18)) {
                    // captured must be a String, shown through TooltipTextLambda with id 2. The
                    // flags keep only the low scope bits (mask 0xe) and add 0x30000000.
                    c0.d3_2.a(tooltipScope, null, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                        o0.f_2.c(-999924215, TooltipTextLambda(captured as String, 2), composer), composer, (0xe and changed) or 0x30000000)
                } else {
                    composer.R()
                }
                Unit
            }
            11 -> {
                val base = p1 as u0.p_2
                val composer = p2 as g0.s_2
                (p3 as Number).toInt()
                composer.Y(-1498516085)
                val spatialSpec = c0.o_2.p(f0.s_2.FastSpatial, composer)
                val effectsSpec = c0.o_2.p(f0.s_2.FastEffects, composer)
                val converter = u.d_2.i
                val transition = captured as u.o0_2
                // Scale animates between 0.8 and 1.0, alpha between 0 and 1
                val currentVisible = transition.c() as Boolean
                composer.Y(-1553362193)
                // Each start and end value depends only on visibility. Hidden to shown runs scale
                // 0.8 to 1.0 with spatialSpec and alpha 0 to 1 with effectsSpec. Shown to shown
                // keeps both at 1.0.
                val initialScale = if (currentVisible) 1.0f else 0.8f
                composer.p(false)
                // Target values come from transition.d, while the starting values above come from
                // transition.c().
                val targetState = transition.d
                val targetVisible = targetState.getValue() as Boolean
                composer.Y(-1553362193)
                val targetScale = if (targetVisible) 1.0f else 0.8f
                composer.p(false)
                transition.f()
                composer.Y(386845748)
                composer.p(false)
                val scale = u.s0_2.c(transition, initialScale, targetScale, spatialSpec, converter, composer, 196608)
                val currentShown = transition.c() as Boolean
                composer.Y(2073045083)
                val initialAlpha = if (currentShown) 1.0f else 0.0f
                composer.p(false)
                val targetShown = targetState.getValue() as Boolean
                composer.Y(2073045083)
                val targetAlpha = if (targetShown) 1.0f else 0.0f
                composer.p(false)
                transition.f()
                composer.Y(-281714272)
                composer.p(false)
                val alpha = u.s0_2.c(transition, initialAlpha, targetAlpha, effectsSpec, converter, composer, 196608)
                // Passes the same scale value for both of the first two scale arguments, so the
                // layer scales evenly. The result is built on p1 and is the only non-Unit return
                // in invoke.
                val result = B0.D_2.x(base, (scale.h.getValue() as Number).toFloat(),
                    (scale.h.getValue() as Number).toFloat(), (alpha.h.getValue() as Number).toFloat(), 0.0f,
                    null, 131064)
                composer.p(false)
                result
            }
            12 -> {
                val innerPadding = p1 as C.o0_2
                val composer = p2 as g0.s_2
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.f(innerPadding)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.A()) {
                    composer.R()
                } else {
                    // Keeps the padding bits and adds 0x40. For example, changed = 4 gives 0x44
                    // (68).
                    val flags = (changed and 0xe) or 0x40
                    val current = MainActivity.instance
                    (captured as MainActivity).ScreenContent(innerPadding, composer, flags)
                }
                Unit
            }
            13 -> {
                val innerPadding = p1 as C.o0_2
                val composer = p2 as g0.s_2
                var changed = (p3 as Number).toInt()
                if ((0xe and changed) == 0) {
                    changed = changed or if (composer.f(innerPadding)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.A()) {
                    composer.R()
                } else {
                    val activity = captured as MoreOptionsActivity
                    // The flags move the padding bits up six places and add 0x49000. For example,
                    // changed = 4 gives 0x100 or 0x49000 = 0x49100. The three view models are read
                    // through each lazy holder's value at this call.
                    MoreOptionsScreens.moreOptionsScreen(ScreenCallback(26, activity), activity.windowSizeClass, innerPadding,
                        activity.homeViewModel.value, activity.settingViewModel.value,
                        activity.appUsageViewModel.value, composer, ((changed shl 6) and 0x380) or 0x49000)
                }
                Unit
            }
            14 -> {
                val innerPadding = p1 as C.o0_2
                val composer = p2 as g0.s_2
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.f(innerPadding)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.A()) {
                    composer.R()
                } else {
                    composer.Y(-1894303280)
                    // The screen-name state is created with "Settings" only when composer.L()
                    // returns the same object as g0.n_2.a. It is then stored with j0, so later
                    // calls reuse one state rather than resetting to Settings.
                    var remembered = composer.L()
                    val empty = g0.n_2.a
                    if (remembered === empty) {
                        remembered = g0.t_2.n("Settings", g0.a0.e)
                        composer.j0(remembered)
                    }
                    val screenState = remembered as g0.f0_2
                    composer.p(false)
                    val context = composer.j(LocalContext) as Context
                    // Back returns to the settings page while another page is shown
                    val backEnabled = (screenState.getValue() as String) != "Settings"
                    composer.Y(-1894294677)
                    var rememberedBack = composer.L()
                    if (rememberedBack === empty) {
                        // Each StateLambda below (ids 10, 11 and 12) is built once and stored the
                        // same way, so the lambdas keep referring to the same screenState.
                        rememberedBack = StateLambda(screenState, 10)
                        composer.j0(rememberedBack)
                    }
                    val onBack = rememberedBack as () -> Unit
                    composer.p(false)
                    // backEnabled is false on "Settings", so p5.b_2.d receives false there and
                    // true on any other page name.
                    p5.b_2.d(backEnabled, onBack, composer, 48, 0)
                    val flags = changed and 0xe
                    // Only the settings page uses the inset-adjusted padding. The Help page gets
                    // the raw innerPadding.
                    val contentPadding = SharedUtils.insetPadding(innerPadding, composer)
                    val screen = screenState.getValue() as String
                    val isSettings = screen == "Settings"
                    val activity = captured as SettingsActivity
                    // Three outcomes: "Settings" shows the settings content, "Help" shows the help
                    // content, and any other string emits nothing except a Y/p(false) pair.
                    if (isSettings) {
                        composer.Y(1406878080)
                        val action = SettingsActionSupplier(activity, 1)
                        val settingViewModel = activity.settingViewModel.value
                        val homeViewModel = activity.homeViewModel.value
                        composer.Y(-1894263121)
                        var rememberedHelp = composer.L()
                        if (rememberedHelp === empty) {
                            rememberedHelp = StateLambda(screenState, 11)
                            composer.j0(rememberedHelp)
                        }
                        val onHelp = rememberedHelp as () -> Unit
                        composer.p(false)
                        // The help callback lives in the Settings branch. The Help page gets its
                        // own close callback in the next branch.
                        SettingsScreens.settingsContent(contentPadding, action, settingViewModel, homeViewModel, false, onHelp, composer, 201216, 16)
                        composer.p(false)
                    } else if (screen == "Help") {
                        composer.Y(1407573875)
                        composer.Y(-1894251961)
                        var rememberedClose = composer.L()
                        if (rememberedClose === empty) {
                            rememberedClose = StateLambda(screenState, 12)
                            composer.j0(rememberedClose)
                        }
                        val onClose = rememberedClose as () -> Unit
                        composer.p(false)
                        // The padding bits from changed are combined with 0x1030. The help content
                        // gets a separate SettingsActionSupplier with id 2, while the settings
                        // page uses id 1.
                        Sections.helpContent(innerPadding, onClose, SettingsActionSupplier(activity, 2), activity.homeViewModel.value, composer,
                            flags or 0x1030)
                        composer.p(false)
                    } else {
                        composer.Y(1408009177)
                        composer.p(false)
                    }
                }
                Unit
            }
            15 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // Builds a 26f box with 4f inner padding, which leaves room for the 18f icon
                    // below.
                    val boxModifier = C.g0_2.o(C.A0_2.h(modifier, 26f), 4f)
                    val measurePolicy = C.s_2.d(u0.c_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, boxModifier)
                    val factory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    val pair = captured as Pair<*, *>
                    // captured must be a Pair. Its second element may be null, and then nothing is
                    // drawn inside the box.
                    val painter = pair.second as G0.b_2?
                    composer.Y(-1703532307)
                    if (painter != null) {
                        // The first element is cast to NotificationData only when a painter
                        // exists. A null appName falls back to "Notification" as the description.
                        val appName = (pair.first as NotificationData).appName
                        w.y_2.b(painter, appName ?: "Notification", y0.g_2.a(C.A0_2.h(modifier, 18f), K.e_2.a), null,
                            null, 0.0f, null, composer, 8, 120)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                Unit
            }
            else -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // Count of items beyond the first three
                    val text = "+" + ((captured as ArrayList<*>).size - 3)
                    val fontSize = ellalix.util.N_2.t(12)
                    val weight = j1.y_2.f
                    val font = FontCatalog.appFont
                    // The text colour passes B0.w_2.f with the 0.88f factor to B0.w_2.b, and the
                    // text is padded 6f horizontally and 2f vertically.
                    val color = B0.w_2.b(0.88f, B0.w_2.f)
                    c0.V2_2.b(text, C.g0_2.p(modifier, 6f, 2f), color, fontSize, null, weight, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1597872, 0, 261928)
                }
                Unit
            }
        }
    }
}
