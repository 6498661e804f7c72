/*
 * Emits one composable item body per call: the kind fixed at construction picks a branch, p2 is
 * cast to the composer, p3 to an Int of changed flags, and p1 is read only by kind 2 as a list of
 * tab positions. Branches that read the single state field's value cast it to the type they
 * expect, so a holder with the wrong value type fails with ClassCastException. All branches but
 * kind 2 test the skip condition before emitting. Kind 3 builds a kind-2 instance for its
 * indicator, and kinds 5 and 9 keep created callbacks in the composer for later passes.
 */
package app.battery.ui2

import android.util.Log
import app.ads.BannerAdViews
import app.ads.NativeAdViews
import app.components.SettingsRows
import app.settings.UserSettings
import app.theme.FontCatalog
import app.theme.ThemeColors
import java.util.Locale

/**
 * Composable item bodies of the customize screen; [kind] selects which one is emitted.
 */
class CustomizeItemRenderer(
    @JvmField val state: g0.f0_2,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Casts happen inside each branch, so p2 must be the composer for every kind and p3 a Number
     * for every kind except 2, which ignores p3; a null p3 fails at the Number cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p2 as g0.s_2
                // Worked skip test: changed = 0x12 masks with 0x51 to 0x10 = 16, so when A() is
                // also true R() replaces the body; changed = 0x13 masks to 0x11 and the else
                // branch emits the body.
                val changed = (p3 as Number).toInt()
                // nothing changed and the composer may skip this group
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // The card body is BatteryContentLambda with index 0, wrapped by o0.f_2.c
                    // under a fixed integer key; kind 1 is identical apart from that key and index
                    // 1.
                    c0.y2_2.a(C.A0_2.b(u0.m_2.a, 1.0f), K.e_2.b(12f), ThemeColors.cardBackground, 0L, 0.0f, 0.0f, null,
                        o0.f_2.c(115447295, BatteryContentLambda(state, 0), composer), composer, 12583302, 120)
                }
                // Each branch ends with Unit, so the result of invoke carries no data.
                Unit
            }
            1 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    c0.y2_2.a(C.A0_2.b(u0.m_2.a, 1.0f), K.e_2.b(12f), ThemeColors.cardBackground, 0L, 0.0f, 0.0f, null,
                        o0.f_2.c(-721290973, BatteryContentLambda(state, 1), composer), composer, 12583302, 120)
                }
                Unit
            }
            2 -> {
                // p1 is used only here: it must hold at least ordinal + 1 entries for the selected
                // SettingsTab, or the lookup throws IndexOutOfBoundsException; with three tabs,
                // the enum constant with ordinal 2 reads the last entry.
                val tabPositions = p1 as List<*>
                val composer = p2 as g0.s_2
                val indicatorDefaults = c0.K2_2.a
                val currentTab = tabPositions[(state.value as SettingsTab).ordinal] as c0.G2_2
                // The indicator is drawn in ThemeColors.accent with a modifier derived from the
                // looked-up entry through c0.J2_2, so it follows the tab whose ordinal matches the
                // state value.
                indicatorDefaults.b(ellalix.util.N_2.l(u0.m_2.a, V0.A0_2.k, c0.J2_2(currentTab)), 0.0f, ThemeColors.accent, composer, 384, 2)
                Unit
            }
            3 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    val tabState = state
                    // The selected index given to the tab row is the same ordinal kind 2 reads,
                    // and the indicator slot is a new kind-2 renderer over the same state, so both
                    // follow one value; the tab contents come from BatteryContentLambda index 4.
                    p5.b_2.p((tabState.value as SettingsTab).ordinal, null, B0.D_2.e(4280163870L), ThemeColors.accent,
                        o0.f_2.c(-1754367911, CustomizeItemRenderer(tabState, 2), composer), null,
                        o0.f_2.c(710248025, BatteryContentLambda(tabState, 4), composer),
                        composer, 1600896)
                }
                Unit
            }
            4 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // The switch is shown as on for every FilterModel value except ALL.
                    SettingsRows.settingsSwitchRow(0, composer, (state.value as FilterModel) != FilterModel.ALL)
                }
                Unit
            }
            5 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    val modifierCompanion = u0.m_2.a
                    // Each node below gets its measure policy, locals, key hash and modifier
                    // applied in this fixed order after the S check chooses k(nodeFactory) or
                    // m0(); the same sequence repeats for the row and label here and for the pager
                    // column and dots row in kind 9.
                    val columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = ellalix.util.N_2.y(composer, modifierCompanion)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, composer, columnLocals)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, columnKeyHash, setKeyHash)
                    val deactivatedAssertion = U0.g_2.g
                    g0.A_2.z(composer, deactivatedAssertion)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, columnModifier)
                    val fullWidth = C.A0_2.b(modifierCompanion, 1.0f)
                    // Every Y call in this branch is closed by a p(false) and every c0 node by a
                    // p(true), in nested order and on both sides of each if; any new branch must
                    // keep that pairing.
                    composer.Y(-839192249)
                    // The toggle is created only when L() yields the g0.n_2.a marker and is then
                    // stored with j0, so later passes reuse the same StateAction with index 5
                    // instead of allocating a new one.
                    var toggle = composer.L()
                    val composerEmpty = g0.n_2.a
                    val expandedState = state
                    if (toggle == composerEmpty) {
                        toggle = StateAction(expandedState, 5)
                        composer.j0(toggle)
                    }
                    val onToggle = toggle as () -> Any?
                    composer.p(false)
                    // The whole full-width row is the click target and runs the stored toggle
                    // callback.
                    val clickableRow = w.y_2.j(fullWidth, false, null, onToggle, 15)
                    val spacing = 8f
                    val paddedRow = C.g0_2.q(clickableRow, 0.0f, spacing, 1)
                    val centerVertically = u0.c_2.k
                    val rowPolicy = C.v0_2.a(C.j_2.f, centerVertically, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = ellalix.util.N_2.y(composer, paddedRow)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, rowPolicy)
                    g0.A_2.C(setLocals, composer, rowLocals)
                    // The row and label use m.c_2.d with the same arguments for the key hash and
                    // deactivation steps that the column performs with two separate g0.A_2 calls.
                    m.c_2.d(rowKeyHash, composer, setKeyHash, composer, deactivatedAssertion)
                    g0.A_2.C(setModifier, composer, rowModifier)
                    val labelPolicy = C.v0_2.a(C.j_2.a, centerVertically, composer, 48)
                    val labelKeyHash = composer.T.hashCode()
                    val labelLocals = composer.l()
                    val labelModifier = ellalix.util.N_2.y(composer, modifierCompanion)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, labelPolicy)
                    g0.A_2.C(setLocals, composer, labelLocals)
                    m.c_2.d(labelKeyHash, composer, setKeyHash, composer, deactivatedAssertion)
                    g0.A_2.C(setModifier, composer, labelModifier)
                    C.s_2.a(w.y_2.e(C.A0_2.c(C.A0_2.l(modifierCompanion, 3f), 16f), ThemeColors.accent, K.e_2.b(2f)), composer, 0)
                    C.g0_2.d(composer, C.A0_2.l(modifierCompanion, spacing))
                    // Locale.ROOT keeps the uppercasing independent of the device language, so a
                    // lowercase i never becomes the Turkish dotted capital.
                    val title = F5.C0_2.i0(2131689567, composer).uppercase(Locale.ROOT)
                    val fontFamily = FontCatalog.defaultFamily
                    val fontSize = ellalix.util.N_2.t(12)
                    val weight = j1.y_2.h
                    val textColor = ThemeColors.textPrimary
                    val titleColor = B0.w_2.b(0.7f, textColor)
                    val letterSpacing = ellalix.util.N_2.t(1)
                    c0.V2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        f1.O_2(titleColor, fontSize, weight, fontFamily, letterSpacing, null, 0, 0L, null, 16777048), composer, 0, 0, 131070)
                    // Closes the label row; the icon that follows belongs to the clickable row.
                    composer.p(true)
                    val iconRes: Int
                    // Each icon branch opens its own group key, and both close at the shared
                    // p(false) after the drawable is loaded; the drawable depends on F5.C0_2.k
                    // while the description below reads the Boolean directly.
                    if (F5.C0_2.k(expandedState)) {
                        composer.Y(-1469413278)
                        iconRes = 2131165322
                    } else {
                        composer.Y(-1469411874)
                        iconRes = 2131165343
                    }
                    val icon = p5.b_2.Z(iconRes, composer, 0)
                    composer.p(false)
                    // The content description is Collapse when the value is true and Expand
                    // otherwise; a non-Boolean value fails the cast.
                    val description = if (expandedState.value as Boolean) "Collapse" else "Expand"
                    val iconTint = B0.w_2.b(0.5f, textColor)
                    c0.r0_2.a(icon, description, C.A0_2.h(modifierCompanion, 20f), iconTint, composer, 3464)
                    // Closes the clickable row, so the spacer below sits in the column under it.
                    composer.p(true)
                    composer.Y(-839134483)
                    // Extra spacing appears under the header only while the value is true; the
                    // surrounding group is opened and closed either way.
                    if (expandedState.value as Boolean) {
                        C.g0_2.d(composer, C.A0_2.c(modifierCompanion, spacing))
                    }
                    composer.p(false)
                    composer.p(true)
                }
                Unit
            }
            6 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    val icon = p5.b_2.Z(2131165294, composer, 0)
                    val modifierCompanion = u0.m_2.a
                    val iconModifier = C.A0_2.h(modifierCompanion, 18f)
                    // colorIndex must be a valid index into colorOptions, or the tint lookup
                    // throws IndexOutOfBoundsException.
                    val colorOptions = ThemeColors.colorOptions
                    val settingsState = state
                    c0.r0_2.a(icon, "Select Image", iconModifier,
                        (colorOptions[(settingsState.value as UserSettings).colorIndex] as B0.w_2).a, composer, 440)
                    C.g0_2.d(composer, C.A0_2.l(modifierCompanion, 8f))
                    // An empty imagePath selects the choose label; any non-empty path, even one of
                    // only spaces, selects the change label.
                    val label = if ((settingsState.value as UserSettings).imagePath.length > 0) "Change Image" else "Choose Image"
                    val fontFamily = FontCatalog.defaultFamily
                    val weight = j1.y_2.g
                    c0.V2_2.b(label, null, 0L, ellalix.util.N_2.t(14), null, weight, fontFamily, 0L, null, q1.k_2(3), 0L, 0, false, 0, 0,
                        null, null, composer, 1597440, 0, 260910)
                }
                Unit
            }
            7 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    val modifierCompanion = u0.m_2.a
                    C.g0_2.d(composer, C.A0_2.c(modifierCompanion, 8f))
                    // With no native ad only the leading 8 spacer is emitted; the card and its
                    // trailing 16 spacer appear together or not at all.
                    val nativeAd = state.value as I4.e_2?
                    if (nativeAd != null) {
                        NativeAdViews.nativeAdCard(nativeAd, C.A0_2.e(C.A0_2.b(modifierCompanion, 1.0f), 80f, 0.0f, 2), composer, 56)
                        C.g0_2.d(composer, C.A0_2.c(modifierCompanion, 16f))
                    }
                }
                Unit
            }
            8 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    val modifierCompanion = u0.m_2.a
                    C.g0_2.d(composer, C.A0_2.c(modifierCompanion, 8f))
                    val bannerState = state.value as A4.b_2?
                    BannerAdViews.bannerAd(C.A0_2.b(modifierCompanion, 1.0f), bannerState!!, composer, 70)
                    // This is logged each time the else branch runs, not once per ad.
                    Log.d("CustomizeScreen", "\u2705 Banner ad fallback rendered in bottom position")
                    C.g0_2.d(composer, C.A0_2.c(modifierCompanion, 16f))
                }
                Unit
            }
            9 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    val modifierCompanion = u0.m_2.a
                    val dotSize = 8f
                    C.g0_2.d(composer, C.A0_2.c(modifierCompanion, dotSize))
                    composer.Y(252532245)
                    // The page-count callback is a StateAction with index 13 over the ad list,
                    // created and stored only when L() yields the marker, as with the toggle in
                    // kind 5.
                    var pageCountProvider = composer.L()
                    val composerEmpty = g0.n_2.a
                    val adsState = state
                    if (pageCountProvider == composerEmpty) {
                        pageCountProvider = StateAction(adsState, 13)
                        composer.j0(pageCountProvider)
                    }
                    val pageCount = pageCountProvider as () -> Any?
                    composer.p(false)
                    // The pager state is built from the page-count callback.
                    val pagerState = H.N_2.b(pageCount, composer, 384)
                    composer.Y(252536332)
                    // The auto-scroll job is rebuilt when f(pagerState) returns true or nothing is
                    // stored yet, so a new pager state never keeps a job built for the old one; it
                    // is then passed to g0.A_2.f together with pagerState.
                    val pagerChanged = composer.f(pagerState)
                    var autoScroll = composer.L()
                    if (pagerChanged || autoScroll == composerEmpty) {
                        autoScroll = PagerAutoScrollJob(pagerState, adsState, null)
                        composer.j0(autoScroll)
                    }
                    val autoScrollEffect = autoScroll as (Any?, Any?) -> Any?
                    composer.p(false)
                    g0.A_2.f(autoScrollEffect, composer, pagerState)
                    val columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = ellalix.util.N_2.y(composer, modifierCompanion)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, composer, columnLocals)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, columnKeyHash, setKeyHash)
                    val deactivatedAssertion = U0.g_2.g
                    g0.A_2.z(composer, deactivatedAssertion)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, columnModifier)
                    val fullWidth = C.A0_2.b(modifierCompanion, 1.0f)
                    val pageContent = o0.f_2.c(-1742992659, PagerItemLambda(adsState, 1), composer)
                    // Page bodies come from PagerItemLambda index 1 over the same ad list.
                    a.a_2.e(0.0f, 0, 48, 24576, null, null, pagerState, null, null, composer, pageContent, null, fullWidth, null, null, null,
                        false, false)
                    composer.Y(-841290225)
                    // Dots appear only with two or more ads; with zero or one, only the pager and
                    // the spacers are emitted, and the -841290225 group is opened and closed
                    // either way.
                    if ((adsState.value as List<*>).size > 1) {
                        val dotsRowModifier = C.g0_2.s(C.A0_2.b(modifierCompanion, 1.0f), 0.0f, dotSize, 0.0f, 0.0f, 13)
                        val dotsPolicy = C.v0_2.a(C.j_2.d, u0.c_2.k, composer, 54)
                        val dotsKeyHash = composer.T.hashCode()
                        val dotsLocals = composer.l()
                        val dotsModifier = ellalix.util.N_2.y(composer, dotsRowModifier)
                        composer.c0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, dotsPolicy)
                        g0.A_2.C(setLocals, composer, dotsLocals)
                        m.c_2.d(dotsKeyHash, composer, setKeyHash, composer, deactivatedAssertion)
                        g0.A_2.C(setModifier, composer, dotsModifier)
                        composer.Y(-1471541509)
                        val dotCount = (adsState.value as List<*>).size
                        for (index in 0 until dotCount) {
                            // The dot whose index equals h() of pagerState.d.c uses dotSize (8)
                            // and full textPrimary; every other dot uses 6 and textPrimary with
                            // factor 0.3.
                            val scrollPosition = pagerState.d
                            C.s_2.a(w.y_2.e(C.A0_2.h(modifierCompanion, if ((scrollPosition.c as g0.l0_2).h() == index) dotSize else 6f),
                                if ((scrollPosition.c as g0.l0_2).h() == index) ThemeColors.textPrimary else B0.w_2.b(0.3f, ThemeColors.textPrimary),
                                K.e_2.a()), composer, 0)
                            composer.Y(-1471518696)
                            // Spacers go only between dots: with 3 ads, indices 0 and 1 get a 4
                            // spacer and index 2 does not, while the group is opened and closed
                            // for every index.
                            if (index < (adsState.value as List<*>).size - 1) {
                                C.g0_2.d(composer, C.A0_2.l(modifierCompanion, 4f))
                            }
                            composer.p(false)
                        }
                        composer.p(false)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                    C.g0_2.d(composer, C.A0_2.c(modifierCompanion, 16f))
                }
                Unit
            }
            10 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    val modifierCompanion = u0.m_2.a
                    C.g0_2.d(composer, C.A0_2.c(modifierCompanion, 8f))
                    // Same as kind 8 apart from the log text, including the NullPointerException
                    // on a null state value.
                    val bannerState = state.value as A4.b_2?
                    BannerAdViews.bannerAd(C.A0_2.b(modifierCompanion, 1.0f), bannerState!!, composer, 70)
                    Log.d("CustomizeScreen", "\u2705 Banner ad fallback rendered in carousel position")
                    C.g0_2.d(composer, C.A0_2.c(modifierCompanion, 16f))
                }
                Unit
            }
            11 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // Unlike kind 7, the 12 spacer is emitted even without an ad, and the card
                    // sits inside its own group.
                    val nativeAd = state.value as I4.e_2?
                    composer.Y(-388226922)
                    val modifierCompanion = u0.m_2.a
                    if (nativeAd != null) {
                        NativeAdViews.nativeAdCard(nativeAd, C.A0_2.e(C.A0_2.b(modifierCompanion, 1.0f), 80f, 0.0f, 2), composer, 56)
                    }
                    composer.p(false)
                    C.g0_2.d(composer, C.A0_2.c(modifierCompanion, 12f))
                }
                Unit
            }
            12 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // Emits nothing at all when the state value is null; the card modifier is the
                    // one used by kinds 7 and 11, wrapped once more by C.g0_2.q with 4f.
                    val nativeAd = state.value as I4.e_2?
                    if (nativeAd != null) {
                        NativeAdViews.nativeAdCard(nativeAd,
                            C.g0_2.q(C.A0_2.e(C.A0_2.b(u0.m_2.a, 1.0f), 80f, 0.0f, 2), 4f, 0.0f, 2), composer, 56)
                    }
                }
                Unit
            }
            else -> {
                // Any kind outside 0 to 12, including negative ones, lands here, and the state
                // must hold a Boolean.
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    composer.Y(-904252779)
                    val loadingState = state
                    // The progress indicator is emitted only while the value is true and sits in
                    // the group opened at -904252779, which is closed before the text in both
                    // cases.
                    if (loadingState.value as Boolean) {
                        c0.s1_2.a(C.A0_2.h(C.g0_2.s(u0.m_2.a, 0.0f, 0.0f, 6f, 0.0f, 11), 13f),
                            B0.w_2.b(0.5f, B0.w_2.f), 1.5f, 0L, 0, 0.0f, composer, 438, 56)
                    }
                    composer.p(false)
                    // The same Boolean selects the text: true gives the loading message, false the
                    // prompt to watch an ad.
                    val statusText = if (loadingState.value as Boolean) "Loading Ad..." else "Watch an AD to apply"
                    val weight = j1.y_2.e
                    val fontSize = ellalix.util.N_2.t(12)
                    val fontFamily = FontCatalog.defaultFamily
                    c0.V2_2.b(statusText, null, B0.w_2.b(0.5f, B0.w_2.f), fontSize, null, weight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597824, 0, 261930)
                }
                Unit
            }
        }
    }
}
