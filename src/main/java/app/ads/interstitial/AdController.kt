/*
 * Routes load and preload requests for one ad slot through the owning AdsManager, so each runs on
 * the main thread as an AdCallback task. The four-argument constructor forwards only the context
 * and manager. show hands straight to onLoad.
 */
package app.ads.interstitial

import android.app.Activity
import android.content.Context

class AdController(
    context: Context,
    private val liftoff: AdsManager
) {

    constructor(
        context: Context,
        liftoff: AdsManager,
        placementId: String,
        format: AdFormat
    ) : this(context, liftoff)

    // request load
    fun requestLoad() {
        // Passes code 2, where requestPreload passes 1; both go through the manager's main-thread
        // dispatch.
        liftoff.runOnMainThread(AdCallback(2, this))
    }

    fun show(
        activity: Activity,
        onShowed: () -> Unit,
        onDismissed: () -> Unit
    ) {
        onLoad()
    }


    fun onLoad() {

    }

    fun release() {

    }

    fun requestPreload() {
        liftoff.runOnMainThread(AdCallback(1, this))
    }

}
