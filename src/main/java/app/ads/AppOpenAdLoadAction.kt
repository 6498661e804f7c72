/*
 * Builds an app open ad request and submits it along with a ThemeParams that carries the manager,
 * fallback activity, completion, finish and failure callbacks and retry delay, so the load result
 * can be handled later. Each invoke creates fresh request collections, so no state is shared
 * between loads.
 */
package app.ads

import app.battery.ui.SwitchTask
import app.callbacks.ThemeParams

import ads_mobile_sdk.aq0
import ads_mobile_sdk.nc2
import ads_mobile_sdk.qe
import ads_mobile_sdk.si2
import ads_mobile_sdk.ta0
import ads_mobile_sdk.u81
import ads_mobile_sdk.ve
import ads_mobile_sdk.x80

import android.app.Activity
import android.os.Bundle

import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class AppOpenAdLoadAction(
	val manager: AppOpenAdManager,
	val fallbackActivity: Activity,
	val onComplete: () -> Unit,
	val adCallback: FinishCallback,
	val clickCallback: SwitchTask,
	val retryDelay: Int,
) : () -> Unit {

	override fun invoke() {
		val tagSet = LinkedHashSet<String>()
		val targetingMap = LinkedHashMap<String, String>()
		val extras = Bundle()
		val excludedSet = HashSet<String>()
		val urlSet = HashSet<String>()
		val extrasMap = LinkedHashMap<String, Bundle>()
		// The request has empty tag, targeting, exclusion and URL sets, an empty extras bundle and
		// two null entries.
		val request = F4.i_2(
			"ca-app-pub-0000000000000000/0000000000",
			tagSet,
			null,
			targetingMap,
			extras,
			excludedSet,
			urlSet,
			extrasMap,
			null,
		)
		val loadCallback = ThemeParams(0).apply {
			appOpenAdManager = this@AppOpenAdLoadAction.manager
			activity = this@AppOpenAdLoadAction.fallbackActivity
			onComplete = this@AppOpenAdLoadAction.onComplete
			finishCallback = this@AppOpenAdLoadAction.adCallback
			failureCallback = this@AppOpenAdLoadAction.clickCallback
			retryDelay = this@AppOpenAdLoadAction.retryDelay
		}
		ve.d.javaClass
		b.N_2.a.javaClass
		val componentLazy = aq0.c
		// The ad loader and the component both come from the same lazily held value, cast to x80.
		val adLoader = (componentLazy.value as x80).u2.get() as u81
		val component = (componentLazy.value as x80).c
		// The same request is passed twice with the format si2.APP_OPEN, and the resulting loader
		// is submitted together with loadCallback.
		val loader = ta0(component, request, request, si2.APP_OPEN, false, false).i.get() as nc2
		adLoader.a(qe(loader, loadCallback, null))
	}
}
