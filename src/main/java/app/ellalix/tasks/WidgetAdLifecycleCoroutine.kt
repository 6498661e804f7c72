package app.ellalix.tasks

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ads.NativeAdHolder
import com.brasatix.ellalix.activity.MainActivity

/**
 * Refreshes the widget ads while the owner is started, if widget ads and ads in general are enabled and
 * the user is not premium.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun observeWidgetAdLifecycle(
    lifecycleOwner: LifecycleOwner,
    showWidgetAdState: MutableState<Boolean>,
    adsGloballyEnabledState: MutableState<Boolean>,
    isPremiumState: State<Boolean>,
    activity: MainActivity,
    widgetAdsState: State<Boolean>,
    adSlot: Int,
    widgetAdCountState: IntState,
    widgetAdsStateRef: MutableState<List<NativeAdHolder>>,
) {
    // Nothing runs unless widget ads and ads in general are on and the user is not premium.
    if (!showWidgetAdState.value || !adsGloballyEnabledState.value || isPremiumState.value) return
    // repeatOnLifecycle cancels the loop when the owner stops and restarts it on each start,
    // beginning with a fresh load. widgetAdsState is the flag treated as dismissal.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        refreshWidgetAds(activity, widgetAdsState, adSlot, widgetAdCountState, widgetAdsStateRef)
    }
}
