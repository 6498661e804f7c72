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

    /** Ads of this unit that loaded and were not served yet (the Liftoff stand-in never fills). */
    private val loadedAds = ArrayDeque<Any>()

    fun availableCount(): Int = loadedAds.size

    /** A fetch found the cache empty: ask the unit for the next ad. */
    fun onFetchAttempt() {
        if (loadedAds.isEmpty()) loadAd()
    }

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
