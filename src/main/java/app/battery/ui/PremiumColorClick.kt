/*
 * Handles a click on a colour swatch that may require a purchase. For each target it first stores
 * a ViewModelStateUpdate in ActionRegistry.pendingAction, a slot shared across the app. It then
 * either runs that action at once or takes a billing path. On the billing path it logs analytics
 * events and raises the purchase-pending flag or the no-connection flag, depending on
 * connectedState. The four branches differ only in the numeric code given to the update and the
 * event name.
 */
package app.battery.ui

import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.aod.ui.ActionRegistry
import app.font.AppColors2

/**
 * Click handler of a color option that may need a purchase.
 *
 * [kind] is 0 for the time color, 1 for the date color, 2 for the battery percent color
 * and any other value for the current watts text color.
 */
class PremiumColorClick(
    private val premiumState: MutableState<Boolean>,
    private val index: Int,
    private val viewModel: HomeViewModel,
    private val selectedColor: MutableState<Any?>,
    private val connectedState: MutableState<Boolean>,
    private val purchasePending: MutableState<Boolean>,
    private val showNoConnection: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val viewModel = this.viewModel
        val i = this.index
        when (kind) {
            0 -> {
                // The update is stored before the premium check, so it is in place on both paths.
                // The code 4 is what sets this branch apart from the others, which use 5, 6 and 8.
                ActionRegistry.pendingAction = ViewModelStateUpdate(viewModel, i, selectedColor, 4)
                // A swatch is locked when the user is not premium and the Int in the second slot
                // of stopColors[i] is non-zero. For example, premium false with a second value of
                // 1 takes the billing path, while premium true always applies directly. An index
                // past the end of stopColors throws, and so does a second value that is not an
                // Int.
                if (!premiumState.value && (AppColors2.stopColors[i].second as Int) != 0) {
                    unnamed.AnalyticsLogger.logEvent(
                        "billing",
                        mapOf(
                            "name" to "time_color",
                            "status" to "clicked"
                        )
                    )
                    // When connected, only purchasePending is raised, and the stored action is not
                    // run here. showNoConnection is left as it was.
                    if (connectedState.value) {
                        purchasePending.value = true
                    } else {
                        unnamed.AnalyticsLogger.logEvent(
                            "billing",
                            mapOf(
                                "name" to "time_color",
                                "status" to "clicked_no_connection"
                            )
                        )
                        // Offline, purchasePending is forced to false so that an earlier true
                        // value does not linger, and showNoConnection is raised. This path logs a
                        // second event, "clicked_no_connection", after "clicked".
                        purchasePending.value = false
                        showNoConnection.value = true
                    }
                } else {
                    // For a free swatch or a premium user, the action just stored is run at once,
                    // so the colour is applied without any billing event.
                    ActionRegistry.pendingAction?.invoke()
                }
            }

            // This is the same flow as kind 0, with code 5 and the date_color event name.
            1 -> {
                ActionRegistry.pendingAction = ViewModelStateUpdate(viewModel, i, selectedColor, 5)
                if (!premiumState.value && (AppColors2.stopColors[i].second as Int) != 0) {
                    unnamed.AnalyticsLogger.logEvent(
                        "billing",
                        mapOf(
                            "name" to "date_color",
                            "status" to "clicked"
                        )
                    )
                    if (connectedState.value) {
                        purchasePending.value = true
                    } else {
                        unnamed.AnalyticsLogger.logEvent(
                            "billing",
                            mapOf(
                                "name" to "date_color",
                                "status" to "clicked_no_connection"
                            )
                        )
                        purchasePending.value = false
                        showNoConnection.value = true
                    }
                } else {
                    ActionRegistry.pendingAction?.invoke()
                }
            }

            // This is the same flow again, with code 6 and battery_percent_color.
            2 -> {
                ActionRegistry.pendingAction =
                    ViewModelStateUpdate(viewModel, i, selectedColor, 6)
                if (!premiumState.value && (AppColors2.stopColors[i].second as Int) != 0) {
                    unnamed.AnalyticsLogger.logEvent(
                        "billing",
                        mapOf(
                            "name" to "battery_percent_color",
                            "status" to "clicked"
                        )
                    )
                    if (connectedState.value) {
                        purchasePending.value = true
                    } else {
                        unnamed.AnalyticsLogger.logEvent(
                            "billing",
                            mapOf(
                                "name" to "battery_percent_color",
                                "status" to "clicked_no_connection"
                            )
                        )
                        purchasePending.value = false
                        showNoConnection.value = true
                    }
                } else {
                    ActionRegistry.pendingAction?.invoke()
                }
            }

            else -> {
                // Every kind other than 0, 1 or 2 lands here, using code 8 and
                // current_watts_text_color.
                ActionRegistry.pendingAction =
                    ViewModelStateUpdate(viewModel, i, selectedColor, 8)
                if (!premiumState.value && (AppColors2.stopColors[i].second as Int) != 0) {
                    unnamed.AnalyticsLogger.logEvent(
                        "billing",
                        mapOf(
                            "name" to "current_watts_text_color",
                            "status" to "clicked"
                        )
                    )
                    if (connectedState.value) {
                        purchasePending.value = true
                    } else {
                        unnamed.AnalyticsLogger.logEvent(
                            "billing",
                            mapOf(
                                "name" to "current_watts_text_color",
                                "status" to "clicked_no_connection"
                            )
                        )
                        purchasePending.value = false
                        showNoConnection.value = true
                    }
                } else {
                    ActionRegistry.pendingAction?.invoke()
                }
            }
        }
    }
}
