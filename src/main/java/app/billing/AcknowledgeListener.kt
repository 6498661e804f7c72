/*
 * Marks the ad-removal purchase as saved once Play Billing confirms that the acknowledgement
 * succeeded. The mode passed in only decides whether a success line is logged. A failed
 * acknowledgement is logged, and the stored status is left as it was.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

internal class AcknowledgeListener(val manager: BillingManager, private val mode: Int) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        // Mode 0 and every other mode act the same on both outcomes. The only difference is the
        // success log in mode 0.
        when (mode) {
            0 -> {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d("BillingManager", "Purchase acknowledged successfully")
                    manager.saveAdRemovalStatus(true)
                } else {
                    Log.e("BillingManager", "Failed to acknowledge purchase: ${result.debugMessage}")
                }
            }

            else -> {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    manager.saveAdRemovalStatus(true)
                } else {
                    Log.e("BillingManager", "Failed to acknowledge purchase: ${result.debugMessage}")
                }
            }
        }
    }
}
