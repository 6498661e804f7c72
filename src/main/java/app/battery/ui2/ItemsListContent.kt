/*
 * Supplies the body for one list index, in one of two forms chosen by which constructor built the
 * instance. Variant 0 comes from the view-model constructor and draws a tile for items[index] read
 * as a FontEntry: a clickable outer node holding a bordered card, whose column holds a row of two
 * value/label columns split by a divider, plus an optional badge. Variant 1 comes from the Context
 * constructor and passes items[index], read as a DetailEntry, to BatteryDetailCard with the
 * current values of three states and two objects built from the context. Both branches read state
 * values each time they run, so every call uses the current selection, flag and data.
 */
package app.battery.ui2

import android.content.Context
import app.battery2.BatteryWidgetInfo
import app.battery2.WidgetCustomization
import app.state.SelectionInfo
import app.theme.AppColors
import app.theme.FontEntry
import app.ui.util2.BatteryDetailCard
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * The two constructors fill the same eight fields in different roles, and variant records which
 * one ran. g switches only on variant, so the casts in each branch hold only for objects built by
 * the matching constructor.
 */
class ItemsListContent : G7.g_2 {

    private val variant: Int
    private val items: List<*>
    /**
     * In variant 0 its value is read as a Boolean, and true hides the badge. In variant 1 it holds
     * batteryState and is read as BatteryWidgetInfo.
     */
    private val primaryState: g0.f0_2
    /**
     * Variant 0 reads its value as SelectionInfo to choose the border colour. Variant 1 stores
     * customizationState here and reads it as WidgetCustomization.
     */
    private val selectionState: g0.f0_2
    private val flagState: g0.f0_2
    /**
     * Holds a Context in variant 1 and a HomeViewModel in variant 0. It is typed Any so one field
     * serves both, and each branch casts it back.
     */
    private val host: Any
    private val onClickState: g0.f0_2
    private val onSwitchState: g0.f0_2

    constructor(
        items: List<*>,
        batteryState: g0.f0_2,
        customizationState: g0.f0_2,
        flagState: g0.f0_2,
        context: Context,
        onClickState: g0.f0_2,
        onSwitchState: g0.f0_2,
    ) {
        this.variant = 1
        this.items = items
        this.primaryState = batteryState
        this.selectionState = customizationState
        this.flagState = flagState
        this.host = context
        this.onClickState = onClickState
        this.onSwitchState = onSwitchState
    }

    constructor(
        primaryState: g0.f0_2,
        items: List<*>,
        viewModel: HomeViewModel,
        selectionState: g0.f0_2,
        flagState: g0.f0_2,
        onClickState: g0.f0_2,
        onSwitchState: g0.f0_2,
    ) {
        this.variant = 0
        this.primaryState = primaryState
        this.items = items
        this.host = viewModel
        this.selectionState = selectionState
        this.flagState = flagState
        this.onClickState = onClickState
        this.onSwitchState = onSwitchState
    }

    /**
     * indexArg, composerArg and changedArg arrive untyped and are cast to Number, g0.s_2 and
     * Number, so an argument of another type fails with ClassCastException. Only variant 1 reads
     * scopeArg.
     */
    override fun g(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        when (this.variant) {
            0 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as g0.s_2
                val changed = (changedArg as Number).toInt()
                // Unless the 0x70 bits of changed are already set, 32 or 16 is merged in,
                // depending on composer.d(index), before masking with 0x2d1. Example: changed 128
                // with d false gives 144, and 144 and 0x2d1 is still 144, so composer.R() runs if
                // composer.A() is also true. changed 0 gives 16 or 0 after masking, so it never
                // takes that path.
                if (((if ((changed and 0x70) == 0) changed or (if (composer.d(index)) 32 else 16) else changed) and 0x2d1) == 144 &&
                    composer.A()
                ) {
                    composer.R()
                } else {
                    val base = u0.m_2.a
                    val fillWidth = C.A0_2.p(base)
                    val viewModel = host as HomeViewModel
                    // The click handler receives the same states, items, index and view model as
                    // the tile, so a tap on this tile acts on this index.
                    val clickable = w.y_2.j(
                        fillWidth,
                        false,
                        null,
                        ItemClickHandler(
                            primaryState,
                            items,
                            index,
                            viewModel,
                            selectionState,
                            flagState,
                            onClickState,
                            onSwitchState,
                            0
                        ),
                        15
                    )
                    // 70f is used twice: for the clickable outer node and as the card's last size
                    // argument.
                    val itemSize = 70f
                    val sizedItem = C.A0_2.c(clickable, itemSize)
                    val outerPolicy = C.s_2.d(u0.c_2.a, false)
                    val outerKeyHash = composer.T.hashCode()
                    val outerLocals = composer.l()
                    val outerModifier = ellalix.util.N_2.y(composer, sizedItem)
                    val nodeFactory = U0.g_2.b
                    // Every node in this tile opens with the same steps: c0, then k(nodeFactory)
                    // when composer.S is true or m0 otherwise, then policy, locals, key hash and
                    // modifier set through the U0.g_2 setters.
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, outerPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, composer, outerLocals)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, outerKeyHash, setKeyHash)
                    val keyHashUpdate = U0.g_2.g
                    g0.A_2.z(composer, keyHashUpdate)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, outerModifier)

