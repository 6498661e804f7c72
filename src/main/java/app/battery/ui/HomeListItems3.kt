package app.battery.ui

import app.font.NeumorphicKt
import app.preview.StylePreviews
import app.screens.SettingsScreens
import app.settings.UserSettings
import app.util.ComposeOutlines
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Content of a lazy list item. [pageCode] selects what is drawn: a selectable style tile (0..21),
 * the list built by [StyleListContent] (22) or the settings screen (any other code).
 */
class HomeListItems3 : Function3<Any?, Any?, Any?, Any?> {

    // Configuration parameters
    val pageCode: Int
    val uiState: g0.d0_2
    val homeViewModel: HomeViewModel
    val batteryState: g0.d0_2
    val settingsVisible: g0.d0_2
    /**
     * Both Any fields are cast to SettingViewModel and String only under code 23, which the second
     * constructor sets. Every other code casts them to g0.d0_2, so the first constructor with a
     * code of 23 or above fails with ClassCastException.
     */
    val settingViewModel: Any
    val pageTitle: Any

    constructor(pageCode: Int, homeViewModel: HomeViewModel, uiState: g0.d0_2, batteryState: g0.d0_2, settingsVisible: g0.d0_2, settingViewModel: g0.d0_2, pageTitle: g0.d0_2) {
        this.pageCode = pageCode
        this.uiState = uiState
        this.batteryState = batteryState
        this.homeViewModel = homeViewModel
        this.settingsVisible = settingsVisible
        this.settingViewModel = settingViewModel
        this.pageTitle = pageTitle
    }

    constructor(searchViewModel: SettingViewModel, homeViewModel: HomeViewModel, pageTitle: String, uiState: g0.d0_2, batteryState: g0.d0_2, settingsVisible: g0.d0_2) {
        this.pageCode = 23
        this.settingViewModel = searchViewModel
        this.homeViewModel = homeViewModel
        this.pageTitle = pageTitle
        this.uiState = uiState
        this.batteryState = batteryState
        this.settingsVisible = settingsVisible
    }

