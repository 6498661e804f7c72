/*
 * Handles a tap on a color option: index picks which of four text elements is being colored, and
 * colorIndex picks the color. Each branch first stores a PresetSelectListener in the shared
 * ActionRegistry, then checks whether the color is locked. An unlocked color, or any color once
 * purchasedState is true, runs that listener at once. A locked one logs a billing click, then
 * raises pendingState when connectedState is true or failedState when it is false. The branches
 * differ only in the billing event name and the mode number handed to the listener.
 */
package app.battery.ui2

import androidx.compose.runtime.MutableState
import unnamed.AnalyticsLogger
import app.aod.ui.ActionRegistry
import app.theme.ThemeColors
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * index 0, 1 and 2 map to listener modes 2, 3 and 4; every other value, negatives included, takes
 * mode 5 and the current_watts_text_color events. selectedState is never read here and is only
 * passed to the listener, while pendingState and failedState are only written.
 */
public class ColorClickAction(
    private val purchasedState: MutableState<Boolean>,
    private val colorIndex: Int,
    private val viewModel: HomeViewModel,
    private val selectedState: MutableState<Boolean>,
    private val connectedState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
    private val failedState: MutableState<Boolean>,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                // The listener is stored before the lock check on every path. The unlocked path
                // runs it at once through the holder. The locked path leaves it stored, so
                // whatever reads ActionRegistry later applies this color.
                ActionRegistry.action = PresetSelectListener(
                    viewModel,
                    colorIndex,
                    selectedState,
                    2,
                )
                // Locked means the user has not purchased and the second value of this color's
                // colorStops entry is non-zero after toInt. For example, purchasedState false with
                // second 1 goes to billing, while second 0 or purchasedState true falls to the
                // else branch. When purchasedState is true the && short-circuits, so colorStops is
                // not read at all. Otherwise colorIndex must be a valid index into colorStops, or
                // get throws before any event is logged.
                if (!purchasedState.value && (ThemeColors.colorStops).get(colorIndex).second.toInt() != 0) {
                    AnalyticsLogger.logEvent(
                        "billing",
                        mapOf(
                            Pair("name", "time_color"),
                            Pair("status", "clicked"),
                        ),
                    )
                    // The clicked event is logged on both connectivity paths, so an offline tap
                    // logs two events: clicked, then clicked_no_connection.
                    if (connectedState.value) {
                        pendingState.value = true
                    } else {
                        AnalyticsLogger.logEvent(
                            "billing",
                            mapOf(
                                Pair("name", "time_color"),
                                Pair("status", "clicked_no_connection"),
                            ),
                        )
                        // pendingState is cleared before failedState is raised, so an offline tap
                        // leaves pendingState false and failedState true even if an earlier online
                        // tap had set pendingState.
                        pendingState.value = false
                        failedState.value = true
                    }
                } else {
                    ActionRegistry.action?.invoke()
                }
            }

            // Same flow as branch 0, with mode 3 and the date_color event name.
            1 -> {
                ActionRegistry.action = PresetSelectListener(
                    viewModel,
                    colorIndex,
                    selectedState,
                    3,
                )
                if (!purchasedState.value && (ThemeColors.colorStops).get(colorIndex).second.toInt() != 0) {
                    AnalyticsLogger.logEvent(
                        "billing",
                        mapOf(
                            Pair("name", "date_color"),
                            Pair("status", "clicked"),
                        ),
                    )
                    if (connectedState.value) {
                        pendingState.value = true
                    } else {
                        AnalyticsLogger.logEvent(
                            "billing",
                            mapOf(
                                Pair("name", "date_color"),
                                Pair("status", "clicked_no_connection"),
                            ),
                        )
                        pendingState.value = false
                        failedState.value = true
                    }
                } else {
                    ActionRegistry.action?.invoke()
                }
            }

            // Same flow, with mode 4 and battery_percent_color.
            2 -> {
                ActionRegistry.action = PresetSelectListener(
                    viewModel,
                    colorIndex,
                    selectedState,
                    4,
                )
                if (!purchasedState.value && (ThemeColors.colorStops).get(colorIndex).second.toInt() != 0) {
                    AnalyticsLogger.logEvent(
                        "billing",
                        mapOf(
                            Pair("name", "battery_percent_color"),
                            Pair("status", "clicked"),
                        ),
                    )
                    if (connectedState.value) {
                        pendingState.value = true
                    } else {
                        AnalyticsLogger.logEvent(
                            "billing",
                            mapOf(
                                Pair("name", "battery_percent_color"),
                                Pair("status", "clicked_no_connection"),
                            ),
                        )
                        pendingState.value = false
                        failedState.value = true
                    }
                } else {
                    ActionRegistry.action?.invoke()
                }
            }

            else -> {
                // Fallback for any other index: mode 5 and current_watts_text_color.
                ActionRegistry.action = PresetSelectListener(
                    viewModel,
                    colorIndex,
                    selectedState,
                    5,
                )
                if (!purchasedState.value && (ThemeColors.colorStops).get(colorIndex).second.toInt() != 0) {
                    AnalyticsLogger.logEvent(
                        "billing",
                        mapOf(
                            Pair("name", "current_watts_text_color"),
                            Pair("status", "clicked"),
                        ),
                    )
                    if (connectedState.value) {
                        pendingState.value = true
                    } else {
                        AnalyticsLogger.logEvent(
                            "billing",
                            mapOf(
                                Pair("name", "current_watts_text_color"),
                                Pair("status", "clicked_no_connection"),
                            ),
                        )
                        pendingState.value = false
                        failedState.value = true
                    }
                } else {
                    ActionRegistry.action?.invoke()
                }
            }
        }
    }
}
