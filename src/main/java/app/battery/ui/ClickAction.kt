/*
 * Click handler that either flips a setting through a SettingUpdater or writes it to a
 * SettingsStore in the background, depending on kind. Kinds 0 and 1 pass builder(!value) to the
 * updater synchronously. The SettingsStore constructor fixes kind 2, which launches
 * SettingsUpdateTask on the store's scope on Dispatchers.IO with the unchanged value.
 */
package app.battery.ui

import app.battery.data.SettingsStore
import app.battery.data.SettingsUpdateTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickAction private constructor(
    private val kind: Int,
    private val target: Any?,
    private val builder: (Boolean) -> Any?,
    private val value: Boolean,
) : () -> Unit {

    constructor(updater: SettingUpdater, builder: (Boolean) -> Any?, value: Boolean, kind: Int) :
        this(kind, updater, builder, value)

    constructor(store: SettingsStore, value: Boolean, change: SettingChange) :
        this(2, store, change, value)

    override fun invoke() {
        when (kind) {
            0 -> (target as SettingUpdater).invoke(builder(!value))
            1 -> (target as SettingUpdater).invoke(builder(!value))
            else -> {
                val change = builder as SettingChange
                val store = target as SettingsStore
                store.scope.launch(Dispatchers.IO, block = SettingsUpdateTask(store, change, value))
            }
        }
    }
}
