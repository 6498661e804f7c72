/*
 * Draws one row of a lazy list as a ReminderItem, for one of two lists chosen by variant. Each
 * call checks whether it can skip. If not, it reads the selected index from the settings state and
 * the enabled flag, builds a selection-update callback, and remembers a click callback built from
 * itemHandler. Both callbacks are handed to ReminderItem. Variant 0 uses the raw index and adds a
 * spacer; variant 1 shifts the index by an offset.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compat.AppUtils
import app.effects.BoxMeasureKt
import app.effects.PaddingModifiers
import app.font.AppColors2
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * selectedIndexState holds the whole UserSettings. Only its selectedIndex is read here, while
 * ViewModelStateUpdate receives the holder itself.
 */
class ItemListLambda(
    private val enabledState: MutableState<Boolean>,
    private val itemHandler: ScreenActionLambda,
    private val selectedIndexState: MutableState<UserSettings>,
    private val viewModel: HomeViewModel,
    private val variant: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        items: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        when (variant) {
            0 -> {
                var intValue1 = flags
                // When the bits under 112 are clear, the index's change state is unknown, so the
                // composer is asked: 32 if the index changed, 16 if not.
                if ((flags and 112) == 0) {
                    intValue1 = flags or if (composer.changed(index)) 32 else 16
                }
                // The body is skipped only when the bits under 721 equal 144 and the composer is
                // skipping. For example, flags 128 with an unchanged index gives 144 and may skip.
                // A changed index gives 160, which masks to 128, so the row redraws.
                if ((intValue1 and 721) != 144 || !composer.skipping) {
                    val selectedIndex = selectedIndexState.value.selectedIndex
                    val selected = selectedIndex == index
                    val enabled = enabledState.value

                    val f1 = ViewModelStateUpdate(
                        viewModel = viewModel,
                        num = index,
                        selectedIndexState = selectedIndexState,
                        10
                    )
                    var o5: Any?
                    composer.startReplaceableGroup(-407582823)
                    val c = itemHandler
                    // The index's change is read from the bits set above rather than from a second
                    // composer.changed call.
                    var changed = composer.changed(c) or ((intValue1 and 112) == 32)
                    o5 = composer.rememberedValue()

                    val a: () -> Unit
                    // The callback is rebuilt only when the handler or index changed, or the slot
                    // is still empty. Otherwise ReminderItem gets the same instance on every
                    // recomposition.
                    if (changed || o5 == Composer.Empty) {
                        o5 = IndexedInvokeLambda(
                            c,
                            index,
                            0
                        )
                        composer.updateRememberedValue(o5)
                    }
                    a = o5 as () -> Unit
                    composer.endReplaceableGroup()

                    // Shifting right by 3 moves the index's change bits into mask 14, the first
                    // argument's slot, and the fixed bits 3456 are added. A changed index (32)
                    // becomes 4, so 3460 is passed.
                    AppUtils.ReminderItem(
                        index,
                        selected,
                        65f,
                        40f,
                        enabled,
                        f1,
                        a,
                        composer, (intValue1 shr 3 and 14) or 3456
                    )

                    PaddingModifiers.Spacer(composer, BoxMeasureKt.padding(Modifier, 12f))
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                var intValue1 = flags
                if ((flags and 112) == 0) {
                    intValue1 = flags or if (composer.changed(index)) 32 else 16
                }
                if ((intValue1 and 721) != 144 || !composer.skipping) {
                    // Items of this list start after the offset used by the first list
                    val i = index + AppColors2.itemIndexOffset
                    // Selection and both callbacks use the offset index i, not the raw lazy-list
                    // index.
                    val selectedIndex = selectedIndexState.value.selectedIndex
                    val selected = selectedIndex == i
                    val enabled = enabledState.value

                    val f1 = ViewModelStateUpdate(
                        viewModel = viewModel,
                        num = i,
                        selectedIndexState = selectedIndexState,
                        11
                    )
                    var o5: Any?
                    composer.startReplaceableGroup(-407539591)
                    val c = itemHandler
                    // The or operator makes both changed calls run on every composition. i is
                    // derived, so its change is asked of the composer instead of read from flags.
                    var changed = composer.changed(c) or composer.changed(i)
                    o5 = composer.rememberedValue()
                    val a: () -> Unit

                    if (changed || o5 == Composer.Empty) {
                        o5 = IndexedInvokeLambda(
                            c,
                            i,
                            1
                        )
                        composer.updateRememberedValue(o5)
                    }
                    a = o5 as () -> Unit
                    composer.endReplaceableGroup()
                    // Only the fixed bits 3456 are passed, because the raw index's change bits say
                    // nothing about i.
                    AppUtils.ReminderItem(
                        i,
                        selected,
                        65f,
                        40f,
                        enabled,
                        f1,
                        a,
                        composer,
                        3456
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
