/*
 * Handles a click on a paid item in one of two pickers, chosen by type: 0 for a font entry,
 * anything else for a clock. Each click first stores a PresetSelectListener as
 * ActionRegistry.pendingAction. It runs that action at once if ads are removed or the item is
 * free. Otherwise it logs a billing click and, when billing is connected, sets purchasePending.
 * With no connection, it clears purchasePending and shows the dialog. The action stays in
 * ActionRegistry whether or not it runs here.
 */
package app.battery.ui2

import android.util.Log
import androidx.compose.runtime.MutableState
import app.aod.ui.ActionRegistry
import app.theme.FontEntry
import com.brasatix.ellalix.viewmodel.HomeViewModel
import unnamed.AnalyticsLogger

/**
 * index must be a valid position in paidFlags, or the lookup throws.
 */
class PaidFeatureClickHandler(
    val adRemovedState: MutableState<Boolean>,
    val paidFlags: List<*>,
    val index: Int,
    val viewModel: HomeViewModel,
    val fontSelectionState: MutableState<Boolean>,
    val connectedState: MutableState<Boolean>,
    val purchasePending: MutableState<Boolean>,
    val showDialog: MutableState<Boolean>,
    val type: Int
) : Function0<Unit> {
    override fun invoke() {
        when (this.type) {
            0 -> {
                // Stored before the access check, so the listener is registered even when a
                // purchase is still required.
                ActionRegistry.pendingAction = PresetSelectListener(
                    this.viewModel,
                    this.index,
                    this.fontSelectionState,
                    1
                )
                // A FontEntry with premiumLevel 0 counts as free. For example, premiumLevel 2 with
                // ads still present goes to billing.
                if (this.adRemovedState.value || (this.paidFlags[this.index] as FontEntry).premiumLevel == 0) {
                    ActionRegistry.pendingAction?.invoke()
                } else {
                    AnalyticsLogger.logEvent(
                        "billing",
                        mapOf(
                            Pair("name", "battery_info_font"),
                            Pair("status", "clicked")
                        )
                    )
                    // The dialog is shown only when billing is not connected. A connected click
                    // just requests the purchase.
                    if (this.connectedState.value) {
                        this.purchasePending.value = true
                    } else {
                        AnalyticsLogger.logEvent(
                            "billing",
                            mapOf(
                                Pair("name", "battery_info_font"),
                                Pair("status", "clicked_no_connection")
                            )
                        )
                        this.purchasePending.value = false
                        this.showDialog.value = true
                    }
                }
            }
            else -> {
                // Same flow as type 0, but passes 6 instead of 1 as the listener's last argument.
                ActionRegistry.pendingAction = PresetSelectListener(
                    this.viewModel,
                    this.index,
                    this.fontSelectionState,
                    6
                )
                // Here paidFlags holds numbers. 0 means free, and any other value, such as 1,
                // needs a purchase unless ads are removed.
                if (this.adRemovedState.value || (this.paidFlags[this.index] as Number).toInt() == 0) {
                    ActionRegistry.pendingAction?.invoke()
                } else {
                    AnalyticsLogger.logEvent(
                        "billing",
                        mapOf(Pair("name", "clock"), Pair("status", "clicked"))
                    )
                    if (this.connectedState.value) {
                        this.purchasePending.value = true
                        // Logs the pending flag followed by the connection flag, for example "
                        // true true".
                        Log.d("Billing", " " + this.purchasePending.value + " " + this.connectedState.value)
                    } else {
                        AnalyticsLogger.logEvent(
                            "billing",
                            mapOf(Pair("name", "clock"), Pair("status", "clicked_no_connection"))
                        )
                        this.purchasePending.value = false
                        this.showDialog.value = true
                        Log.d("Billing", " " + this.purchasePending.value + " " + this.connectedState.value)
                    }
                }
            }
        }
    }
}
