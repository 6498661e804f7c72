package app.ads

import android.app.Activity
import app.lambda.LambdaCallback
import app.settings.AppSettings
import app.util.DispatchingCallback
import app.callbacks.TaskCallback
import com.brasatix.ellalix.MyApplication
import com.google.android.gms.internal.consent_sdk.k_2
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.gms.internal.consent_sdk.zzv
import kotlin.jvm.functions.Function1
import app.consent.Builders
import app.consent.ConsentStore
import java.util.ArrayList
import java.util.Queue

/**
 * Manages the UMP (UserMessagingPlatform) consent flow.
 * Callbacks are queued until the consent request completes.
 */
class AdsConsentManager(
    context: MyApplication,
    prefRepository: AppSettings,
) {
    val consentInformation: zzj = zza.a(context).b()
    private val prefRepository: AppSettings = prefRepository

    /**
     * The store keeps only the first result. Later results update canRequestAds but are not saved
     * again.
     */
    private val scope: ConsentStore = Builders.newStore()

    @Volatile
    private var consentComplete: Boolean = false
    /**
     * Guarded by lock. It holds the callbacks that arrive while a request is still running.
     */
    private val pendingCallbacks: ArrayList<Function1<Any, Any>> = ArrayList()
    private val lock: Any = Object()
    @Volatile
    private var requesting: Boolean = false

    @Volatile
    var canRequestAds: Boolean = false

    /**
     * Called when consent result is received from UMP.
     */
    fun onConsentResult(canRequest: Boolean) {
        val callbacks: List<Function1<Any, Any>>
        // Flags and the callback snapshot change together under lock. A concurrent gatherConsent
        // then either sees completion or has its callback in the snapshot.
        synchronized(this.lock) {
            this.canRequestAds = canRequest
            this.consentComplete = true
            this.requesting = false
            callbacks = this.pendingCallbacks.toList()
            this.pendingCallbacks.clear()
        }

        if (!this.scope.hasResult()) {
            this.scope.save(canRequest)
        }

        // Callbacks run outside the lock, so a slow callback does not hold up other threads
        // waiting on it.
        for (callback in callbacks) {
            callback.invoke(canRequest)
        }
    }

    /**
     * Request consent from UMP.
     * @param activity   The activity hosting the consent form
     * @param onResult  Optional callback invoked with (canRequestAds: Boolean)
     */
    @Suppress("UNCHECKED_CAST")
    fun gatherConsent(activity: Activity, onResult: Function1<Any, Any>?) {
        // Once consent is complete, a call answers at once with the cached result and starts no
        // request. While a request runs, callers only queue their callback, so at most one request
        // runs at a time.
        synchronized(this.lock) {
            if (this.consentComplete) {
                onResult?.invoke(this.canRequestAds)
                return
            } else {
                if (onResult != null) {
                    this.pendingCallbacks.add(onResult)
                }
                if (this.requesting) {
                    return
                } else {
                    this.requesting = true
                }
            }
        }

        val consentInfo = this.consentInformation
        val callback1 = LambdaCallback(13)
        val callback2 = TaskCallback(12, this, activity)
        val callback3 = DispatchingCallback(20, this)
        // Marks an update request as running and records when it started
        synchronized(consentInfo.c) {
            consentInfo.f = true
        }
        (consentInfo.e.f.get() as Queue<Long>).add(System.currentTimeMillis())
        val requester = consentInfo.b
        val zzvCall = zzv(requester, activity, callback1, callback2, callback3)
        // The update runs on the consent SDK's executor
        (requester.c as k_2).execute(zzvCall)
    }

    // Companion with static methods
    companion object {
        @JvmStatic
        fun requestConsent(manager: AdsConsentManager, activity: Activity) {
            // With a null callback the request still runs. The result is only stored and passed to
            // callbacks already queued.
            manager.gatherConsent(activity, null)
        }
    }
}
