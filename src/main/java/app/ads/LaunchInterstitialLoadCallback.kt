package app.ads

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref

/**
 * Load result of the AdMob launch interstitial that MetaLaunchInterstitial falls back to. Either outcome first
 * drops the timeout. A failure delivers "not shown"; a loaded ad goes to the show step (DelayedInterstitialShow)
 * unless the timeout already delivered.
 */
class LaunchInterstitialLoadCallback : AdLoadCallback<InterstitialAd> {
    lateinit var owner: AdMobLaunchInterstitial
    lateinit var done: Ref.BooleanRef
    lateinit var timeout: Runnable
    lateinit var activity: Activity
    lateinit var onResult: (Boolean) -> Unit
    lateinit var adShown: Ref.BooleanRef

    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.handler.removeCallbacks(timeout)
        AdMobLaunchInterstitial.logStatus("failed", mapOf("code" to error.code, "message" to error.message))
        AdMobLaunchInterstitial.deliverOnce(done, onResult, adShown)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        owner.handler.removeCallbacks(timeout)
        if (done.element) return
        AdMobLaunchInterstitial.logStatus("loaded", emptyMap())
        DelayedInterstitialShow(done, owner, timeout, activity, ad, onResult, adShown).run()
    }
}
