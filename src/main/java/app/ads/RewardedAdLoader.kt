package app.ads

import android.app.Activity
import android.os.Bundle
import app.battery.ui2.ActionInvoker
import app.battery.ui2.MultiCaseAction
import app.lambda.CallbackAdapter
import app.ads.core.AdRequest
import ads_mobile_sdk.aq0
import ads_mobile_sdk.ib0
import ads_mobile_sdk.pk2
import ads_mobile_sdk.se2
import ads_mobile_sdk.si2
import ads_mobile_sdk.u81
import ads_mobile_sdk.x80
import ads_mobile_sdk.xj2
import kotlin.jvm.functions.Function0
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Variant 0 loads a rewarded ad and any other variant loads a rewarded interstitial ad. Either way
 * the result goes to a RewardedLoadCallback with the same variant.
 */
class RewardedAdLoader(
    private val manager: RewardedAdManager,
    private val onComplete: Function0<Any>?,
    private val activity: Activity,
    private val callback: ActionInvoker,
    private val onReward: MultiCaseAction,
    private val state: CallbackAdapter,
    private val variant: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (this.variant) {
            0 -> {
                // Only the ad unit ID is set. Every collection is empty, the nullable fields are
                // null, the numeric field is 0 and the flag is false.
                val adRequest = AdRequest(
                    "ca-app-pub-0000000000000000/0000000001",
                    LinkedHashSet(),
                    null,
                    LinkedHashMap(),
                    Bundle(),
                    HashSet(),
                    HashSet(),
                    LinkedHashMap(),
                    null,
                    null,
                    0L,
                    false,
                )
                // The callback's variant has to match. For variant 0, onAdLoaded casts to
                // RewardedAd and a failed load falls back to the interstitial loader.
                val loadCallback = RewardedLoadCallback(
                    manager = this.manager,
                    onComplete = this.onComplete,
                    activity = this.activity,
                    callback = this.callback,
                    onReward = this.onReward,
                    state = this.state,
                    variant = 0,
                )
                // Starts the rewarded ad load through the SDK's component graph
                val sdkComponent = aq0.c
                // These casts throw ClassCastException if the component graph holds other types;
                // RewardedLoadCallback catches that for the fallback load.
                val loader = (sdkComponent.value as x80).u2.get() as u81
                val parentComponent = (sdkComponent.value as x80).c
                val loadTask = ib0(parentComponent, adRequest, adRequest, si2.REWARDED, false, false).i.get() as se2
                loader.a(xj2(loadTask, loadCallback, null))
                return Unit
            }
            else -> {
                // This ad unit ID is the one RewardedLoadCallback logs when it falls back.
                val adRequest = AdRequest(
                    "ca-app-pub-0000000000000000/0000000002",
                    LinkedHashSet(),
                    null,
                    LinkedHashMap(),
                    Bundle(),
                    HashSet(),
                    HashSet(),
                    LinkedHashMap(),
                    null,
                    null,
                    0L,
                    false,
                )
                // With variant 1, a second load failure is final and no further retry is made.
                val loadCallback = RewardedLoadCallback(
                    manager = this.manager,
                    onComplete = this.onComplete,
                    activity = this.activity,
                    callback = this.callback,
                    onReward = this.onReward,
                    state = this.state,
                    variant = 1,
                )
                // Starts the rewarded interstitial ad load through the SDK's component graph
                val sdkComponent = aq0.c
                val loader = (sdkComponent.value as x80).u2.get() as u81
                val parentComponent = (sdkComponent.value as x80).c
                val loadTask = ib0(parentComponent, adRequest, adRequest, si2.REWARDED_INTERSTITIAL, false, false).i.get() as se2
                loader.a(pk2(loadTask, loadCallback, null))
                return Unit
            }
        }
    }
}
