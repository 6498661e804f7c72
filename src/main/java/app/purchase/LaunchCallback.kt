package app.purchase

import android.util.Log

/**
 * Failure callback of a Pro purchase launch (AdActionFunction kind 3, the Pro sheet's Continue: kind 8 the monthly,
 * 7 the yearly, 6 the remove-ads flow): BillingManager hands it the reason the flow could not start, which is logged.
 */
class LaunchCallback(private val kind: Int) : (String?) -> Unit {
    override fun invoke(message: String?) {
        Log.e("BillingManager", "Purchase flow ($kind) not started: $message")
    }
}
