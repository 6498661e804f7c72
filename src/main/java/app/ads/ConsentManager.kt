package app.ads

import app.settings.AppSettings
import android.app.Activity
import android.content.Context
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.gms.internal.consent_sdk.zzv
import com.google.android.ump.UserMessagingPlatform
import java.util.Queue

class ConsentManager(
    context: Context,
    private val prefRepository: AppSettings
) {
    private val consentInformation: zzj = zza.a(context).b()

    private val resultChannel = m8.r_2<Boolean>()
    private val pendingCallbacks = kotlin.collections.ArrayList<(Boolean) -> Unit>()
    private val lock = Any()

    @Volatile
    private var canRequestAds: Boolean = consentInformation.a()
    val getCanRequestAds: Boolean get() = canRequestAds

    @Volatile private var isReady = false
    @Volatile private var isLoading = false

    fun setConsentStatus(canRequestAds: Boolean) {
        val pending: List<(Boolean) -> Unit>
        synchronized(lock) {
            this.canRequestAds = canRequestAds
            isReady = true
            isLoading = false
            // Callbacks are copied and cleared under the lock, so each runs once, and only after
            // the lock is released.
            pending = pendingCallbacks.toList()
            pendingCallbacks.clear()
        }
        if (!resultChannel.o()) {
            resultChannel.R(canRequestAds)
        }
        pending.forEach { it(canRequestAds) }
    }

    /** Requests the consent update once and reports to [onReady] whether ads may be requested. */
    fun requestConsent(activity: Activity, onReady: ((Boolean) -> Unit)? = null) {
        var shouldRequest = false
        synchronized(lock) {
            // Once ready, callers get the cached value immediately, on their own thread, while the
            // lock is held.
            if (isReady) {
                onReady?.invoke(canRequestAds)
                return
            }
            onReady?.let { pendingCallbacks += it }
            // Only the first caller starts a request. Later callers just queue their callback.
            if (!isLoading) {
                isLoading = true
                shouldRequest = true
            }
        }
        if (!shouldRequest) return

        val info = consentInformation
        val params = B4.a_2(20)

        synchronized(info.c) {
            info.f = true
        }
        // Record the request time before the update runs on the SDK's executor.
        (info.e.f.get() as Queue<Long>).add(System.currentTimeMillis())
        val executorHost = info.b
        val task = zzv(
            executorHost,
            activity,
            params,
            {
                // Both the success and failure paths end in setConsentStatus, which reads
                // consentInformation.a() afresh.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                    setConsentStatus(consentInformation.a())
                }
            },
            {
                // fall back to the stored consent state
                setConsentStatus(consentInformation.a())
            }
        )
        (executorHost.c as com.google.android.gms.internal.consent_sdk.k_2).execute(task)
    }
}
