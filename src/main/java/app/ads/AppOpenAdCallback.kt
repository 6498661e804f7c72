/*
 * Reacts to full-screen events of an app open ad: a click stamps the shared click time, a show
 * records the last-shown time in preferences, and dismissal or a show failure clears the manager's
 * showing flag before running the finish or failure callback.
 */
package app.ads

import app.util2.CoreHelpers
import app.battery.ui.SwitchTask

import android.os.SystemClock
import android.util.Log

class AppOpenAdCallback(
	val manager: AppOpenAdManager,
	val callbackAction: FinishCallback,
	val onFailure: SwitchTask,
) : D4.b_2 {

	override fun b() {
		CoreHelpers.sequenceCounter = SystemClock.elapsedRealtime()
		Log.d("AdClickGuard", "ad clicked: admob_app_open")
	}

	override fun c() {
		manager.javaClass
		Log.d("AppOpenAdManager", "App open ad shown")
		manager.prefRepository.setMetaLaunchInterstitialLastShown(System.currentTimeMillis())
	}

	override fun d() {
		manager.javaClass
		Log.d("AppOpenAdManager", "App open ad dismissed")
		manager.isShowingAd.set(false)
		callbackAction.invoke()
	}

	override fun e(fullScreenContentError: F4.q_2) {
		manager.javaClass
		Log.e("AppOpenAdManager", "App open ad failed to show: ${fullScreenContentError.d}")
		manager.isShowingAd.set(false)
		onFailure.invoke()
	}
}
