package app.ads

import android.util.Log

/**
 * Both failure and dismissal clear the showing flag before onDismiss, so a load started from
 * onDismiss is not refused by loadAd.
 */
internal class AppOpenFullScreenCallback(
    private val adManager: AppOpenAdManager,
    private val onDismiss: FinishAction
) : z4.b_2 {

    override fun c() {
        Log.d("AppOpenAdManager", "App open ad dismissed")
        adManager.isShowingAd.set(false)

        onDismiss()
    }

    override fun a(

        fullScreenContentError: B4.q_2
    ) {
        Log.e("AppOpenAdManager", "App open ad failed to show: ${fullScreenContentError.d}")

        adManager.isShowingAd.set(false)
        onDismiss()
    }

    override fun b() {
        Log.d("AppOpenAdManager", "App open ad shown")

    }
}
