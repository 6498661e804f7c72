/*
 * Bundles unrelated callbacks behind one class. The kind and payload are fixed at construction,
 * and each method casts payload to the type it needs, so only the methods matching how an instance
 * was built can run without a ClassCastException. Instances serve as a list of per-component float
 * specs, a popup offset calculator, a file channel opener, interstitial and native widget ad
 * listeners, a result sink forwarder, an autofill notifier, and measurement session and logging
 * helpers. The companion builds instances from resolved HTTP flags (kind 11) and a one-character
 * consent code (kind 6). checkForegroundSession and onAppForeground both mark a session pending on
 * expiry and may start it through startSession, which clears that flag.
 */
package app.core

import ads_mobile_sdk.wm1
import android.app.ActivityManager
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import app.adload.AdLoadError
import app.adload.AdLoadListener
import app.ads.InterstitialAdManager
import app.ads.NativeAdLoader
import app.align.Placement
import app.ellalix.home.AdLog
import app.interstitial.LoadedInterstitial
import app.measurement.LogLevelSwitchMap
import app.measurement.MeasurementCallback
import app.nativeads.WidgetAdListener
import app.popup.PopupPlacer
import app.tasks.ResultSink
import app.tracing.TraceSections
import app.unit.LayoutDirectionHolder
import app.unit.PixelBounds
import app.unit.PixelOffset
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import com.google.android.gms.measurement.internal.zzgk
import com.google.android.gms.measurement.internal.zzhl
import com.google.android.gms.measurement.internal.zzhy
import com.google.android.gms.measurement.internal.zzje
import com.google.android.gms.measurement.internal.zzjh
import com.google.android.gms.measurement.internal.zzjq
import com.google.android.gms.measurement.internal.zznb
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.StringTokenizer
import org.chromium.net.httpflags.Flags

/**
 * Only openChannel and onAdFailedToLoad branch on kind. Every other method relies on the type of
 * payload alone.
 */
