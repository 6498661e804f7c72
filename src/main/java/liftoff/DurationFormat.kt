package liftoff

import android.content.Context
import app.ads.LiftoffAdsManager

/**
 * The Liftoff (Vungle) SDK session of LiftoffAdsManager (its sdkWrapper). [reset] forgets the session, so the
 * next ad-unit load starts from a fresh one.
 */
class DurationFormat(private val context: Context, private val manager: LiftoffAdsManager) {
    var started = false
        private set

    fun reset() {
        started = false
    }
}
