/*
 * Puts HomeSettingsContent inside a settings section titled "AOD Behavior" and serves it as a
 * lazy-list item body. The twelve flags, the config state, both view models and the context are
 * captured at construction. They pass through to HomeSettingsContent unchanged and in the same
 * order, so reordering either parameter list silently swaps rows. invoke ignores its LazyItemScope
 * and runs the stored body with the caller's composer.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.aod.ui.ActionRegistry
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * The settings list's "AOD behaviour" item (SettingsLazyList builds it): a
 * settings section holding HomeSettingsContent's rows, each shown when its flag is set (the flags
 * in HomeSettingsContent's parameter order).
 */
class AodBehaviorSection(
    val aodP: Boolean,
    val aodQ: Boolean,
    val aodR: Boolean,
    val aodS: Boolean,
    val aodT: Boolean,
    val aodU: Boolean,
    val aodV: Boolean,
    val aodW: Boolean,
    val aodX: Boolean,
    val aodY: Boolean,
    val aodZ: Boolean,
    val aodAlt: Boolean,
    val config: MutableState<Any?>,
    val settingViewModel: SettingViewModel,
    val homeViewModel: HomeViewModel,
    val context: Context,
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * Built once per instance; every recomposition of the item runs this same lambda.
     */
    private val body: @Composable () -> Unit = {
        ActionRegistry.SettingsSection("AOD Behavior", 0L, null) {
            // A new HomeSettingsContent is created on each run and called with change flags 0, so
            // it gets no skip hints from the caller.
            HomeSettingsContent(
                aodP, aodQ, aodR, aodS, aodT, aodU, aodV, aodW, aodX, aodY, aodZ, aodAlt,
                config, settingViewModel, homeViewModel, context,
            ).invoke(currentComposer, 0)
        }
    }

    /**
     * A no-argument composable lambda is called here in its runtime form (Composer, Int). The
     * caller's change flags are forwarded as they are.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