    constructor(uiState: g0.d0_2, homeViewModel: HomeViewModel, batteryState: g0.d0_2, settingsVisible: g0.d0_2, settingViewModel: g0.d0_2, pageTitle: g0.d0_2) {
        this.pageCode = 22
        this.uiState = uiState
        this.homeViewModel = homeViewModel
        this.batteryState = batteryState
        this.settingsVisible = settingsVisible
        this.settingViewModel = settingViewModel
        this.pageTitle = pageTitle
    }

    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        return when (pageCode) {
            0 -> renderPageCase0(composer, changed)
            1 -> renderPageCase1(composer, changed)
            2 -> renderPageCase2(composer, changed)
            3 -> renderPageCase3(composer, changed)
            4 -> renderPageCase4(composer, changed)
            5 -> renderPageCase5(composer, changed)
            6 -> renderPageCase6(composer, changed)
            7 -> renderPageCase7(composer, changed)
            8 -> renderPageCase8(composer, changed)
            9 -> renderPageCase9(composer, changed)
            10 -> renderPageCase10(composer, changed)
            11 -> renderPageCase11(composer, changed)
            12 -> renderPageCase12(composer, changed)
            13 -> renderPageCase13(composer, changed)
            14 -> renderPageCase14(composer, changed)
            15 -> renderPageCase15(composer, changed)
            16 -> renderPageCase16(composer, changed)
            17 -> renderPageCase17(composer, changed)
            18 -> renderPageCase18(composer, changed)
            19 -> renderPageCase19(composer, changed)
            20 -> renderPageCase20(composer, changed)
            21 -> renderPageCase21(composer, changed)
            22 -> renderRow22(composer, changed)
            else -> renderRow23(composer, changed)
        }
    }

    /**
     * Case number, actionIndex and preview index differ. For example, case 3 selects action 3 with
     * preview 4, and cases 16 and 17 use actions 17 and 16. Reordering cases therefore changes
     * where a tile sits but never what it selects.
     */
    private fun renderPageCase0(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 44, 0, StylePreviewContent(homeViewModel, 0), 1876004260, -407198392)

    private fun renderPageCase1(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 36, 1, StylePreviewContent(homeViewModel, 1), -786065307, -407129944)

    private fun renderPageCase2(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 40, 2, StylePreviewContent(homeViewModel, 2), 846832422, -407061656)

    private fun renderPageCase3(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 48, 3, StylePreviewContent(homeViewModel, 4), -182339416, -406947800)

    private fun renderPageCase4(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 49, 4, StylePreviewContent(homeViewModel, 6), 1450558313, -406878424)

    private fun renderPageCase5(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 35, 5, StylePreviewContent(homeViewModel, 7), -1557800181, -406810040)

    private fun renderPageCase6(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 29, 6, StylePreviewContent(homeViewModel, 8), 75097548, -406741752)

    private fun renderPageCase7(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 31, 7, StylePreviewContent(homeViewModel, 9), 1707995277, -406673464)

    private fun renderPageCase8(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 32, 8, StylePreviewContent(homeViewModel, 10), -954074290, -406605016)

    private fun renderPageCase9(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 39, 9, StylePreviewContent(homeViewModel, 11), 678823439, -406536568)

    private fun renderPageCase10(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 38, 10, StylePreviewContent(homeViewModel, 12), -1983246128, -406468600)

    private fun renderPageCase11(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 23, 11, StylePreviewContent(homeViewModel, 13), -350348399, -406400088)

    private fun renderPageCase12(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 24, 12, StylePreviewContent(homeViewModel, 14), 1282549330, -406331256)

    private fun renderPageCase13(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 30, 13, StylePreviewContent(homeViewModel, 15), -1379520237, -406262328)

    private fun renderPageCase14(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 26, 14, StylePreviewContent(homeViewModel, 18), 1817389162, -406149208)

    /**
     * This is the only case that pads its outer tile horizontally by 8.
     */
    private fun renderPageCase15(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, true, 16, 15, StylePreviewContent(homeViewModel, 24), 1995669106, -405729080)

    private fun renderPageCase16(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 13, 17, StylePreviewContent(homeViewModel, 27), 897611209, -405593848)

    private fun renderPageCase17(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 43, 16, StylePreviewContent(homeViewModel, 25), -1389791198, -407334936)

    private fun renderPageCase18(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 4, 20, StylePreviewContent(homeViewModel, 29), 2105062991, -405170936)

    private fun renderPageCase19(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 9, 21, ExtraStylePreviewContent(homeViewModel, 0), -557006576, -405097720)

    private fun renderPageCase20(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 10, 23, ExtraStylePreviewContent(homeViewModel, 3), -22166744, -404934680)

    private fun renderPageCase21(composer: Any?, changed: Any?): Any =
        renderStyleOption(composer, changed, false, 42, 22, ExtraStylePreviewContent(homeViewModel, 2), 243106531, -407266840)

    /**
     * Draws a 100x100 tile previewing [style]: highlighted when [batteryState] holds that style,
     * selecting through a [StyleSelectAction] on click, and showing a small badge at its bottom end
     * while [uiState] holds false. [paddedOuter] adds 8 horizontal padding around the tile.
     */
    private fun renderStyleOption(
        composerArg: Any?,
        changedArg: Any?,
        paddedOuter: Boolean,
        style: Int,
        actionIndex: Int,
        content: Any,
        contentKey: Int,
        badgeGroupKey: Int
    ): Any {
        val composer = composerArg as g0.s_2
        val changed = (changedArg as Number).toInt()
        // When the bits under mask 0x51 equal exactly 16 and B() returns true, nothing is emitted
        // and S() runs instead. Any other bit pattern redraws the whole tile.
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.S()
        } else {
            val modifier = u0.o_2.a
            val padding = 8f
            val outerModifier = if (paddedOuter) C.f0_2.q(modifier, padding, 0.0f, 2) else modifier
            val outerPolicy = C.r_2.d(u0.c_2.a, false)
            val outerKeyHash = composer.T.hashCode()
            val outerLocals = composer.l()
            val outerNodeModifier = d0.d0_2.v(composer, outerModifier)
            val nodeFactory = U0.g_2.b
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = U0.g_2.e
            g0.A_2.C(setMeasurePolicy, composer, outerPolicy)
            val setLocals = U0.g_2.d
            g0.A_2.C(setLocals, composer, outerLocals)
            val setKeyHash = U0.g_2.f
            g0.A_2.t(composer, outerKeyHash, setKeyHash)
            val applyKeyHash = U0.g_2.g
            g0.A_2.z(composer, applyKeyHash)
            val setModifier = U0.g_2.c
            g0.A_2.C(setModifier, composer, outerNodeModifier)
            val boxScope = C.v_2.b
            val tileSize = 100f
            val sizeModifier = C.z0_2.e(C.z0_2.o(modifier, tileSize), tileSize)
            // The same 8 feeds the shape, so changing padding changes both the outer spacing and
            // the shape.
            val shape = K.e_2.b(padding)
            val settingsState = batteryState
            // A tile is highlighted only when the stored style equals this tile's style exactly.
            val selectedModifier = NeumorphicKt.neuBox(sizeModifier, shape, (settingsState.value as UserSettings).style == style, composer)
            val viewModelState = settingViewModel as g0.d0_2
            val titleState = pageTitle as g0.d0_2
            // The click passes actionIndex, not style, so the highlight test above and the
            // selection made here rest on separate numbers.
            val clickModifier = w.y_2.k(selectedModifier, false, null, StyleSelectAction(actionIndex, homeViewModel, uiState, settingsState, settingsVisible, viewModelState, titleState), 15)
            val innerPolicy = C.r_2.d(u0.c_2.e, false)
            val innerKeyHash = composer.T.hashCode()
            val innerLocals = composer.l()
            val innerNodeModifier = d0.d0_2.v(composer, clickModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, innerPolicy)
            g0.A_2.C(setLocals, composer, innerLocals)
            ComposeOutlines.applyCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
            g0.A_2.C(setModifier, composer, innerNodeModifier)
            // Each tile gets previewSettings built from the current UserSettings and its own style
            // number, so every tile can preview a different style at once.
            g0.A_2.a(
                StylePreviews.LocalPreviewSettings.a(StylePreviews.previewSettings(settingsState.value as UserSettings, style)),
                o0.g_2.c(contentKey, content, composer),
                composer,
                56
            )
            // The badge appears only while uiState reads false. Its read sits in the group keyed
            // by badgeGroupKey, which differs for every case.
            if (!(ComposeOutlines.readStateInGroup(composer, true, badgeGroupKey, uiState) as Boolean)) {
                d0.d0_2.d(boxScope.e(C.z0_2.l(modifier, 35f, 15f), u0.c_2.i), 0L, 0L, null, null, composer, 0, 30)
            }
            // These two closing calls pair with the two d0() openings, inner box first and outer
            // tile second. Dropping or reordering either leaves the nesting unbalanced.
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }

    private fun renderRow22(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as g0.s_2
        val changed = (changedArg as Number).toInt()
        // This uses the same skip rule as the tiles: when the mask 0x51 bits equal 16 and B() is
        // true, the whole row is skipped.
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.S()
        } else {
            val modifier = u0.o_2.a
            val listModifier = C.z0_2.d(modifier, 1.0f)
            val spacing = C.i_2.g(8f)
            val viewModelState = settingViewModel as g0.d0_2
            val titleState = pageTitle as g0.d0_2
            t5.b_2.j(listModifier, null, null, spacing, null, null, false, null, StyleListContent(uiState, homeViewModel, batteryState, settingsVisible, viewModelState, titleState), composer, 24582, 494)
            // A 16-high spacer follows the list, whose items are spaced 8 apart.
            C.f0_2.d(composer, C.z0_2.e(modifier, 16f))
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun renderRow23(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as g0.s_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.S()
        } else {
            // This path reads uiState as UserSettings and batteryState as Boolean, the reverse of
            // the tile path, so callers must pass states holding those types here.
            val settings = uiState.value as UserSettings
            val enabled = batteryState.value as Boolean
            composer.Z(-1675755437)
            // Remembered once per composition slot
            var remembered = composer.M()
            // Only the first pass in this slot builds and stores a StateCallback, so the
            // settingsVisible captured then is kept even if a later instance in the same slot
            // holds a different one.
            if (remembered === g0.n_2.a) {
                remembered = StateCallback(settingsVisible, 10)
                composer.k0(remembered)
            }
            val onAction = remembered as Function0<Unit>
            // Closes the group opened by Z(-1675755437). The two calls must stay paired around the
            // remembered value.
            composer.p(false)
            val title = pageTitle as String
            SettingsScreens.SettingsScreen(settings, settingViewModel as SettingViewModel, homeViewModel, enabled, title, onAction, composer, 197192)
        }
        return Unit
    }
}
