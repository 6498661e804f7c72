/*
 * Renders one entry of an indexed list for a given variant. The g method casts its untyped
 * arguments, then either takes the composer.R() path or emits an outer node, an inner bordered
 * node and an optional badge. The five state holders and the view model are read for selection and
 * expansion. They are also all passed into a ColorClickAction built for each item, so a click sees
 * the same state the item was drawn from. The variant picks which selection field marks the item,
 * which click variant is passed on and which group key is used.
 */
package app.battery.ui2

import app.settings.UserSettings
import ellalix.util.EllaLixUtils
import com.brasatix.ellalix.viewmodel.HomeViewModel

class BatteryItemContent(
    @JvmField val variant: Int,
    @JvmField val viewModel: HomeViewModel,
    @JvmField val expandedState: g0.f0_2,
    @JvmField val selectionState: g0.f0_2,
    @JvmField val toggleState: g0.f0_2,
    @JvmField val titleState: g0.f0_2,
    @JvmField val hiddenState: g0.f0_2
) : G7.g_2 {

    override fun g(
        lazyScope: Any?,
        indexValue: Any?,
        composerValue: Any?,
        changedValue: Any?
    ): Any {
        // index must be a valid position in both EllaLixUtils.itemColors and
        // EllaLixUtils.itemPairs, which are indexed with it below. All three arguments are cast
        // without checks, so a value of the wrong type throws.
        val index = (indexValue as Number).toInt()
        val composer = composerValue as g0.s_2
        val changed = (changedValue as Number).toInt()

        // Skip when the index is unchanged and the composer allows skipping
        val dirty = if ((changed and 0x70) == 0) changed or (if (composer.d(index)) 32 else 16) else changed
        if ((dirty and 0x2d1) == 144 && composer.A()) {
            composer.R()
        } else {
            val itemColor = (EllaLixUtils.itemColors[index] as B0.w_2).a

            val baseModifier = u0.m_2.a

            // Outer box node
            val boxLayout = C.s_2.d(u0.c_2.a, false)
            val baseKey = java.lang.Long.hashCode(composer.T)

            val compositionLocals = composer.l()
            val withCustomPadding = ellalix.util.N_2.y(composer, baseModifier)
            val nodeFactory = U0.g_2.b
            // Nodes are emitted in a fixed order: c0(), then k(nodeFactory) when composer.S is set
            // or m0() otherwise, then measure policy, locals, key hash and modifier. The inner
            // node below repeats this order with its own values.
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = U0.g_2.e
            g0.A_2.C(setMeasurePolicy, composer, boxLayout)
            val setLocals = U0.g_2.d
            g0.A_2.C(setLocals, composer, compositionLocals)
            val setKeyHash = U0.g_2.f
            g0.A_2.t(composer, baseKey, setKeyHash)
            val applyKeyHash = U0.g_2.g
            g0.A_2.z(composer, applyKeyHash)
            val setModifier = U0.g_2.c
            g0.A_2.C(setModifier, composer, withCustomPadding)

            val iconDefaults = C.w_2.b
            val modifierWithPadding = C.A0_2.h(baseModifier, 55)
            val modifierWithFixedWidth = w.y_2.e(modifierWithPadding, B0.w_2.c, K.e_2.b(10f))

            val settings = selectionState.value as UserSettings
            // Variant 0 compares firstSelection directly, while the others treat -1 as 0. For
            // example, with secondSelection = -1 the item at index 0 is selected for variant 1.
            // Any variant above 2, and any negative one, uses fourthSelection.
            val isSelected = when (variant) {
                0 -> settings.firstSelection == index
                1 -> (if (settings.secondSelection == -1) 0 else settings.secondSelection) == index
                2 -> (if (settings.thirdSelection == -1) 0 else settings.thirdSelection) == index
                else -> (if (settings.fourthSelection == -1) 0 else settings.fourthSelection) == index
            }

            // Selection only swaps the brush passed to the 2.5f border; the width and the 10f
            // corner stay the same.
            val borderBrush = if (isSelected) B0.w_2.f else B0.w_2.j
            val modifierWithBorder = w.y_2.f(modifierWithFixedWidth, 2.5f, borderBrush, K.e_2.b(10f))
            val modifierWithSpacing = C.g0_2.o(modifierWithBorder, 5)

            // Inner bordered box node
            val boxLayout2 = C.s_2.d(u0.c_2.e, false)
            val baseKey2 = java.lang.Long.hashCode(composer.T)

            val compositionLocals2 = composer.l()
            val withCustomPadding2 = ellalix.util.N_2.y(composer, modifierWithSpacing)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            g0.A_2.C(setMeasurePolicy, composer, boxLayout2)
            g0.A_2.C(setLocals, composer, compositionLocals2)
            // Takes the same setKeyHash and applyKeyHash that the outer node passed to A_2.t and
            // A_2.z in two separate calls.
            m.c_2.d(baseKey2, composer, setKeyHash, composer, applyKeyHash)
            g0.A_2.C(setModifier, composer, withCustomPadding2)

            val modifierWithCustomWidth = C.A0_2.h(baseModifier, 30)
            val brush = EllaLixUtils.itemBrush(index)
            // A null brush, and a null result from w.y_2.d for a non-null brush, both fall back to
            // the itemColor call with the same 10f corner.
            val modifierWithBackground: u0.p_2 = if (brush == null) {
                w.y_2.e(baseModifier, itemColor, K.e_2.b(10f))
            } else {
                w.y_2.d(baseModifier, brush, K.e_2.b(10f), 4)
                    ?: w.y_2.e(baseModifier, itemColor, K.e_2.b(10f))
            }

            val finalModifier = modifierWithCustomWidth.f(modifierWithBackground)
            // Maps variant into 0..3 for ColorClickAction; values such as 7 or -1 both become 3.
            val clickVariant = when (variant) {
                0 -> 0
                1 -> 1
                2 -> 2
                else -> 3
            }
            val clickableModifier = w.y_2.j(
                finalModifier,
                false,
                null,
                ColorClickAction(
                    expandedState,
                    index,
                    viewModel,
                    selectionState,
                    toggleState,
                    titleState,
                    hiddenState,
                    clickVariant
                ),
                15
            )

            C.s_2.a(clickableModifier, composer, 0)
            composer.p(true)

            // Y(groupKey) and the composer.p(false) below enclose the conditional badge code, so
            // this pair runs whether or not the badge is drawn. Each variant gets its own key.
            val groupKey = when (variant) {
                0 -> -405542314
                1 -> -405362634
                2 -> -405179210
                else -> -404994858
            }
            composer.Y(groupKey)

            // Badge for items flagged with 1 while not expanded
            val themeInfo = EllaLixUtils.itemPairs[index] as s7.j_2
            // themeInfo.b is read as a Number, and only exactly 1 counts. expandedState.value must
            // be a Boolean, and a true value hides the badge.
            val showBadge = (themeInfo.b as Number).toInt() == 1
            if (showBadge && !(expandedState.value as Boolean)) {
                val topStart = ellalix.util.N_2.t(10)
                val alignedModifier = iconDefaults.e(C.A0_2.i(baseModifier, 35, 15), u0.c_2.i)
                ellalix.util.N_2.e(alignedModifier, topStart, 0L, null, composer, 48, 12)
            }
            composer.p(false)
            composer.p(true)

            // Runs on every pass that does not take the R() path, after the final p(true), using
            // baseModifier passed through C.A0_2.l with 12.
            C.g0_2.d(composer, C.A0_2.l(baseModifier, 12))
        }
        return s7.z_2.a
    }
}
