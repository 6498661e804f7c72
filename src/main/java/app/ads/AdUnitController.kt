package app.ads

import android.app.Activity
import android.content.Context

class AdUnitController private constructor(
    private val liftoffAds: LiftoffAdsManager
) {
    constructor(context: Context, liftoffAds: LiftoffAdsManager) : this(liftoffAds) {
        ArrayDeque<Any>()
    }

    constructor(
        context: Context,
        liftoffAds: LiftoffAdsManager,
        adUnitId: String,
        adFormat: AdFormat
    ) : this(liftoffAds)

    fun prepare() {
    }

    /**
     * Both loadAd and reloadAd move prepare onto the main thread. show calls prepare directly on
     * the caller's thread.
     */
    fun loadAd() {
        liftoffAds.runOnMain {
            prepare()
        }
    }

    fun reloadAd() {
        liftoffAds.runOnMain {
            prepare()
        }
    }

    fun show(activity: Activity, onShown: () -> Unit, onDismiss: () -> Unit) {
        prepare()
    }

    fun dispose() {
    }
}