                    // Card with a rounded background; the border marks the selected entry
                    val boxScope = C.w_2.b
                    val center = u0.c_2.e
                    val cardBase = C.A0_2.c(C.A0_2.a(C.A0_2.p(boxScope.e(base, center)), 160f, itemSize), itemSize)
                    val backgroundColor = B0.w_2.b
                    val cornerRadius = 10f
                    val withBackground = w.y_2.e(cardBase, backgroundColor, K.e_2.b(cornerRadius))
                    val borderWidth = 2f
                    val borderColor: Long
                    // selectionState.value must be a SelectionInfo. The comparison is made on
                    // every run, so moving selectedIndex from 2 to 5 gives tile 5 the border
                    // B0.w_2.f and returns tile 2 to B0.w_2.b(0.5f, B0.w_2.d).
                    if ((selectionState.value as SelectionInfo).selectedIndex == index) {
                        borderColor = B0.w_2.f
                    } else {
                        borderColor = B0.w_2.b(0.5f, B0.w_2.d)
                    }
                    val cardModifier = w.y_2.f(withBackground, borderWidth, borderColor, K.e_2.b(cornerRadius))
                    val cardPolicy = C.s_2.d(center, false)
                    val cardKeyHash = composer.T.hashCode()
                    val cardLocals = composer.l()
                    val cardNodeModifier = ellalix.util.N_2.y(composer, cardModifier)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, cardPolicy)
                    g0.A_2.C(setLocals, composer, cardLocals)
                    // A single m.c_2.d call receives the key hash and both key setters, which the
                    // outer node passed separately to g0.A_2.t and g0.A_2.z.
                    m.c_2.d(cardKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                    g0.A_2.C(setModifier, composer, cardNodeModifier)

                    val valueColor = AppColors.highlight
                    val centerHorizontally = u0.c_2.n
                    val centerArrangement = C.j_2.d
                    val spacing = 8f
                    // spacing 8f is reused for this padding and for the two spacers around the
                    // divider.
                    val columnPadding = C.g0_2.p(base, 12f, spacing)
                    val columnPolicy = C.x_2.a(centerArrangement, centerHorizontally, composer, 54)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = ellalix.util.N_2.y(composer, columnPadding)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    g0.A_2.C(setLocals, composer, columnLocals)
                    m.c_2.d(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                    g0.A_2.C(setModifier, composer, columnModifier)

                    val rowArrangement = C.j_2.f
                    val centerVertically = u0.c_2.k
                    val rowBase = C.A0_2.b(base, 1.0f)
                    val rowPolicy = C.v0_2.a(rowArrangement, centerVertically, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = ellalix.util.N_2.y(composer, rowBase)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, rowPolicy)
                    g0.A_2.C(setLocals, composer, rowLocals)
                    m.c_2.d(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                    g0.A_2.C(setModifier, composer, rowModifier)

                    val topArrangement: C.w_2 = C.j_2.c
                    val voltagePolicy = C.x_2.a(topArrangement, centerHorizontally, composer, 48)
                    val voltageKeyHash = composer.T.hashCode()
                    val voltageLocals = composer.l()
                    val voltageModifier = ellalix.util.N_2.y(composer, base)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, voltagePolicy)
                    g0.A_2.C(setLocals, composer, voltageLocals)
                    m.c_2.d(voltageKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                    g0.A_2.C(setModifier, composer, voltageModifier)
                    // The texts shown are fixed strings, and only the fonts come from
                    // items[index]. Tiles therefore differ only by font, border and badge.
                    // items[index] must be a FontEntry, or the cast throws ClassCastException.
                    val valueFont = (items[index] as FontEntry).displayFont
                    val valueSize = ellalix.util.N_2.t(14)
                    val bold = j1.y_2.g
                    c0.V2_2.b(
                        "4.2", null, valueColor, valueSize, null, bold, valueFont, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597830, 0, 261930
                    )
                    val labelFont = (items[index] as FontEntry).labelFont
                    val labelColor = B0.w_2.d
                    c0.V2_2.b(
                        "V", null, labelColor, ellalix.util.N_2.t(9), null, null, labelFont, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 24966, 0, 261994
                    )
                    // Closes the voltage column, so the value and the "V" label both sit inside
                    // it.
                    composer.p(true)
                    C.g0_2.d(composer, C.A0_2.l(base, spacing))
                    // Placed between the two spacers, so the voltage and temperature columns are
                    // separated by spacing, this element and spacing again. It reuses labelColor.
                    p5.b_2.l(C.A0_2.l(C.A0_2.c(base, 40f), 1f), 0.0f, labelColor, composer, 390, 2)
                    C.g0_2.d(composer, C.A0_2.l(base, spacing))

                    val tempPolicy = C.x_2.a(topArrangement, centerHorizontally, composer, 48)
                    val tempKeyHash = composer.T.hashCode()
                    val tempLocals = composer.l()
                    val tempModifier = ellalix.util.N_2.y(composer, base)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, tempPolicy)
                    g0.A_2.C(setLocals, composer, tempLocals)
                    m.c_2.d(tempKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                    g0.A_2.C(setModifier, composer, tempModifier)
                    val tempValueFont = (items[index] as FontEntry).displayFont
                    c0.V2_2.b(
                        "32\u00b0", null, valueColor, ellalix.util.N_2.t(14), null, bold, tempValueFont, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597830, 0, 261930
                    )
                    val tempLabelFont = (items[index] as FontEntry).labelFont
                    c0.V2_2.b(
                        "Temp", null, labelColor, ellalix.util.N_2.t(9), null, null, tempLabelFont, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 24966, 0, 261994
                    )
                    // These four p(true) calls close, from inner to outer, the temperature column,
                    // the row, the padded column and the card. Only the clickable outer node stays
                    // open for the badge.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)

                    // Badge for level-1 entries while the primary flag is off
                    composer.Y(-405789730)
                    // Only entries with premiumLevel exactly 1 can show the badge, so levels 0 or
                    // 2 never do. Once primaryState.value becomes true, no tile shows it.
                    if ((items[index] as FontEntry).premiumLevel == 1 && !(primaryState.value as Boolean)) {
                        ellalix.util.N_2.e(boxScope.e(C.A0_2.i(base, 35f, 15f), u0.c_2.i), 0L, 0L, null, composer, 0, 14)
                    }
                    // p(false) pairs with the Y(-405789730) call above. The p(true) after it
                    // closes the outer node, so the badge is a child of the outer node and not of
                    // the card.
                    composer.p(false)
                    composer.p(true)
                }
                return s7.z_2.a
            }

            else -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as g0.s_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                // Example: changed 0 with composer.f(scopeArg) false gives 2, and the check below
                // then adds 16 or 32 from composer.d(index). Bits already present in changed are
                // kept as they are.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scopeArg)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // Example: changed 128 with f and d both false builds 130 and then 146. 146 and
                // 0x93 is 146, so O receives false as its second argument. changed 0 gives 18,
                // which differs from 146, so it receives true.
                if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                    // items[index] must be a DetailEntry, or the cast throws ClassCastException.
                    val item = items[index] as DetailEntry
                    composer.Y(597016463)
                    // In this variant primaryState and selectionState hold the batteryState and
                    // customizationState given to the Context constructor.
                    val batteryInfo = primaryState.value as BatteryWidgetInfo
                    val customization = selectionState.value as WidgetCustomization
                    val flag = flagState.value as Boolean
                    val context = host as Context
                    // A new DetailItemAction and a new DetailCardCallback are made on every run of
                    // this branch. Both capture the context, and the callback also receives the
                    // click and switch states.
                    val itemAction = DetailItemAction(1, context, item)
                    BatteryDetailCard(
                        item,
                        batteryInfo,
                        customization,
                        flag,
                        itemAction,
                        DetailCardCallback(context, onClickState, onSwitchState),
                        composer,
                        8
                    )
                    // Pairs with the Y(597016463) call above.
                    composer.p(false)
                } else {
                    composer.R()
                }
                return s7.z_2.a
            }
        }
    }
}