class TypedPayload(val kind: Int, val payload: Any?) :
    SpecList,
    AdLoadListener,
    WidgetAdListener,
    zzv,
    zzgk,
    MeasurementCallback,
    PopupPlacer {

    /**
     * Stores one ItemCount per thresholds component, each sharing dampingRatio and stiffness but
     * taking its own threshold, under kind 0. For a 3-component vector, get(0), get(1) and get(2)
     * return the three entries.
     */
    constructor(dampingRatio: Float, stiffness: Float, thresholds: VectorValue) : this(
        0,
        Array<ItemCount>(thresholds.size()) { i ->
            ItemCount(dampingRatio, stiffness, thresholds.get(i))
        }
    )

    /**
     * Only offsetProvider is kept as payload, under kind 12, so that computeOffset can call it on
     * each placement.
     */
    constructor(offsetProvider: () -> Any?, callback: Function2<*, *, *>) : this(12, offsetProvider)

    override fun computeOffset(
        bounds: PixelBounds,
        windowSize: Long,
        layoutDirection: LayoutDirectionHolder,
        contentSize: Long
    ): Long {
        // The provider is invoked on every call, so the result follows its current PixelOffset.
        // Its x sits in the high 32 bits and its y in the low 32 bits.
        val baseAlignment = ((payload as Function0<*>).invoke() as PixelOffset).packedValue
        // Example: with bounds.left 10 and a base x of 5, alignment starts from 15 and also
        // receives the content and window widths. Only x passes the LTR flag, while y always
        // passes true.
        val finalX = Placement.align(
            bounds.left + (baseAlignment shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == LayoutDirectionHolder.Ltr
        )
        val finalY = Placement.align(
            bounds.top + (baseAlignment and 4294967295L).toInt(),
            (contentSize and 4294967295L).toInt(),
            (windowSize and 4294967295L).toInt(),
            true
        )
        // x in the high 32 bits, y in the low 32 bits
        return (finalX.toLong() shl 32) or (4294967295L and finalY.toLong())
    }

    @Throws(IOException::class)
    fun openChannel(): FileChannel {
        // Kind 3 opens a plain File. Every other kind treats payload as a ParcelFileDescriptor.
        when (kind) {
            3 -> return FileInputStream(payload as File).channel
            else -> {
                val descriptor = payload as ParcelFileDescriptor
                val statSize = descriptor.statSize
                // getStatSize returns -1 when the descriptor is not a file. The descriptor is
                // closed before throwing, so the caller has nothing left to release.
                return if (statSize == -1L) {
                    descriptor.close()
                    throw IllegalArgumentException("Not a file: $descriptor")
                } else {
                    // AutoCloseInputStream closes the descriptor when the stream closes, so
                    // closing the returned channel also releases the descriptor.
                    ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
                }
            }
        }
    }

    /**
     * Only an empty or null origin is accepted, since TextUtils.isEmpty is true for both; any
     * other origin throws IllegalStateException. Accepted calls pass "_err" with origin "auto",
     * the params and the current wall-clock time to the payload.
     */
    override fun c(origin: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val analytics = payload as zzjq
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        analytics.I("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    override fun onWidgetRefilled(wm: wm1) {
        val nativeAdLoader = payload as NativeAdLoader
        // The in-flight count drops before the ad is cached, so the refill loop in SwitchLambda
        // kind 3 no longer counts this request as pending. The ad is keyed by the current time in
        // milliseconds.
        nativeAdLoader.inFlightCount.decrementAndGet()
        val cache = nativeAdLoader.nativeAdCache
        cache.put(System.currentTimeMillis(), wm)
        Log.d("NativeAdLoader", "Widget ad loaded and cached. Total cached: ${cache.size}")
        AdLog.logAdEvent(
            "NATIVE_WIDGET",
            "✅ REFILLED | Total: ${cache.size}",
            false
        )
    }

    fun notifyViewVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        // notifyViewVisibilityChanged with a virtual id exists from API 27, so on older devices
        // this method does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            val autofillManager = payload as AutofillManager
            autofillManager.notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * index must lie in 0 until the number of thresholds components given to the first secondary
     * constructor; anything else throws ArrayIndexOutOfBoundsException.
     */
    override fun get(index: Int): FloatSpec {
        return (payload as Array<ItemCount>)[index]
    }

    /**
     * completeWith and failWith forward to the same ResultSink, one with a value and the other
     * with a possibly null exception.
     */
    fun completeWith(o: Any?) {
        val resultSink = payload as ResultSink
        resultSink.setResult(o)
    }

    fun failWith(exception: Exception?) {
        val resultSink = payload as ResultSink
        resultSink.setException(exception)
    }

    /**
     * Acts only when the stored session has expired at the current time. It then marks a new
     * session pending and, if the process reports importance 100 (which the log line calls
     * foreground), starts the session at once. Otherwise the pending flag waits for
     * onAppForeground.
     */
    fun checkForegroundSession() {
        val analyticsApplication = payload as zznb
        analyticsApplication.p()
        val sessionPrefs = analyticsApplication.n()
        if (sessionPrefs.hasSessionExpired(System.currentTimeMillis())) {
            analyticsApplication.n().newSessionPending.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance == 100) {
                analyticsApplication.k().n.b("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Expiry is checked against the passed timeMillis rather than the clock. lastActivityTime is
     * updated on every call before the pending check. A session starts whenever newSessionPending
     * is set, whether this call set it or an earlier checkForegroundSession did.
     */
    fun onAppForeground(timeMillis: Long, isFirstActivityInApp: Boolean) {
        val analyticsApplication = payload as zznb
        analyticsApplication.p()
        analyticsApplication.w()
        if (analyticsApplication.n().hasSessionExpired(timeMillis)) {
            analyticsApplication.n().newSessionPending.set(true)
            (analyticsApplication.a as zzhy).o().y()
        }
        analyticsApplication.n().lastActivityTime.set(timeMillis)
        if (analyticsApplication.n().newSessionPending.get()) {
            startSession(timeMillis)
        }
    }

    fun logEventWithParams(type: zzs, eventName: String?, eventParams: List<Any?>, isBackgroundEvent: Boolean, isInternalEvent: Boolean) {
        // type.ordinal goes through LogLevelSwitchMap to a case number from 1 to 4, and any other
        // result falls to the default logger.
        val index = LogLevelSwitchMap.`$SwitchMap$com$google$android$gms$internal$measurement$zzs`[type.ordinal]
        val analyticsApplication = payload as zzhl
        val analyticsLogger = when (index) {
            1 -> analyticsApplication.k().m
            // Cases 2 and 3 each pick from three loggers: background events take the first,
            // non-internal foreground events the second, and internal foreground events the third.
            2 -> when {
                isBackgroundEvent -> analyticsApplication.k().g
                !isInternalEvent -> analyticsApplication.k().h
                else -> analyticsApplication.k().f
            }
            3 -> when {
                isBackgroundEvent -> analyticsApplication.k().j
                !isInternalEvent -> analyticsApplication.k().k
                else -> analyticsApplication.k().i
            }
            4 -> analyticsApplication.k().n
            else -> analyticsApplication.k().l
        }
        // Only 1 to 3 params are passed on. An empty list, or one with 4 or more entries, logs the
        // event name alone.
        when (eventParams.size) {
            1 -> analyticsLogger.a(eventParams[0], eventName)
            2 -> analyticsLogger.c(eventName, eventParams[0], eventParams[1])
            3 -> analyticsLogger.d(eventName, eventParams[0], eventParams[1], eventParams[2])
            else -> analyticsLogger.b(eventName)
        }
    }

    /**
     * Returns true only when b is null or empty and x(3) on the logger returns true. A non-empty b
     * gives false without consulting the logger.
     */
    fun hasAnalyticsConsent(): Boolean {
        val measurementHost = payload as zzhy
        if (TextUtils.isEmpty(measurementHost.b)) {
            val logger = measurementHost.i
            zzhy.e(logger)
            if (logger.x(3)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns without any change unless h() on the measurement host is true.
     */
    fun startSession(sessionStartTimeMillis: Long) {
        val analyticsApplication = payload as zznb
        analyticsApplication.p()
        val measurementHost = analyticsApplication.a as zzhy
        if (!measurementHost.h()) {
            return
        }

        analyticsApplication.n().lastActivityTime.set(sessionStartTimeMillis)
        val realtimeMillis = SystemClock.elapsedRealtime()

        analyticsApplication.k().n.a(realtimeMillis, "Session started, time")
        // The session id is the start time in whole seconds, truncated. For example, a start of
        // 5,999 ms gives id 5.
        val timeInSeconds = sessionStartTimeMillis / 1000L

        analyticsApplication.q().w(sessionStartTimeMillis, timeInSeconds, "auto", "_sid")
        // The same seconds value is written under "_sid" and stored as sessionId.
        // newSessionPending is then cleared, so onAppForeground will not start another session
        // until an expiry marks one pending.
        analyticsApplication.n().sessionId.set(timeInSeconds)
        analyticsApplication.n().newSessionPending.set(false)

        val eventParams = Bundle()
        eventParams.putLong("_sid", timeInSeconds)
        analyticsApplication.q().H("auto", "_s", eventParams, sessionStartTimeMillis)
        val firstOpenReferrer = analyticsApplication.n().firstOpenReferrer.get()

        // The "_ssr" event, carrying the first-open referrer as "_ffr", is logged only when a
        // non-empty referrer is stored.
        if (!TextUtils.isEmpty(firstOpenReferrer)) {
            val referrerParams = Bundle()
            referrerParams.putString("_ffr", firstOpenReferrer)
            analyticsApplication.q().H("auto", "_ssr", referrerParams, sessionStartTimeMillis)
        }
    }

    override fun onAdFailedToLoad(adError: AdLoadError) {
        when (kind) {
            1 -> {
                val interstitialAdManager = payload as InterstitialAdManager
                interstitialAdManager.interstitialAd = null
                interstitialAdManager.retryCount++
                Log.d(
                    "InterstitialAdManager",
                    "Interstitial ad failed to load: ${adError.message}. Retry Count: ${interstitialAdManager.retryCount}"
                )
                // retryCount counts consecutive failures. Starting from 0, the first and second
                // failures reach 1 and 2 and reload, while the third reaches 3 and stops.
                if (interstitialAdManager.retryCount <= 2) {
                    interstitialAdManager.loadInterstitial()
                } else {
                    Log.d("InterstitialAdManager", "Max retry attempts reached. Stopping retries.")
                }
            }

            else -> {
                val nativeAdLoader = payload as NativeAdLoader
                // Every other kind handles a native widget failure. The in-flight count drops just
                // as on success in onWidgetRefilled, so a failed request no longer counts toward
                // the refill target.
                nativeAdLoader.inFlightCount.decrementAndGet()
                Log.w("NativeAdLoader", "Widget ad refill failed: $adError")
                val message = adError.message
                AdLog.logNativeFailed(
                    0,
                    "ca-app-pub-0000000000000000/0000000000",
                    message
                )
                AdLog.logAdEvent(
                    "NATIVE_WIDGET",
                    "❌ REFILL FAILED | Error: $message",
                    true
                )
            }
        }
    }

    override fun onAdLoaded(ad: Any?) {
        val loadedAd = ad as LoadedInterstitial
        val interstitialAdManager = payload as InterstitialAdManager
        // Treats payload as an InterstitialAdManager regardless of kind. Zeroing retryCount gives
        // the next run of failures the same two retries.
        interstitialAdManager.interstitialAd = loadedAd
        interstitialAdManager.retryCount = 0
        Log.d("InterstitialAdManager", "Interstitial ad loaded successfully.")
    }

    companion object {
        /**
         * Splits on dots and parses each part as an int, so "1.2.3" gives [1, 2, 3].
         * StringTokenizer skips empty tokens, so "1..2" gives [1, 2]. The empty-string throw
         * happens inside the try, so it and any NumberFormatException both surface as the outer
         * IllegalArgumentException, which names the version text.
         */
        fun parseVersionParts(version: String): IntArray {
            try {
                if (version.isEmpty()) {
                    throw IllegalArgumentException("Version string is empty")
                } else {
                    val stringTokenizer = StringTokenizer(version, ".")
                    val count = stringTokenizer.countTokens()
                    val intArray = IntArray(count)

                    for (i in 0..<count) {
                        intArray[i] = Integer.parseInt(stringTokenizer.nextToken())
                    }

                    return intArray
                }
            } catch (e: RuntimeException) {
                throw IllegalArgumentException("Unable to parse HTTP flags version string: `$version`", e)
            }
        }

        fun resolveFlags(
            flags: Flags,
            applicationId: String?,
            version: String,
            strict: Boolean
        ): TypedPayload {
            // Each flag value is resolved against the application id, the parsed version parts and
            // strict. Null results are left out of the map, the first failing flag aborts with its
            // key in the message, and success wraps the map as kind 11.
            TraceSections.begin("Cronet ResolvedFlags#resolve")
            val result: TypedPayload
            try {
                val versionParts = parseVersionParts(version)
                val res: MutableMap<String, Any> = HashMap()

                for ((key, value) in flags.getFlagsMap().entries) {
                    try {
                        val resolved =
                            org.chromium.net.httpflags.i_2.a(value, applicationId, versionParts, strict)
                        if (resolved != null) {
                            res[key] = resolved
                        }
                    } catch (e: RuntimeException) {
                        throw IllegalArgumentException("Unable to resolve HTTP flag `$key`", e)
                    }
                }

                result = TypedPayload(11, res)
            } catch (e: Throwable) {
                // The trace section is ended on failure too. If ending it also throws, that error
                // is attached as suppressed, so the original one is what propagates.
                try {
                    Trace.endSection()
                } catch (e1: Throwable) {
                    e.addSuppressed(e1)
                }
                throw e
            }
            Trace.endSection()
            return result
        }

        fun ofSingleChar(value: String?): TypedPayload {
            // Only a string of exactly one character reaches zzje.e, while null, empty or longer
            // strings give zzjh.UNINITIALIZED. Either result is stored as kind 6.
            val consentState = if (!TextUtils.isEmpty(value) && value!!.length <= 1) {
                zzje.e(value.first())
            } else {
                zzjh.UNINITIALIZED
            }

            return TypedPayload(6, consentState)
        }
    }
}
