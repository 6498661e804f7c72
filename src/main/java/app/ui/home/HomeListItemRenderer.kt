/*
 * Builds one item of a home screen list on each call of f: either a style card taken from
 * BatteryDataSource.items or a colour swatch taken from Palette.colors, chosen by the index in the
 * second argument. Every branch takes the same path: test the changed bits to decide whether to
 * draw, build an outer and an inner node through the composer, fill the inner one, add an optional
 * badge inside a keyed bracket, then close. Highlighting reads the shared uiState holder, badges
 * are drawn only while selection holds false, and clicks go to ExpandedClick or OptionClick, which
 * receive every state holder.
 */
package app.ui.home

import app.battery.ui2.BatteryDataSource
import app.battery.BatteryPreview
import app.state.HomeUiState
import app.theme.Palette
import app.theme.SelectionModifiers
import app.util.ComposeNodes
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Of the six holders, only selection and uiState are read while drawing: selection.value as a
 * Boolean that suppresses badges when true, and uiState.value as HomeUiState for the highlighted
 * style and colours. viewModel, tabState, expandedState and favoriteState are only passed on to
 * the click objects built in f.
 */
class HomeListItemRenderer(
    @JvmField val variant: Int,
    @JvmField val viewModel: HomeViewModel,
    @JvmField val selection: g0.d0_2,
    @JvmField val uiState: g0.d0_2,
    @JvmField val tabState: g0.d0_2,
    @JvmField val expandedState: g0.d0_2,
    @JvmField val favoriteState: g0.d0_2
) : Z7.g_2 {

    /**
     * Fixes variant to 0 and puts selection before viewModel, the reverse of the primary
     * constructor's order, so match arguments by name rather than by position when switching
     * between the two.
     */
    constructor(
        selection: g0.d0_2,
        viewModel: HomeViewModel,
        uiState: g0.d0_2,
        tabState: g0.d0_2,
        expandedState: g0.d0_2,
        favoriteState: g0.d0_2
    ) : this(0, viewModel, selection, uiState, tabState, expandedState, favoriteState)

    // variant 0 renders a style card, variants 1..4 render a colour swatch for one of the four colour choices
    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // p1 is never read; p2 is the item index, p3 the composer and p4 the changed bits. Any
        // variant other than 0 to 3, including negative values, falls into the else branch.
        when (variant) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as g0.s_2
                val changed = (p4 as Number).toInt()
                // When bits 0x70 of changed are all zero, 32 is added if composer.d(index) returns
                // true and 16 otherwise; a value already in those bits is kept as is. The mask
                // 0x2d1 keeps bits 0, 4, 6, 7 and 9, and 144 needs bits 4 and 7 set with the rest
                // clear. Example: changed 128 with d false gives 144, which passes the mask, so
                // skipping then depends on composer.B(); with d true it gives 160, masked to 128,
                // and the card is drawn.
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                // nothing changed: skip the group
                if ((dirty and 0x2d1) == 144 && composer.B()) {
                    composer.S()
                } else {
                    // Each entry must be an L7.l_2 whose a holds a number, used as the style id,
                    // and whose b holds a Boolean; any other shape throws ClassCastException here.
                    val entry = BatteryDataSource.items[index] as L7.l_2
                    val styleId = (entry.a as Number).toInt()
                    val expanded = entry.b as Boolean
                    val modifier = u0.o_2.a
                    // Wraps the plain modifier through w.y_2.j with an ExpandedClick that carries
                    // this entry's expanded flag and style id plus every holder; the result is
                    // what the outer node receives as its modifier below.
                    val clickable = w.y_2.j(
                        modifier, false, null,
                        ExpandedClick(
                            selection,
                            expanded,
                            viewModel,
                            styleId,
                            uiState,
                            tabState,
                            expandedState,
                            favoriteState
                        ),
                        15
                    )
                    // The outer node is built in a fixed order: hash composer.T, take
                    // composer.l(), turn the modifier into materialized through d0.d0_2.u, call
                    // d0(), take k(nodeConstructor) or n0() depending on composer.S, then apply
                    // the measure policy, local map, key hash and modifier setters. The inner node
                    // below repeats this order, so both must be changed together.
                    val boxPolicy = C.r_2.d(u0.c_2.a, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = d0.d0_2.u(composer, clickable)
                    val nodeConstructor = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    // These U0.g_2 setter values are read once and reused for the inner node.
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = U0.g_2.d
                    g0.A_2.C(setLocalMap, composer, localMap)
                    val setKeyHash = U0.g_2.f
                    // The outer node's key hash goes through g0.A_2.t followed by g0.A_2.z, while
                    // the inner node uses ComposeNodes.updateCompositeKeyHash with the same
                    // setKeyHash and keyHashApplier.
                    g0.A_2.t(composer, keyHash, setKeyHash)
                    val keyHashApplier = U0.g_2.g
                    g0.A_2.z(composer, keyHashApplier)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, materialized)
                    // boxScope is only needed to place the badge at the end of the branch.
                    val boxScope = C.v_2.b
                    // The card size comes from 190f and then 70f in the two C.A0_2 calls; the
                    // single cornerSize of 10f feeds both the card shape and the preview's padding
                    // below, so one change to it moves both.
                    val cardModifier = C.A0_2.e(C.A0_2.o(modifier, 190f), 70f)
                    val cornerSize = 10f
                    val shape = K.e_2.b(cornerSize)
                    // The card counts as selected when uiState's styleChoice equals this entry's
                    // styleId; for example, styleChoice 2 highlights only entries whose id is 2,
                    // and entries sharing an id would highlight together.
                    val selectedStyle = (uiState.value as HomeUiState).styleChoice
                    val highlighted = SelectionModifiers.highlightCard(cardModifier, shape, selectedStyle == styleId, composer)
                    // The inner node gets its own policy from u0.c_2.e, unlike the outer node's
                    // u0.c_2.a, and its modifier carries the size, shape and highlight built
                    // above.
                    val centerPolicy = C.r_2.d(u0.c_2.e, false)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocalMap = composer.l()
                    val innerModifier = d0.d0_2.u(composer, highlighted)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, centerPolicy)
                    g0.A_2.C(setLocalMap, composer, innerLocalMap)
                    ComposeNodes.updateCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, keyHashApplier)
                    g0.A_2.C(setModifier, composer, innerModifier)
                    // The preview colour is looked up by uiState's colorChoice rather than by the
                    // item index, so every card is drawn with the same currently chosen colour.
                    BatteryPreview.render(
                        styleId,
                        (Palette.colors[(uiState.value as HomeUiState).colorChoice] as B0.w_2).a,
                        C.g0_2.q(modifier, cornerSize, 0.0f, 2),
                        composer,
                        384
                    )
                    // This p(true) follows the inner node's d0() and the one after the badge
                    // bracket follows the outer node's, so keep one p(true) per d0() when adding
                    // or removing nodes.
                    composer.p(true)
                    // Each branch uses its own constant key for this bracket, and the bracket with
                    // its closing p(false) runs whether or not the badge is drawn.
                    composer.Z(-404386223)
                    // The badge appears only for an expanded entry while selection.value is false;
                    // it is placed through boxScope.e with u0.c_2.i at the size from 35f and 15f.
                    if (expanded && !(selection.value as Boolean)) {
                        d0.d0_2.d(boxScope.e(C.A0_2.l(modifier, 35f, 15f), u0.c_2.i), 0L, 0L, null, null, composer, 0, 30)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                // Both the skipped and the drawn path return L7.C_2.a, so the caller gets the same
                // result either way.
                return L7.C_2.a
            }
            1 -> {
                // The swatch branches read the same three arguments and apply the same skip test
                // as the style card; only what they draw differs.
                val index = (p2 as Number).toInt()
                val composer = p3 as g0.s_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                // nothing changed: skip the group
                if ((dirty and 0x2d1) == 144 && composer.B()) {
                    composer.S()
                } else {
                    // Here the index selects the colour directly, whereas the style card looks its
                    // colour up through uiState's colorChoice.
                    val color = (Palette.colors[index] as B0.w_2).a
                    val modifier = u0.o_2.a
                    val boxPolicy = C.r_2.d(u0.c_2.a, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    // The outer node has no click handler and no size of its own; its modifier is
                    // the plain u0.o_2.a.
                    val materialized = d0.d0_2.u(composer, modifier)
                    val nodeConstructor = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = U0.g_2.d
                    g0.A_2.C(setLocalMap, composer, localMap)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, keyHash, setKeyHash)
                    val keyHashApplier = U0.g_2.g
                    g0.A_2.z(composer, keyHashApplier)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, materialized)
                    val boxScope = C.v_2.b
                    val center = u0.c_2.e
                    // The swatch frame is sized with 55f and padded by 5f through C.g0_2.o around
                    // the highlight, while the fill below is sized with 30f.
                    val swatchSize = C.A0_2.k(modifier, 55f)
                    val cornerSize = 10f
                    val shape = K.e_2.b(cornerSize)
                    // firstColorChoice is compared as is, so a value of -1 outlines no swatch in
                    // this list, unlike the later choices, which read -1 as index 0.
                    val outlined = C.g0_2.o(
                        SelectionModifiers.highlightSwatch(
                            swatchSize, shape,
                            (uiState.value as HomeUiState).firstColorChoice == index, composer
                        ),
                        5f
                    )
                    val centerPolicy = C.r_2.d(center, false)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocalMap = composer.l()
                    val innerModifier = d0.d0_2.u(composer, outlined)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, centerPolicy)
                    g0.A_2.C(setLocalMap, composer, innerLocalMap)
                    ComposeNodes.updateCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, keyHashApplier)
                    g0.A_2.C(setModifier, composer, innerModifier)
                    val fillSize = C.A0_2.k(modifier, 30f)
                    val brush = Palette.brushAt(index)
                    // gradient when the palette has one, plain colour otherwise
                    val fill = brush?.let { w.y_2.d(modifier, it, K.e_2.b(cornerSize), 4) }
                        ?: w.y_2.e(modifier, color, K.e_2.b(cornerSize))
                    // fillSize is combined with the fill through its f method, and the click
                    // handler is then wrapped around that result.
                    val swatch = fillSize.f(fill)
                    // The trailing OptionClick argument is 0 here and 1, 2 and 3 in the later
                    // branches; together with the compared uiState field and the bracket key, it
                    // is all that separates the four swatch branches, so adding a choice means
                    // changing all three.
                    C.r_2.a(
                        w.y_2.j(
                            swatch, false, null,
                            OptionClick(selection, index, viewModel, uiState, tabState, expandedState, favoriteState, 0),
                            15
                        ),
                        composer,
                        0
                    )
                    composer.p(true)
                    composer.Z(-403898602)
                    // A swatch gets a badge when the b value of its Palette.colorFlags entry
                    // equals 1 and selection.value is false; unlike the style card, the badge gets
                    // a size from f.i_2.y(10) and passes 48 and 28 instead of 0 and 30.
                    if (((Palette.colorFlags[index] as L7.l_2).b as Number).toInt() == 1 && !(selection.value as Boolean)) {
                        val badgeSize = f.i_2.y(10)
                        d0.d0_2.d(boxScope.e(C.A0_2.l(modifier, 35f, 15f), u0.c_2.i), badgeSize, 0L, null, null, composer, 48, 28)
                    }
                    composer.p(false)
                    composer.p(true)
                    // Once the outer node is finished, an element sized with 12f through C.g0_2.d
                    // follows each swatch; the style card has no such element.
                    C.g0_2.d(composer, C.A0_2.o(modifier, 12f))
                }
                return L7.C_2.a
            }
            2 -> {
                // The second colour choice is built in full, with the same layout, sizes and badge
                // rule as the first.
                val index = (p2 as Number).toInt()
                val composer = p3 as g0.s_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                // nothing changed: skip the group
                if ((dirty and 0x2d1) == 144 && composer.B()) {
                    composer.S()
                } else {
                    val color = (Palette.colors[index] as B0.w_2).a
                    val modifier = u0.o_2.a
                    val boxPolicy = C.r_2.d(u0.c_2.a, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = d0.d0_2.u(composer, modifier)
                    val nodeConstructor = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = U0.g_2.d
                    g0.A_2.C(setLocalMap, composer, localMap)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, keyHash, setKeyHash)
                    val keyHashApplier = U0.g_2.g
                    g0.A_2.z(composer, keyHashApplier)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, materialized)
                    val boxScope = C.v_2.b
                    val center = u0.c_2.e
                    val swatchSize = C.A0_2.k(modifier, 55f)
                    val cornerSize = 10f
                    val shape = K.e_2.b(cornerSize)
                    // A secondColorChoice of -1 is read as 0, so the first palette swatch shows as
                    // selected until a choice is made; for example, -1 outlines index 0 and 4
                    // outlines index 4.
                    val outlined = C.g0_2.o(
                        SelectionModifiers.highlightSwatch(
                            swatchSize, shape,
                            (if ((uiState.value as HomeUiState).secondColorChoice == -1) 0
                            else (uiState.value as HomeUiState).secondColorChoice) == index,
                            composer
                        ),
                        5f
                    )
                    val centerPolicy = C.r_2.d(center, false)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocalMap = composer.l()
                    val innerModifier = d0.d0_2.u(composer, outlined)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, centerPolicy)
                    g0.A_2.C(setLocalMap, composer, innerLocalMap)
                    ComposeNodes.updateCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, keyHashApplier)
                    g0.A_2.C(setModifier, composer, innerModifier)
                    val fillSize = C.A0_2.k(modifier, 30f)
                    val brush = Palette.brushAt(index)
                    // gradient when the palette has one, plain colour otherwise
                    val fill = brush?.let { w.y_2.d(modifier, it, K.e_2.b(cornerSize), 4) }
                        ?: w.y_2.e(modifier, color, K.e_2.b(cornerSize))
                    val swatch = fillSize.f(fill)
                    // OptionClick receives 1 as its choice position.
                    C.r_2.a(
                        w.y_2.j(
                            swatch, false, null,
                            OptionClick(selection, index, viewModel, uiState, tabState, expandedState, favoriteState, 1),
                            15
                        ),
                        composer,
                        0
                    )
                    composer.p(true)
                    // This bracket key belongs only to the second choice's badge.
                    composer.Z(-403733642)
                    if (((Palette.colorFlags[index] as L7.l_2).b as Number).toInt() == 1 && !(selection.value as Boolean)) {
                        val badgeSize = f.i_2.y(10)
                        d0.d0_2.d(boxScope.e(C.A0_2.l(modifier, 35f, 15f), u0.c_2.i), badgeSize, 0L, null, null, composer, 48, 28)
                    }
                    composer.p(false)
                    composer.p(true)
                    C.g0_2.d(composer, C.A0_2.o(modifier, 12f))
                }
                return L7.C_2.a
            }
            3 -> {
                // The third colour choice is built the same way as the second.
                val index = (p2 as Number).toInt()
                val composer = p3 as g0.s_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                // nothing changed: skip the group
                if ((dirty and 0x2d1) == 144 && composer.B()) {
                    composer.S()
                } else {
                    val color = (Palette.colors[index] as B0.w_2).a
                    val modifier = u0.o_2.a
                    val boxPolicy = C.r_2.d(u0.c_2.a, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = d0.d0_2.u(composer, modifier)
                    val nodeConstructor = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = U0.g_2.d
                    g0.A_2.C(setLocalMap, composer, localMap)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, keyHash, setKeyHash)
                    val keyHashApplier = U0.g_2.g
                    g0.A_2.z(composer, keyHashApplier)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, materialized)
                    val boxScope = C.v_2.b
                    val center = u0.c_2.e
                    val swatchSize = C.A0_2.k(modifier, 55f)
                    val cornerSize = 10f
                    val shape = K.e_2.b(cornerSize)
                    // thirdColorChoice gets the same -1 to 0 mapping, and uiState.value is read
                    // again for each part of the comparison.
                    val outlined = C.g0_2.o(
                        SelectionModifiers.highlightSwatch(
                            swatchSize, shape,
                            (if ((uiState.value as HomeUiState).thirdColorChoice == -1) 0
                            else (uiState.value as HomeUiState).thirdColorChoice) == index,
                            composer
                        ),
                        5f
                    )
                    val centerPolicy = C.r_2.d(center, false)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocalMap = composer.l()
                    val innerModifier = d0.d0_2.u(composer, outlined)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, centerPolicy)
                    g0.A_2.C(setLocalMap, composer, innerLocalMap)
                    ComposeNodes.updateCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, keyHashApplier)
                    g0.A_2.C(setModifier, composer, innerModifier)
                    val fillSize = C.A0_2.k(modifier, 30f)
                    val brush = Palette.brushAt(index)
                    // gradient when the palette has one, plain colour otherwise
                    val fill = brush?.let { w.y_2.d(modifier, it, K.e_2.b(cornerSize), 4) }
                        ?: w.y_2.e(modifier, color, K.e_2.b(cornerSize))
                    val swatch = fillSize.f(fill)
                    // OptionClick receives 2 here, along with this swatch's index.
                    C.r_2.a(
                        w.y_2.j(
                            swatch, false, null,
                            OptionClick(selection, index, viewModel, uiState, tabState, expandedState, favoriteState, 2),
                            15
                        ),
                        composer,
                        0
                    )
                    composer.p(true)
                    composer.Z(-403564938)
                    if (((Palette.colorFlags[index] as L7.l_2).b as Number).toInt() == 1 && !(selection.value as Boolean)) {
                        val badgeSize = f.i_2.y(10)
                        d0.d0_2.d(boxScope.e(C.A0_2.l(modifier, 35f, 15f), u0.c_2.i), badgeSize, 0L, null, null, composer, 48, 28)
                    }
                    composer.p(false)
                    composer.p(true)
                    C.g0_2.d(composer, C.A0_2.o(modifier, 12f))
                }
                return L7.C_2.a
            }
            else -> {
                // Every swatch branch indexes Palette.colors, Palette.brushAt and
                // Palette.colorFlags with the same index taken from p2.
                val index = (p2 as Number).toInt()
                val composer = p3 as g0.s_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                // nothing changed: skip the group
                if ((dirty and 0x2d1) == 144 && composer.B()) {
                    composer.S()
                } else {
                    val color = (Palette.colors[index] as B0.w_2).a
                    val modifier = u0.o_2.a
                    val boxPolicy = C.r_2.d(u0.c_2.a, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = d0.d0_2.u(composer, modifier)
                    val nodeConstructor = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = U0.g_2.d
                    g0.A_2.C(setLocalMap, composer, localMap)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, keyHash, setKeyHash)
                    val keyHashApplier = U0.g_2.g
                    g0.A_2.z(composer, keyHashApplier)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, materialized)
                    val boxScope = C.v_2.b
                    val center = u0.c_2.e
                    val swatchSize = C.A0_2.k(modifier, 55f)
                    val cornerSize = 10f
                    val shape = K.e_2.b(cornerSize)
                    // fourthColorChoice follows the same -1 to 0 rule, so before any choice is
                    // made, index 0 is outlined in the second, third and fourth lists but not in
                    // the first.
                    val outlined = C.g0_2.o(
                        SelectionModifiers.highlightSwatch(
                            swatchSize, shape,
                            (if ((uiState.value as HomeUiState).fourthColorChoice == -1) 0
                            else (uiState.value as HomeUiState).fourthColorChoice) == index,
                            composer
                        ),
                        5f
                    )
                    val centerPolicy = C.r_2.d(center, false)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocalMap = composer.l()
                    val innerModifier = d0.d0_2.u(composer, outlined)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, centerPolicy)
                    g0.A_2.C(setLocalMap, composer, innerLocalMap)
                    ComposeNodes.updateCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, keyHashApplier)
                    g0.A_2.C(setModifier, composer, innerModifier)
                    val fillSize = C.A0_2.k(modifier, 30f)
                    val brush = Palette.brushAt(index)
                    // gradient when the palette has one, plain colour otherwise
                    val fill = brush?.let { w.y_2.d(modifier, it, K.e_2.b(cornerSize), 4) }
                        ?: w.y_2.e(modifier, color, K.e_2.b(cornerSize))
                    val swatch = fillSize.f(fill)
                    // OptionClick receives 3 here, the highest position any branch passes.
                    C.r_2.a(
                        w.y_2.j(
                            swatch, false, null,
                            OptionClick(selection, index, viewModel, uiState, tabState, expandedState, favoriteState, 3),
                            15
                        ),
                        composer,
                        0
                    )
                    composer.p(true)
                    composer.Z(-403395306)
                    // The badge rule matches the other swatch branches; each Palette.colorFlags
                    // entry must be an L7.l_2 whose b is numeric, or the cast fails.
                    if (((Palette.colorFlags[index] as L7.l_2).b as Number).toInt() == 1 && !(selection.value as Boolean)) {
                        val badgeSize = f.i_2.y(10)
                        d0.d0_2.d(boxScope.e(C.A0_2.l(modifier, 35f, 15f), u0.c_2.i), badgeSize, 0L, null, null, composer, 48, 28)
                    }
                    composer.p(false)
                    composer.p(true)
                    C.g0_2.d(composer, C.A0_2.o(modifier, 12f))
                }
                return L7.C_2.a
            }
        }
    }
}
