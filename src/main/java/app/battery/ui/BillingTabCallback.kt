/*
 * Stores a tab index into a shared MutableIntState, and kind 0 writes the given Int directly.
 */
package app.battery.ui

import android.util.Log
import androidx.compose.runtime.MutableIntState

class BillingTabCallback(
    val selectedTab: MutableIntState,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any {
        val isBilling = kind != 0
        if (isBilling) {
            // Any nonzero kind reads a purchase Boolean: true selects tab 2 and false selects tab
            // 1, each logged under the Billing tag.
            val selected = if (value as Boolean) {
                Log.d("Billing", "Purchased")
                2
            } else {
                Log.d("Billing", "Not Purchased")
                1
            }
            selectedTab.intValue = selected
        } else {
            selectedTab.intValue = value as Int
        }
        return Unit
    }
}
