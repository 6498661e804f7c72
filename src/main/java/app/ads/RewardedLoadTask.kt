/*
 * Builds an ad request for the unit chosen by kind and wraps the manager, loader, activity and
 * callbacks in a RewardedLoadCallback carrying the same kind. It then submits the load through the
 * launcher taken from aq0.c. Both branches follow the same steps and differ only in unit id, ad
 * format and the wrapper handed to the launcher.
 */
package app.ads

import app.battery.ui.AdCallbacks
import app.battery.ui.AdLoader
import ads_mobile_sdk.aq0
import ads_mobile_sdk.ib0
import ads_mobile_sdk.pk2
import ads_mobile_sdk.se2
import ads_mobile_sdk.si2
import ads_mobile_sdk.u81
import ads_mobile_sdk.x80
import ads_mobile_sdk.xj2
import android.app.Activity
import android.os.Bundle
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

// Loads a rewarded ad (kind 0) or a rewarded interstitial ad (any other kind).
class RewardedLoadTask(
    private val manager: RewardedAdManager,
    private val loader: AdLoader,
    private val activity: Activity,
    private val callbacks: AdCallbacks,
    private val continuation: B8.x_2,
    private val scope: C.e0_2,
    private val kind: Int
) : Function0<Unit> {
    @Override
    override fun invoke() {
        when (kind) {
            0 -> {
                // Only the ad unit is set, and the remaining request fields are empty collections,
                // an empty Bundle or null.
                val request = F4.i_2(
                    "YOUR_REWARDED_AD_UNIT_ID",
                    LinkedHashSet(), null, LinkedHashMap(), Bundle(), HashSet(), HashSet(),
                    LinkedHashMap(), null
                )
                val loadCallback = RewardedLoadCallback(manager, loader, activity, callbacks, continuation, scope, 0)
                val sdk = aq0.c
                // These casts throw ClassCastException if the held objects are not x80 and u81.
                val launcher = (sdk.value as x80).u2.get() as u81
                val graph = (sdk.value as x80).c
                // The same request object fills both request arguments.
                val adLoader = ib0(graph, request, request, si2.REWARDED, false, false).i.get() as se2
                launcher.a(xj2(adLoader, loadCallback, null))
            }
            else -> {
                val request = F4.i_2(
                    "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID",
                    LinkedHashSet(), null, LinkedHashMap(), Bundle(), HashSet(), HashSet(),
                    LinkedHashMap(), null
                )
                val loadCallback = RewardedLoadCallback(manager, loader, activity, callbacks, continuation, scope, 1)
                val sdk = aq0.c
                val launcher = (sdk.value as x80).u2.get() as u81
                val graph = (sdk.value as x80).c
                val adLoader = ib0(graph, request, request, si2.REWARDED_INTERSTITIAL, false, false).i.get() as se2
                // Rewarded interstitial loads are wrapped in pk2, where rewarded loads use xj2.
                launcher.a(pk2(adLoader, loadCallback, null))
            }
        }
    }
}
