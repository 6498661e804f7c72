/*
 * Re-invokes a composable from a stored target and argument. The composer and an int of changed
 * flags arrive as invoke's arguments, and kind picks the composable to call. Most branches OR bit
 * 1 into the stored changedFlags before updateChangedFlags, while kind 7 ORs it in afterwards.
 * Kind 1 instead tests the incoming int to decide whether to emit a lazy item or skip the group.
 * The three-argument constructor always produces kind 1 for that item case.
 */
package app.battery.ui2

import app.border.BorderModifiers
import app.compose.ComposeUtils
import app.compose.Composer
import app.compose.ProvidedEntry
import app.compose.internal.ComposableLambda
import app.core.Unit
import app.function.Function1
import app.function.Function2
import app.lazy.LazyItemProvider
import app.material.ContentWrapperKt
import app.material.TextKt
import app.navigation.ScreenNavigator
import app.textstyle.TextStyle
import app.ui.badge.ProBadgeKt
import app.ui.modifier.Modifier2
import app.ui.util.SharedUtils
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

class ScreenContentLambda : Function2 {

    @JvmField val kind: Int
    /**
     * These flags are fixed at construction. The int that arrives in invoke is used only by kind
     * 1.
     */
    @JvmField val changedFlags: Int
    @JvmField val target: Any?
    @JvmField val argument: Any?

    constructor(viewModel: Any?, settingViewModel: Any?, changedFlags2: Int, kind2: Int) {
        this.kind = kind2
        this.target = viewModel
        this.argument = settingViewModel
        this.changedFlags = changedFlags2
    }

    constructor(
        changedFlags3: Int,
        itemProvider: LazyItemProvider?,
        key: Any?,
    ) {
        // This constructor stores an item provider as target and the key as argument.
        this.kind = 1
        this.target = itemProvider
        this.changedFlags = changedFlags3
        this.argument = key
    }

    override fun invoke(composer: Any?, value2: Any?): Any? {
        val target2 = composer as Composer
        val value = value2 as Int
        when (this.kind) {
            0 -> {
                val homeViewModel = target as HomeViewModel
                val settingViewModel = argument as SettingViewModel
                SharedUtils.HomeContent(homeViewModel, settingViewModel, target2, ComposeUtils.updateChangedFlags(changedFlags or 0x1))
                return Unit.INSTANCE
            }

            1 -> {
                // The test gets bit 0 and whether the low two bits differ from 2. For example,
                // value 2 passes (0, false) and value 3 passes (1, true).
                if (target2.shouldExecute(value and 0x1, (value and 0x3) != 0x2)) {
                    (target as LazyItemProvider).Item(changedFlags, argument, target2, 0)
                } else {
                    // When the test fails, the group is skipped without emitting the item.
                    target2.skipToGroupEnd()
                }
                return Unit.INSTANCE
            }

            2 -> {
                val homeViewModel = target as HomeViewModel
                val kind22 = ComposeUtils.updateChangedFlags(changedFlags or 0x1)
                ProBadgeKt.ProBadge(homeViewModel, argument as ScreenNavigator, target2, kind22)
                return Unit.INSTANCE
            }

            3 -> {
                val i = ComposeUtils.updateChangedFlags(changedFlags or 0x1)
                ContentWrapperKt.WrapContent(target as ComposableLambda, argument as Function2, target2, i)
                return Unit.INSTANCE
            }

            4 -> {
                val i2 = ComposeUtils.updateChangedFlags(changedFlags or 0x1)
                TextKt.ProvideTextStyle(target as TextStyle, argument as Function2, target2, i2)
                return Unit.INSTANCE
            }

            5 -> {
                val i3 = ComposeUtils.updateChangedFlags(changedFlags or 0x1)
                ComposeUtils.provideValue(target as ProvidedEntry, argument as Function2, target2, i3)
                return Unit.INSTANCE
            }

            6 -> {
                val i4 = ComposeUtils.updateChangedFlags(changedFlags or 0x1)
                ComposeUtils.provideValues(target as Array<ProvidedEntry>, argument as Function2, target2, i4)
                return Unit.INSTANCE
            }

            7 -> {
                // Unlike the other branches, bit 1 is added after updateChangedFlags rather than
                // before it.
                val i5 = ComposeUtils.updateChangedFlags(changedFlags) or 0x1
                (target as ComposableLambda).render(argument, target2, i5)
                return Unit.INSTANCE
            }

            else -> {
                // This branch covers every kind above 7, plus negative values.
                val i6 = ComposeUtils.updateChangedFlags(changedFlags or 0x1)
                BorderModifiers.Canvas(target as Modifier2, argument as Function1, target2, i6)
                return Unit.INSTANCE
            }
        }
    }
}
