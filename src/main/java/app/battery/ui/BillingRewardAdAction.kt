/*
 * Acts as a callable whose job is chosen by kind: kind 0 clears the dismissed flag while loading
 * is false, kind 1 reports whether loading and dismissed are both true, and any other kind tears
 * down the shown ads.
 */
package app.battery.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.activity.MainActivity
import app.ads.NativeAdHolder

class BillingRewardAdAction(
    private val billingRewardAdLoading: MutableState<Any>,
    private val isDismissed: MutableState<Any>,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        if (kind == 0) {
            if (!(billingRewardAdLoading.value as Boolean)) {
                isDismissed.value = false
            }
        } else if (kind == 1) {
            return (billingRewardAdLoading.value as Boolean) && (isDismissed.value as Boolean)
        } else {
            val activity = MainActivity.instance
            @Suppress("UNCHECKED_CAST")
            val ads = billingRewardAdLoading.value as List<NativeAdHolder>
            ads.forEach { it.destroyAd() }
            // Emptying the list after destroying the ads means a repeated call finds nothing left
            // to destroy.
            billingRewardAdLoading.value = emptyList<NativeAdHolder>()
            isDismissed.value = true
            Log.d("MainActivity", "Widget ads dismissed by user")
        }
        return Unit
    }
}
