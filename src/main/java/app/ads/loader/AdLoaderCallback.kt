/*
 * Holds four generic fields whose meaning depends on which constructor built the object: a native
 * ad loader with its listener and retry action, a label with two lists, an HMAC algorithm and key,
 * or a billing client with a completion task. The ad callbacks d and onAdFailedToLoad cast the
 * fields to the native ad shape, and onFailure casts them to the billing shape. Calling a callback
 * on an object built another way fails with a ClassCastException.
 */
package app.ads.loader

import B4.t_2
import I4.i_2
import ads_mobile_sdk.wm1
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.NativeAdLoader
import app.ellalix.home.AdLog
import app.battery.ui2.SwitchedAction
import app.billing.BillingCallback
import app.billing.SafeThreadLocal
import app.core.SwitchLambda
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzcv
import com.google.android.gms.internal.play_billing.zzjd
import i5.c_2
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.TimeoutException
import javax.crypto.spec.SecretKeySpec
import app.ads.loader.w_2
import app.ads.loader.z_2

class AdLoaderCallback : zzcv, c_2, i_2 {

    @JvmField
    val owner: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val number: Int

    @JvmField
    val target: Any?

    constructor(number: Int, retryAction: SwitchedAction, nativeListener: SwitchLambda<wm1>, nativeAdLoader: NativeAdLoader) {
        owner = nativeAdLoader
        callback = nativeListener
        this.number = number
        target = retryAction
    }

    constructor(number: Int, label: String?, firstList: ArrayList<*>?, secondList: ArrayList<*>?) {
        this.number = number
        target = label
        owner = firstList
        callback = secondList
    }

    @Throws(GeneralSecurityException::class)
    constructor(algorithm: String, key: SecretKeySpec) {
        owner = SafeThreadLocal(this)
        if (!androidx.datastore.preferences.protobuf.l_2.c(2)) {
            throw GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
        }
        callback = algorithm
        target = key
        // A key of 15 bytes or fewer throws here. The when below is case-sensitive, so
        // "HmacSHA256" throws NoSuchAlgorithmException where "HMACSHA256" gives 32.
        if (key.encoded.size < 16) {
            throw InvalidAlgorithmParameterException("key size too small, need at least 16 bytes")
        }
        // MAC output length in bytes for the requested algorithm.
        number = when (algorithm) {
            "HMACSHA1" -> 20
            "HMACSHA224" -> 28
            "HMACSHA256" -> 32
            "HMACSHA384" -> 48
            "HMACSHA512" -> 64
            else -> throw NoSuchAlgorithmException("unknown Hmac algorithm: $algorithm")
        }
        (owner as ThreadLocal<*>).get()
    }

    constructor(client: w_2?, number: Int, billingCallback: BillingCallback?, onComplete: Runnable?) {
        this.number = number
        owner = billingCallback
        callback = onComplete
        // A null client throws NullPointerException before target is assigned, so it is never
        // stored.
        Objects.requireNonNull(client)
        target = client
    }

    /**
     * Reports to the client with code 28 and picks the timeout reason only for a TimeoutException.
     * Both branches log and then run the completion Runnable.
     */
    fun onFailure(error: Throwable) {
        val isTimeout = error is TimeoutException
        val client = target as w_2
        if (isTimeout) {
            client.H(28, zzjd.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT, z_2.r)
            zzc.l("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", error)
        } else {
            client.H(28, zzjd.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION, z_2.r)
            zzc.l("BillingClientTesting", "An error occurred while retrieving billing override.", error)
        }
        (callback as Runnable).run()
    }

    /**
     * A success clears the loader's cooldown timestamp and failure count before passing the ad on,
     * so later failures count from zero again.
     */
    override fun d(nativeAd: wm1) {
        val nativeAdLoader = owner as NativeAdLoader
        nativeAdLoader.lastFailureTime = 0L
        nativeAdLoader.retryAttempt = 0
        AdLog.logNativeLoaded(0, "ca-app-pub-0000000000000000/0000000000")
        (callback as SwitchLambda<wm1>).invoke(nativeAd)
    }

    override fun onAdFailedToLoad(adError: t_2) {
        val nativeAdLoader = owner as NativeAdLoader
        Log.w("NativeAdLoader", "Native ad failed (single/SECONDARY): $adError attempt=$number")
        AdLog.logNativeFailed(number, "ca-app-pub-0000000000000000/0000000000", adError.d)
        // number is the attempt index. Attempt 0 posts one RetryLoadTask on the main looper after
        // 5000 ms and returns without touching the loader's counters. Attempt 1 or later falls
        // through to the shared failure count.
        if (number < 1) {
            AdLog.logAdEvent("NATIVE", "⏳ RETRY DELAY | Waiting 5 seconds before retry ${number + 1}", false)
            Handler(Looper.getMainLooper()).postDelayed(
                RetryLoadTask(number, target as SwitchedAction, callback as SwitchLambda<wm1>, nativeAdLoader),
                5000
            )
            return
        }
        nativeAdLoader.retryAttempt++
        val retryAttempt = nativeAdLoader.retryAttempt
        // The remote threshold is floored at 1, so a configured 0 acts as 1. With a threshold of
        // 3, the third counted failure stamps lastFailureTime, resets retryAttempt and starts the
        // cooldown; the first two only log.
        val failureCooldownThreshold = Math.max(1, nativeAdLoader.remoteConfigManager.config.getNumber("ad_failure_cooldown_threshold").toInt())
        if (retryAttempt >= failureCooldownThreshold) {
            val failureCooldownMs = nativeAdLoader.remoteConfigManager.failureCooldownMs()
            nativeAdLoader.lastFailureTime = System.currentTimeMillis()
            nativeAdLoader.retryAttempt = 0
            Log.d("NativeAdLoader", "Failure cooldown started for single load after $failureCooldownThreshold failures (${failureCooldownMs / 1000}s)")
        } else {
            Log.d("NativeAdLoader", "Single load failure ${nativeAdLoader.retryAttempt}/$failureCooldownThreshold — not yet at cooldown threshold")
        }
        (target as SwitchedAction).invoke()
    }
}
