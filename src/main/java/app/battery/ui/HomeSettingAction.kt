/*
 * Turns a numeric action id into a single settings update. When the instance is invoked as a
 * no-argument function, it reads the current settings from the state holder, copies them with a
 * new style chosen by the id, and passes the copy to HomeViewModel.savePreference. The id
 * is fixed at construction, so an instance always writes the same option value, while the other
 * settings come from whatever the holder contains at click time. Ids 0 to 14 are mapped inline,
 * ids 15 to 28 go through private helpers, and every other id falls back to a default.
 */
package app.battery.ui

import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.settings.UserSettings

/**
 * Click action that stores a copy of the current state with [UserSettings.style]
 * set to the value bound to [actionId].
 */
class HomeSettingAction(
    private val actionId: Int,
    private val viewModel: HomeViewModel,
    private val stateHolder: androidx.compose.runtime.MutableState<UserSettings>
) : () -> Unit {
    /**
     * Reads stateHolder.value on every call instead of caching it, so a click made after other
     * settings changed keeps those changes and replaces only style. A repeated click
     * saves the same value again, because nothing compares it with the option already stored.
     */
    override fun invoke(): Unit {
        // The mapping from id to stored value follows no arithmetic pattern and must be edited
        // entry by entry. For example, actionId 3 stores 47 and actionId 8 stores 29.
        when (actionId) {
            0 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 44
                )
            )
            1 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 36
                )
            )
            2 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 40
                )
            )
            3 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 47
                )
            )
            4 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 48
                )
            )
            5 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 37
                )
            )
            6 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 49
                )
            )
            7 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 35
                )
            )
            8 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 29
                )
            )
            9 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 31
                )
            )
            10 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 32
                )
            )
            11 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 39
                )
            )
            12 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 38
                )
            )
            13 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 23
                )
            )
            14 -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 24
                )
            )
            // From here on, each branch calls a helper that stores the number in its own name, so
            // actionId 15 stores 30 and actionId 23 stores 0.
            15 -> setOption30()
            16 -> setOption34()
            17 -> setOption26()
            18 -> setOption25()
            19 -> setOption33()
            20 -> setOption27()
            21 -> setOption21()
            22 -> setOption22()
            23 -> setOption0()
            24 -> setOption15()
            25 -> setOption16()
            26 -> setOption43()
            27 -> setOption12()
            // Id 28 stores 13. Any id outside 0 to 28, including a negative id such as -1 or an id
            // such as 29, reaches the else branch below and stores 14.
            28 -> setOption13()
            else -> viewModel.savePreference(
                stateHolder.value.copy(
                    style = 14
                )
            )
        }
    }

    /**
     * Copies the holder's value into a local before building the copy. The saved result is the
     * same as in the inline helpers: the current settings with style set to 0.
     */
    private fun setOption0(): Unit {
        val value = stateHolder.value
        viewModel.savePreference(
            value.copy(
                style = 0
            )
        )
    }

    /**
     * Each helper below reads the holder at call time and saves a copy whose style equals
     * the number in its name. This one is reached only from actionId 27.
     */
    private fun setOption12(): Unit {
        viewModel.savePreference(
            stateHolder.value.copy(
                style = 12
            )
        )
    }

    private fun setOption13(): Unit {
        viewModel.savePreference(
            stateHolder.value.copy(
                style = 13
            )
        )
    }

    private fun setOption15(): Unit {
        viewModel.savePreference(
            stateHolder.value.copy(
                style = 15
            )
        )
    }

    private fun setOption16(): Unit {
        viewModel.savePreference(
            stateHolder.value.copy(
                style = 16
            )
        )
    }

    private fun setOption21(): Unit {
        viewModel.savePreference(
            stateHolder.value.copy(
                style = 21
            )
        )
    }

    private fun setOption22(): Unit {
        viewModel.savePreference(
            stateHolder.value.copy(
                style = 22
            )
        )
    }

    private fun setOption25(): Unit {
        viewModel.savePreference(
            stateHolder.value.copy(
                style = 25
            )
        )
    }

    private fun setOption26(): Unit {
        viewModel.savePreference(
            stateHolder.value.copy(
                style = 26
            )
        )
    }

    private fun setOption27(): Unit {
        viewModel.savePreference(
            stateHolder.value.copy(
                style = 27
            )
        )
    }

    /**
     * Reached only from actionId 15.
     */
    private fun setOption30(): Unit {
        viewModel.savePreference(
            stateHolder.value.copy(
                style = 30
            )
        )
    }

    private fun setOption33(): Unit {
        viewModel.savePreference(
            stateHolder.value.copy(
                style = 33
            )
        )
    }

    private fun setOption34(): Unit {
        viewModel.savePreference(
            stateHolder.value.copy(
                style = 34
            )
        )
    }

    /**
     * Reached only from actionId 26, so that id stores 43.
     */
    private fun setOption43(): Unit {
        viewModel.savePreference(
            stateHolder.value.copy(
                style = 43
            )
        )
    }

}
