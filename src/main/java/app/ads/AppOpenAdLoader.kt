package app.ads

import ads_mobile_sdk.aq0
import ads_mobile_sdk.nc2
import ads_mobile_sdk.qe
import ads_mobile_sdk.si2
import ads_mobile_sdk.ta0
import ads_mobile_sdk.u81
import ads_mobile_sdk.x80

import android.app.Activity
import android.os.Bundle
import kotlin.jvm.functions.Function0
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import app.ads.core.AdRequest

/**
 * variant does not choose the ad format. It is passed to AppOpenLoadCallback unchanged.
 */
class AppOpenAdLoader(
    private val manager: AppOpenAdManager,
    private val fallbackActivity: Activity,
    private val onComplete: Function0<Any>,
    private val callback: FinishAction,
    private val variant: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        // The request carries only the app open ad unit ID. Everything else is empty, null, 0 or
        // false.
        val adRequest = AdRequest(
            "ca-app-pub-0000000000000000/0000000003",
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
        val loadCallback = AppOpenLoadCallback(
            manager = this.manager,
            fallbackActivity = this.fallbackActivity,
            onComplete = this.onComplete,
            callback = this.callback,
            variant = this.variant,
        )
        // Starts the app open ad load through the SDK's component graph
        val sdkComponent = aq0.c
        val loader = (sdkComponent.value as x80).u2.get() as u81
        val parentComponent = (sdkComponent.value as x80).c
        // This is the same component-graph path as RewardedAdLoader, with ta0, nc2 and qe in place
        // of ib0, se2 and xj2 and the APP_OPEN format. The load result arrives through
        // AppOpenLoadCallback, not through the return value.
        val loadTask = ta0(parentComponent, adRequest, adRequest, si2.APP_OPEN, false, false).i.get() as nc2
        loader.a(qe(loadTask, loadCallback, null))
        return Unit
    }
}
