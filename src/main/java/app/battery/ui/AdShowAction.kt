/*
 * Wraps one of four deferred UI actions as a no-argument function, and invoke runs the one picked
 * by kind. Each constructor stores its arguments in the same six untyped fields, and invoke casts
 * them back according to kind, so a field's meaning depends on which constructor built the object.
 * Kind 0 guards a rewarded ad request with a boolean flag. Kinds 1 and 2 attach callbacks to an ad
 * before showing it, and kind 3 writes three values that open a dialog.
 */
package app.battery.ui

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.ads.RewardEarnedListener
import app.ads.RewardedAdManager
import app.ads.RewardedInterstitialCallback
import app.ads.RewardedRequestCallback
import app.aod.ui.ActionRegistry
import app.ellalix.ui.AppUtils
import app.battery.BatteryInfo
import serial.internal.TaskRunner
import com.brasatix.ellalix.viewmodel.HomeViewModel

// Kind 0: requests a rewarded ad and shows a toast when none can be shown
// Kinds 1 and 2: show a loaded ad with its event callback and reward listener
// Kind 3: fills the dialog label and value, then opens the dialog
internal class AdShowAction : Function0<Unit> {
    /**
     * Selects the branch in invoke. The first constructor takes it from its caller, the second
     * fixes it at 0 and the third at 3.
     */
    val kind: Int
    /**
     * These six slots are shared by all constructors. For example, payload holds the ad for kinds
     * 1 and 2, the loading message for kind 0 and the temperature text for kind 3.
     */
    val context: Any?
    val payload: Any?
    val activityOrText: Any?
    val viewModel: Any?
    val loadingState: Any?
    val rewardState: Any?

    constructor(
        onShown: AdStateUpdate?,
        ad: F4.a_2,
        activity: Activity,
        manager: RewardedAdManager,
        callbackHandler: DecimalPlaces,
        rewardHandler: TaskRunner,
        kind: Int,
    ) : super() {
        this.kind = kind
        this.context = onShown
        this.payload = ad
        this.activityOrText = activity
        this.viewModel = manager
        this.loadingState = callbackHandler
        this.rewardState = rewardHandler
    }

    constructor(
        context: Context,
        reason: String,
        viewModel: HomeViewModel,
        shownCallback: String,
        hasLoading: g0.d0_2,
        waitingForZoomReward: g0.d0_2,
    ) : super() {
        this.kind = 0
        this.context = context
        this.payload = reason
        this.activityOrText = shownCallback
        this.viewModel = viewModel
        this.loadingState = hasLoading
        this.rewardState = waitingForZoomReward
    }

    constructor(
        tempText: String,
        dialogLabel: g0.d0_2,
        batteryInfo: BatteryInfo,
        formatState: g0.d0_2,
        dialogValue: g0.d0_2,
        showDialog: g0.d0_2,
    ) : super() {
        this.kind = 3
        this.payload = tempText
        this.loadingState = dialogLabel
        this.context = batteryInfo
        this.rewardState = formatState
        this.activityOrText = dialogValue
        this.viewModel = showDialog
    }

    override fun invoke(): Unit {
        when (this.kind) {
            0 -> {
                val context = this.context as Context
                // The request constructor's reason argument is the message toasted whenever the ad
                // cannot be requested at all.
                val dialogLoading = this.payload as String
                val viewModel = this.viewModel as HomeViewModel
                val dialogUnavailable = this.activityOrText as String
                // While this flag is true a request is already in progress, so a second tap
                // returns without another request or toast.
                val dismissRef = this.loadingState as g0.d0_2
                val pendingRef = this.rewardState as g0.d0_2?

                if (dismissRef.value as Boolean) return

                // A context that is not an Activity is not passed to showRewardedAd, so the
                // loading message is toasted instead.
                val activityOrNull = context as? Activity
                val callback = ActionRegistry.defaultCallback
                if (activityOrNull == null) {
                    Toast.makeText(context, dialogLoading, Toast.LENGTH_SHORT).show()
                    return
                }
                val isRemoveAds = viewModel.preferences.isRewardedAdEnabled()
                if (isRemoveAds == false) {
                    Toast.makeText(context, dialogLoading, Toast.LENGTH_SHORT).show()
                    return
                }
                // The flag is raised before the call so that taps during the request hit the guard
                // above. If showRewardedAd returns false it is cleared again, so the flag goes
                // false → true → false with the unavailable toast, and the user can retry.
                dismissRef.value = true
                val didShow = viewModel.showRewardedAd(
                    activityOrNull,
                    DecimalPlaces(callback, 3),
                    AdUnavailableHandler(context, dialogLoading, dismissRef, pendingRef, 1),
                    LoadingStateAction(dismissRef, 12),
                    AdStateUpdate(pendingRef, dismissRef, 0),
                )
                if (!didShow) {
                    dismissRef.value = false
                    Toast.makeText(context, dialogUnavailable, Toast.LENGTH_SHORT).show()
                }
            }

            // The optional onShown runs first, then the rewarded request callback is attached and
            // the ad is shown with reward listener flag 0.
            1 -> {
                val ad = this.payload as N4.d_2
                val activity = this.activityOrText as Activity
                val manager = this.viewModel as RewardedAdManager
                val callback = this.loadingState as DecimalPlaces
                val rewardCallback = this.rewardState as TaskRunner
                val onShown = this.context as AdStateUpdate?
                onShown?.invoke()
                ad.setAdEventCallback(RewardedRequestCallback(manager, callback))
                ad.show(activity, RewardEarnedListener(manager, rewardCallback, 0))
            }

            // Same order as kind 1, but RewardedInterstitialCallback and listener flag 1 are used
            // instead.
            2 -> {
                val ad = this.payload as O4.a_2
                val activity = this.activityOrText as Activity
                val manager = this.viewModel as RewardedAdManager
                val callback = this.loadingState as DecimalPlaces
                val rewardCallback = this.rewardState as TaskRunner
                val onShown = this.context as AdStateUpdate?
                onShown?.invoke()
                ad.setAdEventCallback(RewardedInterstitialCallback(manager, callback))
                ad.show(activity, RewardEarnedListener(manager, rewardCallback, 1))
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, and only the third constructor sets 3.
                // showDialog is set last, after the label and the formatted value are in place.
                val tempText = this.payload as String
                val dialogLabel = this.loadingState as g0.d0_2
                val formatState = this.rewardState as g0.d0_2?
                val dialogValue = this.activityOrText as g0.d0_2
                val showDialog = this.viewModel as g0.d0_2

                dialogLabel.value = tempText
                // formatState may be null. It is passed as is to formatTemperature, together with
                // the battery info stored in the context slot.
                dialogValue.value = AppUtils.formatTemperature(this.context as BatteryInfo, formatState)
                showDialog.value = true
            }
        }
    }
}
