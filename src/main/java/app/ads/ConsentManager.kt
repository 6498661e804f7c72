/*
 * Tracks whether ads may be requested under the consent SDK, starting from the answer the SDK has
 * stored. requestConsent starts at most one update-and-form cycle at a time and queues each
 * caller's callback until setConsentStatus publishes the result. After that, callers are answered
 * at once from the cached value. The result is also exposed as a deferred that completes with the
 * first published value only.
 */
package app.ads

import app.settings.AppSettings
import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(
    context: Context,
    private val prefRepository: AppSettings
) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    /**
     * Later setConsentStatus calls change getCanRequestAds but leave this deferred at its first
     * value.
     */
    val resultChannel = kotlinx.coroutines.CompletableDeferred<Boolean>()
    private val pendingCallbacks = kotlin.collections.ArrayList<(Boolean) -> Unit>()
    private val lock = Any()

    @Volatile
    private var canRequestAds: Boolean = consentInformation.canRequestAds()
    fun getCanRequestAds(): Boolean = canRequestAds

    @Volatile private var isReady = false
    @Volatile private var isLoading = false

    fun setConsentStatus(canRequestAds: Boolean) {
        val pending: List<(Boolean) -> Unit>
        synchronized(lock) {
            this.canRequestAds = canRequestAds
            isReady = true
            isLoading = false
            // Callbacks are copied and cleared under the lock but run after it is released, so
            // isReady is already true. Any requestConsent a callback makes is therefore answered
            // at once.
            pending = pendingCallbacks.toList()
            pendingCallbacks.clear()
        }
        if (!resultChannel.isCompleted) {
            resultChannel.complete(canRequestAds)
        }
        pending.forEach { it(canRequestAds) }
    }

    /** Requests the consent update once and reports to [onReady] whether ads may be requested. */
    fun requestConsent(activity: Activity, onReady: ((Boolean) -> Unit)? = null) {
        var shouldRequest = false
        synchronized(lock) {
            if (isReady) {
                // This callback runs while the lock is still held.
                onReady?.invoke(canRequestAds)
                return
            }
            onReady?.let { pendingCallbacks += it }
            // A caller arriving before the result only queues its callback. For example, two calls
            // make one request, and both callbacks receive the same value in call order.
            if (!isLoading) {
                isLoading = true
                shouldRequest = true
            }
        }
        if (!shouldRequest) return

        val info = consentInformation
        val params = ConsentRequestParameters.Builder().build()
        // The update runs on the consent SDK's executor.
        info.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Both the success and failure paths end in setConsentStatus, which reads
                // consentInformation.canRequestAds() afresh.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                    setConsentStatus(consentInformation.canRequestAds())
                }
            },
            {
                // fall back to the stored consent state
                setConsentStatus(consentInformation.canRequestAds())
            }
        )
    }
}
