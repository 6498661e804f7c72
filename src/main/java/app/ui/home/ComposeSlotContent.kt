/*
 * Builds the alert-settings screen and the content of its four setting cards from a HomeUiState
 * read out of viewState. A call with an index outside 0 to 3 builds the scrolling column. That
 * column places four cards, and each card's content is a new instance with index 0, 1, 2 or 3, so
 * invoke dispatches to one card branch. Each card branch builds a header row with a title and an
 * alert switch. When that card's alert flag is on, it adds a threshold slider, a repeat-interval
 * slider gated by the repeat flag, and rows of checkboxes. Every control reports through a
 * SettingCallback whose index is unique in this file, and all node-building calls on the composer
 * must keep their fixed order and pairing.
 */
package app.ui.home

import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import nodes.NodeUpdates
import options.OptionRows
import app.ui.compose.BatteryScreensKt
import slider.SliderRows
import state.HomeUiState
import theme.CustomizeColors

/**
 * Content of the alert setting cards. [screenIndex] 0 to 3 selects one card's content;
 * any other value builds the scrolling screen body that hosts the four cards.
 */
class ComposeSlotContent(
    @JvmField val settingViewModel: SettingViewModel,
    @JvmField val homeViewModel: HomeViewModel,
    @JvmField val viewState: g0.d0_2,
    @JvmField val screenIndex: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Ignores scope in every branch and always returns Unit. composer must be a g0.s_2 and flags a
     * Number; otherwise the casts throw ClassCastException before anything is built. This class
     * never assigns viewState.value. It reads the value and casts it to HomeUiState at each use,
     * and it passes viewState to SettingCallback and NodeUpdates.endNodeAndRead.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        // Cases 0 to 3 build one card body, and no card branch creates another ComposeSlotContent.
        // Any other index, for example -1 or 4, builds the screen, which creates instances 0 to 3,
        // so nesting stops one level down.
        when (screenIndex) {
            0 -> {
                val composer = composer as g0.s_2
                // 0x51 is 81, which is bits 1, 16 and 64. The test passes only when bit 16 is set
                // and bits 1 and 64 are clear. Flags 16 gives 16 and can skip if composer.B() is
                // also true. Flags 17 gives 17, and flags 0 gives 0, so both always build.
                val changed = (flags as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    // Every modifier in this card starts from this one value, so the padding,
                    // width and row modifiers below all derive from the same base.
                    val modifier = u0.o_2.a
                    val cardPadding = C.g0_2.o(modifier, 16f)
                    // The card's outer column places its children with a 12 spacing and u0.c_2.m,
                    // with 6 as the last argument. The header row, the sliders and the option rows
                    // are all children of this column.
                    val columnPolicy = C.w_2.a(C.i_2.g(12f), u0.c_2.m, composer, 6)
                    // Each node reads its key hash and locals and converts its modifier before
                    // d0() is called, and the same values are written into the node after it is
                    // created or reused.
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = d0.d0_2.u(composer, cardPadding)
                    val nodeFactory = U0.g_2.b
                    // Each d0() in this method is matched by a later p(true) that closes the same
                    // node: here, p(true) at the end of the branch. The S check picks
                    // k(nodeFactory) or n0() and must come before the setters below, which write
                    // into whichever node that branch produced.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash through
                    // t, z with updateNode, then modifier. Later nodes pass the same key-hash
                    // setter and updateNode to NodeUpdates.updateKeyHash in place of the separate
                    // t and z calls.
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, composer, columnLocals)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, columnKeyHash, setKeyHash)
                    val updateNode = U0.g_2.g
                    g0.A_2.z(composer, updateNode)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, columnModifier)
                    // The header row spans the full width (fraction 1.0) and arranges the title
                    // and switch with spaceBetween and u0.c_2.k. Its last argument is 54, where
                    // the outer column uses 6.
                    val headerWidth = C.A0_2.d(modifier, 1.0f)
                    val spaceBetween = C.i_2.g
                    val headerPolicy = C.v0_2.a(spaceBetween, u0.c_2.k, composer, 54)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerModifier = d0.d0_2.u(composer, headerWidth)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, headerPolicy)
                    g0.A_2.C(setLocals, composer, headerLocals)
                    NodeUpdates.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, updateNode)
                    g0.A_2.C(setModifier, composer, headerModifier)
                    // The title comes from J5.B0_2.X with a numeric id, and each card uses a
                    // different id. It is drawn at sp(14) with weight j1.t_2.h and the textPrimary
                    // colour.
                    val title = J5.B0_2.X(2131689739, composer)
                    val titleSize = BatteryScreensKt.sp(14)
                    val titleWeight = j1.t_2.h
                    // Most arguments are defaults (null, 0, 0L, false). The style is field h of
                    // the value composer.j(d0.c3_2.a) returns, which must be a d0.b3 or the cast
                    // throws.
                    d0.K2_2.b(
                        title, null, CustomizeColors.textPrimary(), titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(d0.c3_2.a) as d0.b3).h, composer, 1597440, 0, 130986
                    )
                    // The switch shows lowBatteryAlertEnabled and is tinted with the
                    // lowBatteryAccent colour. Its changes go to SettingCallback index 0, while
                    // both view models are passed to the switch directly.
                    val alertEnabled = (viewState.value as HomeUiState).lowBatteryAlertEnabled
                    val accent = B0.w_2(CustomizeColors.lowBatteryAccent)
                    BatteryScreensKt.alertSwitch(
                        alertEnabled,
                        0.0f,
                        null,
                        accent,
                        false,
                        settingViewModel,
                        homeViewModel,
                        SettingCallback(0, homeViewModel, viewState),
                        composer,
                        2383872,
                        6
                    )
                    // The result of endNodeAndRead is cast to HomeUiState, and its
                    // lowBatteryAlertEnabled decides whether the slider and option rows are built.
                    // When it is false, the branch goes straight to the two closing calls after
                    // this block. The numeric key passed here differs in each card.
                    if ((NodeUpdates.endNodeAndRead(composer, true, 1120448284, viewState) as HomeUiState).lowBatteryAlertEnabled) {
                        // The level slider spans 5 to 30. The integer 25 equals 30 minus 5, and
                        // every slider in this file passes max minus min there (50 for 50..100, 15
                        // for 35..50, 35 for 60..95), so keep the two in step when changing a
                        // range.
                        val level = (viewState.value as HomeUiState).lowBatteryLevel
                        val levelRange = 5.0f..30.0f
                        val levelTitle = J5.B0_2.X(2131689740, composer)
                        val levelSubtitle = J5.B0_2.X(2131689741, composer)
                        SliderRows.valueSlider(
                            level, SettingCallback(1, homeViewModel, viewState), levelRange, 25, levelTitle, levelSubtitle,
                            false, 0L, composer, 24576, 3972
                        )
                        // Z with this key is matched by p(false) after the if, so the pair wraps
                        // the interval slider whether or not it is shown. The slider appears only
                        // while lowBatteryRepeat is true, and the first checkbox below (index 3)
                        // edits that same flag, so ticking it makes the slider appear above.
                        composer.Z(1120472155)
                        if ((viewState.value as HomeUiState).lowBatteryRepeat) {
                            // All four cards use the same 5 to 30 interval range and the same two
                            // text ids for its labels; only the state field and the callback index
                            // differ.
                            val interval = (viewState.value as HomeUiState).lowBatteryRepeatInterval
                            val intervalRange = 5.0f..30.0f
                            val intervalTitle = J5.B0_2.X(2131689508, composer)
                            val intervalSubtitle = J5.B0_2.X(2131689509, composer)
                            SliderRows.valueSlider(
                                interval, SettingCallback(2, homeViewModel, viewState), intervalRange, 25, intervalTitle,
                                intervalSubtitle, false, 0L, composer, 24576, 3972
                            )
                        }
                        composer.p(false)
                        // Both option rows are full width (fraction 1.0) and pass 8 and mask 13 to
                        // C.g0_2.s, giving each row the same spacing from what precedes it.
                        val optionsWidth = C.A0_2.d(modifier, 1.0f)
                        val rowSpacing = 8f
                        val firstRowPadding = C.g0_2.s(optionsWidth, 0.0f, rowSpacing, 0.0f, 0.0f, 13)
                        val top = u0.c_2.j
                        // The first row uses the header's spaceBetween arrangement with u0.c_2.j,
                        // so its three checkboxes are spread across the width.
                        val firstRowPolicy = C.v0_2.a(spaceBetween, top, composer, 6)
                        val firstRowKeyHash = composer.T.hashCode()
                        val firstRowLocals = composer.l()
                        val firstRowModifier = d0.d0_2.u(composer, firstRowPadding)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, firstRowPolicy)
                        g0.A_2.C(setLocals, composer, firstRowLocals)
                        NodeUpdates.updateKeyHash(firstRowKeyHash, composer, setKeyHash, composer, updateNode)
                        g0.A_2.C(setModifier, composer, firstRowModifier)
                        // The three checkboxes show lowBatteryRepeat, lowBatterySecondToggle and
                        // lowBatteryThirdToggle, with callback indices 3, 4 and 5. The same three
                        // text ids appear in cards 0 to 2.
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131689975, composer), (viewState.value as HomeUiState).lowBatteryRepeat,
                            SettingCallback(3, homeViewModel, viewState), null, composer, 0
                        )
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131690016, composer), (viewState.value as HomeUiState).lowBatterySecondToggle,
                            SettingCallback(4, homeViewModel, viewState), null, composer, 0
                        )
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131689734, composer), (viewState.value as HomeUiState).lowBatteryThirdToggle,
                            SettingCallback(5, homeViewModel, viewState), null, composer, 0
                        )
                        // Closes the first option row opened by the d0() above; the second row
                        // must start after this so it is a sibling, not a child.
                        composer.p(true)
                        val secondRowPadding = C.g0_2.s(C.A0_2.d(modifier, 1.0f), 0.0f, rowSpacing, 0.0f, 0.0f, 13)
                        // The second row holds only the fourth toggle (index 6) and arranges it
                        // with C.i_2.a, where the first row uses spaceBetween.
                        val secondRowPolicy = C.v0_2.a(C.i_2.a, top, composer, 6)
                        val secondRowKeyHash = composer.T.hashCode()
                        val secondRowLocals = composer.l()
                        val secondRowModifier = d0.d0_2.u(composer, secondRowPadding)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, secondRowPolicy)
                        g0.A_2.C(setLocals, composer, secondRowLocals)
                        NodeUpdates.updateKeyHash(secondRowKeyHash, composer, setKeyHash, composer, updateNode)
                        g0.A_2.C(setModifier, composer, secondRowModifier)
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131689973, composer), (viewState.value as HomeUiState).lowBatteryFourthToggle,
                            SettingCallback(6, homeViewModel, viewState), null, composer, 0
                        )
                        composer.p(true)
                    }
                    // These two calls run whether or not the alert block was built. The final
                    // p(true) closes the outer column opened by the first d0() in this branch.
                    composer.p(false)
                    composer.p(true)
                }
            }

            // Same structure as card 0, with different data. It reads the highBattery fields, uses
            // its own title id, and its level slider spans 50 to 100. Its callbacks take indices 7
            // to 13 in the same order: switch, level, interval, three checkboxes, fourth toggle.
            1 -> {
                val composer = composer as g0.s_2
                val changed = (flags as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val modifier = u0.o_2.a
                    val cardPadding = C.g0_2.o(modifier, 16f)
                    val columnPolicy = C.w_2.a(C.i_2.g(12f), u0.c_2.m, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = d0.d0_2.u(composer, cardPadding)
                    val nodeFactory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, composer, columnLocals)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, columnKeyHash, setKeyHash)
                    val updateNode = U0.g_2.g
                    g0.A_2.z(composer, updateNode)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, columnModifier)
                    val headerWidth = C.A0_2.d(modifier, 1.0f)
                    val spaceBetween = C.i_2.g
                    val headerPolicy = C.v0_2.a(spaceBetween, u0.c_2.k, composer, 54)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerModifier = d0.d0_2.u(composer, headerWidth)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, headerPolicy)
                    g0.A_2.C(setLocals, composer, headerLocals)
                    NodeUpdates.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, updateNode)
                    g0.A_2.C(setModifier, composer, headerModifier)
                    val title = J5.B0_2.X(2131689580, composer)
                    val titleSize = BatteryScreensKt.sp(14)
                    val titleWeight = j1.t_2.h
                    d0.K2_2.b(
                        title, null, CustomizeColors.textPrimary(), titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(d0.c3_2.a) as d0.b3).h, composer, 1597440, 0, 130986
                    )
                    val alertEnabled = (viewState.value as HomeUiState).highBatteryAlertEnabled
                    // Unlike cards 0, 2 and 3, this switch gets null where the others pass an
                    // accent colour, and its last argument is 14 where the others pass 6.
                    BatteryScreensKt.alertSwitch(
                        alertEnabled,
                        0.0f,
                        null,
                        null,
                        false,
                        settingViewModel,
                        homeViewModel,
                        SettingCallback(7, homeViewModel, viewState),
                        composer,
                        2383872,
                        14
                    )
                    // Only highBatteryAlertEnabled from this result gates the block. When it is
                    // off, just the two closing calls at the end of the branch run.
                    if ((NodeUpdates.endNodeAndRead(composer, true, 1120653191, viewState) as HomeUiState).highBatteryAlertEnabled) {
                        val level = (viewState.value as HomeUiState).highBatteryLevel
                        // The range is 50 to 100, and 50 is its width, matching the max-minus-min
                        // pattern of every slider.
                        val levelRange = 50.0f..100.0f
                        val levelTitle = J5.B0_2.X(2131689581, composer)
                        val levelSubtitle = J5.B0_2.X(2131689582, composer)
                        SliderRows.valueSlider(
                            level, SettingCallback(8, homeViewModel, viewState), levelRange, 50, levelTitle, levelSubtitle,
                            false, 0L, composer, 24576, 3972
                        )
                        composer.Z(1120676567)
                        // Shown only while highBatteryRepeat is true; the checkbox with index 10
                        // below edits that flag.
                        if ((viewState.value as HomeUiState).highBatteryRepeat) {
                            val interval = (viewState.value as HomeUiState).highBatteryRepeatInterval
                            val intervalRange = 5.0f..30.0f
                            val intervalTitle = J5.B0_2.X(2131689508, composer)
                            val intervalSubtitle = J5.B0_2.X(2131689509, composer)
                            SliderRows.valueSlider(
                                interval, SettingCallback(9, homeViewModel, viewState), intervalRange, 25, intervalTitle,
                                intervalSubtitle, false, 0L, composer, 24576, 3972
                            )
                        }
                        composer.p(false)
                        val optionsWidth = C.A0_2.d(modifier, 1.0f)
                        val rowSpacing = 8f
                        val firstRowPadding = C.g0_2.s(optionsWidth, 0.0f, rowSpacing, 0.0f, 0.0f, 13)
                        val top = u0.c_2.j
                        val firstRowPolicy = C.v0_2.a(spaceBetween, top, composer, 6)
                        val firstRowKeyHash = composer.T.hashCode()
                        val firstRowLocals = composer.l()
                        val firstRowModifier = d0.d0_2.u(composer, firstRowPadding)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, firstRowPolicy)
                        g0.A_2.C(setLocals, composer, firstRowLocals)
                        NodeUpdates.updateKeyHash(firstRowKeyHash, composer, setKeyHash, composer, updateNode)
                        g0.A_2.C(setModifier, composer, firstRowModifier)
                        // The three checkboxes map to highBatteryRepeat, highBatterySecondToggle
                        // and highBatteryThirdToggle through indices 10, 11 and 12.
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131689975, composer), (viewState.value as HomeUiState).highBatteryRepeat,
                            SettingCallback(10, homeViewModel, viewState), null, composer, 0
                        )
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131690016, composer), (viewState.value as HomeUiState).highBatterySecondToggle,
                            SettingCallback(11, homeViewModel, viewState), null, composer, 0
                        )
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131689734, composer), (viewState.value as HomeUiState).highBatteryThirdToggle,
                            SettingCallback(12, homeViewModel, viewState), null, composer, 0
                        )
                        composer.p(true)
                        val secondRowPadding = C.g0_2.s(C.A0_2.d(modifier, 1.0f), 0.0f, rowSpacing, 0.0f, 0.0f, 13)
                        val secondRowPolicy = C.v0_2.a(C.i_2.a, top, composer, 6)
                        val secondRowKeyHash = composer.T.hashCode()
                        val secondRowLocals = composer.l()
                        val secondRowModifier = d0.d0_2.u(composer, secondRowPadding)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, secondRowPolicy)
                        g0.A_2.C(setLocals, composer, secondRowLocals)
                        NodeUpdates.updateKeyHash(secondRowKeyHash, composer, setKeyHash, composer, updateNode)
                        g0.A_2.C(setModifier, composer, secondRowModifier)
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131689973, composer), (viewState.value as HomeUiState).highBatteryFourthToggle,
                            SettingCallback(13, homeViewModel, viewState), null, composer, 0
                        )
                        composer.p(true)
                    }
                    // The same closing pair as card 0: it ends the block's enclosing group, then
                    // the outer column, and runs on both outcomes of the alert check.
                    composer.p(false)
                    composer.p(true)
                }
            }

            // Same structure as cards 0 and 1 for the temperature fields. The limit slider spans
            // 35 to 50 with width 15, the accent is temperatureAccent, and callbacks use indices
            // 14 to 20.
            2 -> {
                val composer = composer as g0.s_2
                val changed = (flags as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val modifier = u0.o_2.a
                    val cardPadding = C.g0_2.o(modifier, 16f)
                    val columnPolicy = C.w_2.a(C.i_2.g(12f), u0.c_2.m, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = d0.d0_2.u(composer, cardPadding)
                    val nodeFactory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, composer, columnLocals)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, columnKeyHash, setKeyHash)
                    val updateNode = U0.g_2.g
                    g0.A_2.z(composer, updateNode)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, columnModifier)
                    val headerWidth = C.A0_2.d(modifier, 1.0f)
                    val spaceBetween = C.i_2.g
                    val headerPolicy = C.v0_2.a(spaceBetween, u0.c_2.k, composer, 54)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerModifier = d0.d0_2.u(composer, headerWidth)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, headerPolicy)
                    g0.A_2.C(setLocals, composer, headerLocals)
                    NodeUpdates.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, updateNode)
                    g0.A_2.C(setModifier, composer, headerModifier)
                    val title = J5.B0_2.X(2131689701, composer)
                    val titleSize = BatteryScreensKt.sp(14)
                    val titleWeight = j1.t_2.h
                    d0.K2_2.b(
                        title, null, CustomizeColors.textPrimary(), titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(d0.c3_2.a) as d0.b3).h, composer, 1597440, 0, 130986
                    )
                    val alertEnabled = (viewState.value as HomeUiState).temperatureAlertEnabled
                    val accent = B0.w_2(CustomizeColors.temperatureAccent)
                    BatteryScreensKt.alertSwitch(
                        alertEnabled,
                        0.0f,
                        null,
                        accent,
                        false,
                        settingViewModel,
                        homeViewModel,
                        SettingCallback(14, homeViewModel, viewState),
                        composer,
                        2383872,
                        6
                    )
                    if ((NodeUpdates.endNodeAndRead(composer, true, 1120866120, viewState) as HomeUiState).temperatureAlertEnabled) {
                        // The temperature limit range is 35 to 50, narrower than the level
                        // sliders; its width argument 15 follows the same pattern.
                        val limit = (viewState.value as HomeUiState).temperatureLimit
                        val limitRange = 35.0f..50.0f
                        val limitTitle = J5.B0_2.X(2131689992, composer)
                        val limitSubtitle = J5.B0_2.X(2131689993, composer)
                        SliderRows.valueSlider(
                            limit, SettingCallback(15, homeViewModel, viewState), limitRange, 15, limitTitle, limitSubtitle,
                            false, 0L, composer, 24576, 3972
                        )
                        composer.Z(1120884845)
                        // Shown only while temperatureRepeat is true; the first checkbox below
                        // (index 17) edits that flag.
                        if ((viewState.value as HomeUiState).temperatureRepeat) {
                            val interval = (viewState.value as HomeUiState).temperatureRepeatInterval
                            val intervalRange = 5.0f..30.0f
                            val intervalTitle = J5.B0_2.X(2131689508, composer)
                            val intervalSubtitle = J5.B0_2.X(2131689509, composer)
                            SliderRows.valueSlider(
                                interval, SettingCallback(16, homeViewModel, viewState), intervalRange, 25, intervalTitle,
                                intervalSubtitle, false, 0L, composer, 24576, 3972
                            )
                        }
                        composer.p(false)
                        val optionsWidth = C.A0_2.d(modifier, 1.0f)
                        val rowSpacing = 8f
                        val firstRowPadding = C.g0_2.s(optionsWidth, 0.0f, rowSpacing, 0.0f, 0.0f, 13)
                        val top = u0.c_2.j
                        val firstRowPolicy = C.v0_2.a(spaceBetween, top, composer, 6)
                        val firstRowKeyHash = composer.T.hashCode()
                        val firstRowLocals = composer.l()
                        val firstRowModifier = d0.d0_2.u(composer, firstRowPadding)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, firstRowPolicy)
                        g0.A_2.C(setLocals, composer, firstRowLocals)
                        NodeUpdates.updateKeyHash(firstRowKeyHash, composer, setKeyHash, composer, updateNode)
                        g0.A_2.C(setModifier, composer, firstRowModifier)
                        // The three checkboxes map to temperatureRepeat, temperatureSecondToggle
                        // and temperatureThirdToggle through indices 17, 18 and 19, and the fourth
                        // toggle below uses index 20.
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131689975, composer), (viewState.value as HomeUiState).temperatureRepeat,
                            SettingCallback(17, homeViewModel, viewState), null, composer, 0
                        )
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131690016, composer), (viewState.value as HomeUiState).temperatureSecondToggle,
                            SettingCallback(18, homeViewModel, viewState), null, composer, 0
                        )
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131689734, composer), (viewState.value as HomeUiState).temperatureThirdToggle,
                            SettingCallback(19, homeViewModel, viewState), null, composer, 0
                        )
                        composer.p(true)
                        val secondRowPadding = C.g0_2.s(C.A0_2.d(modifier, 1.0f), 0.0f, rowSpacing, 0.0f, 0.0f, 13)
                        val secondRowPolicy = C.v0_2.a(C.i_2.a, top, composer, 6)
                        val secondRowKeyHash = composer.T.hashCode()
                        val secondRowLocals = composer.l()
                        val secondRowModifier = d0.d0_2.u(composer, secondRowPadding)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, secondRowPolicy)
                        g0.A_2.C(setLocals, composer, secondRowLocals)
                        NodeUpdates.updateKeyHash(secondRowKeyHash, composer, setKeyHash, composer, updateNode)
                        g0.A_2.C(setModifier, composer, secondRowModifier)
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131689973, composer), (viewState.value as HomeUiState).temperatureFourthToggle,
                            SettingCallback(20, homeViewModel, viewState), null, composer, 0
                        )
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }

            // Differs from cards 0 to 2. The title and a subtitle sit in a nested column inside
            // the header row, and the texts and slider labels are literal strings. The first
            // option row holds two checkboxes, and both option rows are wrapped in an extra
            // column. Callback indices run 21 to 26.
            3 -> {
                val composer = composer as g0.s_2
                val changed = (flags as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val modifier = u0.o_2.a
                    val cardPadding = C.g0_2.o(modifier, 16f)
                    // cardSpacing, start and topArrangement are kept in locals because the title
                    // column and the options column below reuse them.
                    val cardSpacing = C.i_2.g(12f)
                    val start = u0.c_2.m
                    val columnPolicy = C.w_2.a(cardSpacing, start, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = d0.d0_2.u(composer, cardPadding)
                    val nodeFactory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, composer, columnLocals)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, columnKeyHash, setKeyHash)
                    val updateNode = U0.g_2.g
                    g0.A_2.z(composer, updateNode)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, columnModifier)
                    val headerWidth = C.A0_2.d(modifier, 1.0f)
                    val spaceBetween = C.i_2.g
                    val headerPolicy = C.v0_2.a(spaceBetween, u0.c_2.k, composer, 54)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerModifier = d0.d0_2.u(composer, headerWidth)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, headerPolicy)
                    g0.A_2.C(setLocals, composer, headerLocals)
                    NodeUpdates.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, updateNode)
                    g0.A_2.C(setModifier, composer, headerModifier)
                    // The title column inside the header row uses C.i_2.c and start, with flag 0.
                    // It takes the plain base modifier, so it sizes to its two texts.
                    val topArrangement = C.i_2.c
                    val titlePolicy = C.w_2.a(topArrangement, start, composer, 0)
                    val titleKeyHash = composer.T.hashCode()
                    val titleLocals = composer.l()
                    val titleModifier = d0.d0_2.u(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, titlePolicy)
                    g0.A_2.C(setLocals, composer, titleLocals)
                    NodeUpdates.updateKeyHash(titleKeyHash, composer, setKeyHash, composer, updateNode)
                    g0.A_2.C(setModifier, composer, titleModifier)
                    val titleSize = BatteryScreensKt.sp(14)
                    val titleWeight = j1.t_2.h
                    val titleColor = CustomizeColors.textPrimary()
                    val typography = d0.c3_2.a
                    // The last-but-two argument is 1597446 here, against 1597440 in cards 0 to 2,
                    // which pass a looked-up title instead of a literal.
                    d0.K2_2.b(
                        "Charge Limit (Battery Longevity)", null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0,
                        false, 0, 0, (composer.j(typography) as d0.b3).h, composer, 1597446, 0, 130986
                    )
                    // The subtitle is sp(11), takes 0.75 of the width so it stays clear of the
                    // switch, and uses colour B0.w_2.d with style field l of the same typography
                    // value.
                    val subtitleSize = BatteryScreensKt.sp(11)
                    val subtitleColor = B0.w_2.d
                    val subtitleStyle = (composer.j(typography) as d0.b3).l
                    d0.K2_2.b(
                        "Unplug reminder to protect long-term battery health", C.A0_2.d(modifier, 0.75f), subtitleColor,
                        subtitleSize, null, null, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, composer, 25014, 24960, 110568
                    )
                    // Closes the title column, so the switch below becomes the header row's second
                    // child, next to the column rather than under the subtitle.
                    composer.p(true)
                    val alertEnabled = (viewState.value as HomeUiState).chargeLimitAlertEnabled
                    // The accent comes from a literal colour value through B0.D_2.e instead of a
                    // CustomizeColors field. The switch's flag is 2386944, where cards 0 to 2 pass
                    // 2383872.
                    val accent = B0.w_2(B0.D_2.e(4283289825L))
                    BatteryScreensKt.alertSwitch(
                        alertEnabled,
                        0.0f,
                        null,
                        accent,
                        false,
                        settingViewModel,
                        homeViewModel,
                        SettingCallback(21, homeViewModel, viewState),
                        composer,
                        2386944,
                        6
                    )
                    // Only chargeLimitAlertEnabled from this result gates the slider and option
                    // rows.
                    if ((NodeUpdates.endNodeAndRead(composer, true, 1121076822, viewState) as HomeUiState).chargeLimitAlertEnabled) {
                        val level = (viewState.value as HomeUiState).chargeLimitLevel
                        // The range is 60 to 95, width 35. With literal labels the slider's flag
                        // argument is 1794048, not the 24576 used with looked-up labels.
                        val levelRange = 60.0f..95.0f
                        SliderRows.valueSlider(
                            level, SettingCallback(22, homeViewModel, viewState), levelRange, 35, "Unplug at",
                            "Notify to unplug when battery reaches this level", false, 0L, composer, 1794048, 3972
                        )
                        composer.Z(1121094622)
                        // Shown only while chargeLimitRepeat is true; the checkbox with index 24
                        // below edits that flag.
                        if ((viewState.value as HomeUiState).chargeLimitRepeat) {
                            val interval = (viewState.value as HomeUiState).chargeLimitRepeatInterval
                            val intervalRange = 5.0f..30.0f
                            val intervalTitle = J5.B0_2.X(2131689508, composer)
                            val intervalSubtitle = J5.B0_2.X(2131689509, composer)
                            SliderRows.valueSlider(
                                interval, SettingCallback(23, homeViewModel, viewState), intervalRange, 25, intervalTitle,
                                intervalSubtitle, false, 0L, composer, 24576, 3972
                            )
                        }
                        composer.p(false)
                        // This extra column wraps both option rows with the same arrangement and
                        // start as the title column. Because of it, the block ends with two
                        // p(true) calls.
                        val optionsPolicy = C.w_2.a(topArrangement, start, composer, 0)
                        val optionsKeyHash = composer.T.hashCode()
                        val optionsLocals = composer.l()
                        val optionsModifier = d0.d0_2.u(composer, modifier)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, optionsPolicy)
                        g0.A_2.C(setLocals, composer, optionsLocals)
                        NodeUpdates.updateKeyHash(optionsKeyHash, composer, setKeyHash, composer, updateNode)
                        g0.A_2.C(setModifier, composer, optionsModifier)
                        val optionsWidth = C.A0_2.d(modifier, 1.0f)
                        val rowSpacing = 8f
                        val firstRowPadding = C.g0_2.s(optionsWidth, 0.0f, rowSpacing, 0.0f, 0.0f, 13)
                        val top = u0.c_2.j
                        val firstRowPolicy = C.v0_2.a(spaceBetween, top, composer, 6)
                        val firstRowKeyHash = composer.T.hashCode()
                        val firstRowLocals = composer.l()
                        val firstRowModifier = d0.d0_2.u(composer, firstRowPadding)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, firstRowPolicy)
                        g0.A_2.C(setLocals, composer, firstRowLocals)
                        NodeUpdates.updateKeyHash(firstRowKeyHash, composer, setKeyHash, composer, updateNode)
                        g0.A_2.C(setModifier, composer, firstRowModifier)
                        // This row has two checkboxes, chargeLimitRepeat (24) and
                        // chargeLimitSecondToggle (25). It has no third toggle, unlike the other
                        // cards.
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131689975, composer), (viewState.value as HomeUiState).chargeLimitRepeat,
                            SettingCallback(24, homeViewModel, viewState), null, composer, 0
                        )
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131690016, composer), (viewState.value as HomeUiState).chargeLimitSecondToggle,
                            SettingCallback(25, homeViewModel, viewState), null, composer, 0
                        )
                        composer.p(true)
                        val secondRowPadding = C.g0_2.s(C.A0_2.d(modifier, 1.0f), 0.0f, rowSpacing, 0.0f, 0.0f, 13)
                        // Uses spaceBetween for the second row, where cards 0 to 2 use C.i_2.a.
                        val secondRowPolicy = C.v0_2.a(spaceBetween, top, composer, 6)
                        val secondRowKeyHash = composer.T.hashCode()
                        val secondRowLocals = composer.l()
                        val secondRowModifier = d0.d0_2.u(composer, secondRowPadding)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, secondRowPolicy)
                        g0.A_2.C(setLocals, composer, secondRowLocals)
                        NodeUpdates.updateKeyHash(secondRowKeyHash, composer, setKeyHash, composer, updateNode)
                        g0.A_2.C(setModifier, composer, secondRowModifier)
                        OptionRows.checkboxOption(
                            J5.B0_2.X(2131689973, composer), (viewState.value as HomeUiState).chargeLimitFourthToggle,
                            SettingCallback(26, homeViewModel, viewState), null, composer, 0
                        )
                        // The first p(true) closes the second row and the next closes the options
                        // column, in reverse order of opening.
                        composer.p(true)
                        composer.p(true)
                    }
                    // The closing pair runs on both outcomes of the alert check, and the last call
                    // closes the card's outer column.
                    composer.p(false)
                    composer.p(true)
                }
            }

            else -> {
                // Builds the screen body that hosts the four cards, with the same skip test as the
                // card branches.
                val composer = composer as g0.s_2
                val changed = (flags as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val modifier = u0.o_2.a
                    // The modifier chain starts from C.A0_2.c, applies screenBackground through
                    // w.y_2.e, passes 10 and mask 13 to C.g0_2.s, then goes through w.O0_2.f with
                    // the value w.O0_2.c returns for this composer.
                    val scrolled = w.O0_2.f(
                        C.g0_2.s(w.y_2.e(C.A0_2.c, CustomizeColors.screenBackground(), B0.D_2.b), 0.0f, 10f, 0.0f, 0.0f, 13),
                        w.O0_2.c(composer)
                    )
                    // The value 16 is used for the screen padding, the column's spacing between
                    // cards, and the trailing C.g0_2.d call after the last card.
                    val spacing = 16f
                    val screenPadding = C.g0_2.q(scrolled, spacing, 0.0f, 2)
                    val columnPolicy = C.w_2.a(C.i_2.g(spacing), u0.c_2.m, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = d0.d0_2.u(composer, screenPadding)
                    val nodeFactory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    // The setters run in the same order as in the card branches, here with the
                    // U0.g_2 members passed inline.
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                    g0.A_2.C(U0.g_2.d, composer, columnLocals)
                    g0.A_2.t(composer, columnKeyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, columnModifier)
                    // Each card is full width, shaped through K.e_2.b with radius 12, and coloured
                    // with cardBackground. Its content is a new instance wrapped by o0.g_2.c with
                    // a constant that differs for each of the four cards.
                    val firstCardWidth = C.A0_2.d(modifier, 1.0f)
                    val cornerRadius = 12f
                    d0.B1_2.d(
                        y0.g_2.a(firstCardWidth, K.e_2.b(cornerRadius)), null,
                        d0.B1_2.h(CustomizeColors.cardBackground(), composer, 0), null, null,
                        o0.g_2.c(-1475593112, ComposeSlotContent(settingViewModel, homeViewModel, viewState, 0), composer),
                        composer, 196608, 26
                    )
                    // The cards appear in call order: index 1 is the second card, after the
                    // low-battery card.
                    d0.B1_2.d(
                        y0.g_2.a(C.A0_2.d(modifier, 1.0f), K.e_2.b(cornerRadius)), null,
                        d0.B1_2.h(CustomizeColors.cardBackground(), composer, 0), null, null,
                        o0.g_2.c(-1339673249, ComposeSlotContent(settingViewModel, homeViewModel, viewState, 1), composer),
                        composer, 196608, 26
                    )
                    // Index 2, the third card, takes the temperature branch.
                    d0.B1_2.d(
                        y0.g_2.a(C.A0_2.d(modifier, 1.0f), K.e_2.b(cornerRadius)), null,
                        d0.B1_2.h(CustomizeColors.cardBackground(), composer, 0), null, null,
                        o0.g_2.c(608057184, ComposeSlotContent(settingViewModel, homeViewModel, viewState, 2), composer),
                        composer, 196608, 26
                    )
                    // Index 3, the last card, takes the charge-limit branch with its literal
                    // texts.
                    d0.B1_2.d(
                        y0.g_2.a(C.A0_2.d(modifier, 1.0f), K.e_2.b(cornerRadius)), null,
                        d0.B1_2.h(CustomizeColors.cardBackground(), composer, 0), null, null,
                        o0.g_2.c(-1739179679, ComposeSlotContent(settingViewModel, homeViewModel, viewState, 3), composer),
                        composer, 196608, 26
                    )
                    // After the fourth card, C.g0_2.d gets a modifier built from the base with the
                    // 16 spacing, so the column ends with that extra entry.
                    C.g0_2.d(composer, C.A0_2.e(modifier, spacing))
                    // Closes the screen column opened by the d0() in this branch.
                    composer.p(true)
                }
            }
        }
        // Every branch, skipped or built, ends here; the caller gets Unit and nothing from the
        // tree itself.
        return Unit
    }
}
