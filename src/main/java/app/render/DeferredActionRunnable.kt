/*
 * Runs one of five deferred actions, chosen by kind when it is built. Kind 0 measures text in the
 * background inside a nested snapshot. Kind 1 forwards its five values to S1.a. Kind 2 shows an
 * app-open ad. Kind 3 shows an interstitial or skips it. Any other kind forwards to a static
 * method of com.vungle.ads.internal.ui.z_2. The untyped fields are cast back in run to the types
 * each branch expects, so the values must be stored in the positions that branch reads.
 */
package app.render

import android.app.Activity
import android.os.Handler
import android.os.Trace
import android.util.Log
import android.webkit.WebView

import app.ads.AdFormat
import app.ads.AppOpenAdCallback
import app.ads.AppOpenAdManager
import app.ads.AppOpenListener
import app.ads.InterstitialAdManager
import app.ads.InterstitialListener
import app.battery.ui.AdDoneAction
import com.inmobi.media.N1
import com.inmobi.media.S1
import com.inmobi.media.T1_2
import kotlin.jvm.internal.Ref

class DeferredActionRunnable(
    val target: Any,
    val state: Any?,
    val name: Any?,
    val callback: Any?,
    val view: Any?,
    val kind: Int
) : Runnable {
    /**
     * Fixes kind at 4, so run always takes the else branch.
     */
    constructor(
        target: com.vungle.ads.internal.ui.view.o_2,
        name: String,
        state: C8.z_2,
        callback: com.vungle.ads.internal.ui.z_2,
        view: WebView
    ) : this(target, state, name, callback, view, 4)

    override fun run() {
        when (kind) {
            0 -> {
                val baseStyle = target as f1.Q_2
                val layoutDirection = state as r1.m_2
                val text = name as String
                val density = callback as r1.c_2
                val fontResolver = view as j1.h_2
                // endSection sits in the outer finally, so the trace section is closed even when
                // measuring throws.
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // Throws if the current snapshot is not an s0.c_2, or if C returns null.
                    val snapshot = (s0.n_2.j() as? s0.c_2)?.C(null, null)
                        ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                    try {
                        // The value j returns is restored by s0.g_2.q in the finally block,
                        // whether or not measuring throws.
                        val previous = snapshot.j()
                        try {
                            val style = d0.d0_2.x(baseStyle, layoutDirection)
                            // The measurer's result is not kept; only the effect of calling c() is
                            // wanted.
                            n1.c_2(text, style, emptyList(), emptyList(), fontResolver, density).c()
                        } finally {
                            s0.g_2.q(previous)
                        }
                    } catch (e: Throwable) {
                        // On failure, c() runs before the rethrow, and w().c() is skipped.
                        snapshot.c()
                        throw e
                    }
                    // This runs only on success: w().c() comes first, then c() closes the
                    // snapshot.
                    snapshot.w().c()
                    snapshot.c()
                } finally {
                    Trace.endSection()
                }
            }
            1 -> {
                val target = target as S1
                val state = state as N1
                val handler = name as Handler
                val listener = callback as T1_2
                val webView = view as WebView
                S1.a(target, state, handler, listener, webView)
            }
            2 -> {
                val activity = state as Activity
                val ad = target as D4.a_2
                val manager = name as AppOpenAdManager
                val onDone = callback as AdDoneAction
                // The callback is set before show, so events that show raises reach
                // AppOpenAdCallback.
                ad.setAdEventCallback(
                    AppOpenAdCallback(
                        manager,
                        view as AppOpenListener,
                        onDone
                    )
                )
                try {
                    ad.show(activity)
                    manager.adTracker.onAdShown(AdFormat.APP_OPEN)
                } catch (e: Exception) {
                    Log.e("AppOpenAdManager", "App open ad show threw", e)
                    manager.isShowing.set(false)
                    onDone.invoke()
                }
            }
            3 -> {
                val finished = target as Ref.BooleanRef
                val manager = state as InterstitialAdManager
                val activity = name as Activity
                val onDone = callback as () -> Unit
                // A set flag means the show already finished, so nothing is logged and finishShow
                // is not called again.
                if (finished.element) return
                val interstitialAd = manager.interstitialAd
                val adsEnabled = manager.adsEnabled
                // Any one failed check leads to the skip path, including an activity that is
                // finishing or destroyed.
                if (
                    !adsEnabled || interstitialAd == null ||
                    !interstitialAd.isAdLoaded() ||
                    interstitialAd.isAdInvalidated() ||
                    activity.isFinishing() ||
                    activity.isDestroyed()
                ) {
                    InterstitialAdManager.logEvent(
                        if (manager.loadTimedOut.get()) "skipped_timeout" else "skipped_not_loaded",
                        emptyMap()
                    )
                    InterstitialAdManager.finishShow(finished, manager, onDone, activity, view as InterstitialListener, false)
                } else {
                    // The value that show returns is passed on as the last argument of finishShow.
                    InterstitialAdManager.finishShow(
                        finished,
                        manager,
                        onDone,
                        activity,
                        view as InterstitialListener,
                        interstitialAd.show()
                    )
                }
            }
            else -> {
                val controller = callback as com.vungle.ads.internal.ui.z_2
                val webView = view as WebView
                com.vungle.ads.internal.ui.z_2.a(
                    target as com.vungle.ads.internal.ui.view.o_2,
                    name as String,
                    state as C8.z_2,
                    controller,
                    webView
                )
            }
        }
    }
}
