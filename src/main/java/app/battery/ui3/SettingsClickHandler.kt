/*
 * Handles a settings click in one of two ways. While ads are enabled and not removed, it logs a
 * billing click. If connected, it turns the loading flag on; if not, it logs the missing
 * connection, counts a retry and leaves loading off. Otherwise it toggles a consent flag, turning
 * it on only when the notification listener is enabled, reports the new value to onConsent, and
 * clears loading.
 */
package app.battery.ui3

import A0.b_2
import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.util2.ComposeUtils
import unnamed.AnalyticsLogger

class SettingsClickHandler(
    private val isAdRemoved: MutableState<Boolean>,
    private val adsEnabled: Boolean,
    private val onConsent: ((Boolean) -> Unit)?,
    private val context: Context,
    private val onNoPermission: (() -> Unit)?,
    private val consentState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val connectedState: MutableState<Boolean>,
    private val retryCount: MutableState<Int>,
) : Function1<b_2, Unit> {
    override fun invoke(it: b_2) {
        if (!isAdRemoved.value && adsEnabled) {
            val analytics = AnalyticsLogger.analytics
            AnalyticsLogger.logEvent(
                "billing",
                mapOf(Pair("name", "settings"), Pair("status", "clicked")),
            )
            if (connectedState.value) {
                loadingState.value = false
                loadingState.value = true
            } else {
                AnalyticsLogger.logEvent(
                    "billing",
                    mapOf(
                        Pair("name", "settings"),
                        Pair("status", "clicked_no_connection"),
                    ),
                )
                retryCount.value = retryCount.value + 1
                loadingState.value = false
            }
        } else {
            if (consentState.value) {
                consentState.value = false
                onConsent?.invoke(consentState.value)
            } else if (ComposeUtils.isNotificationListenerEnabled(context)) {
                consentState.value = true
                onConsent?.invoke(consentState.value)
            } else {
                // The elvis branch runs only when onNoPermission is null, because invoking it
                // yields Unit. In that case the notification listener settings are opened.
                onNoPermission?.invoke() ?: ComposeUtils.openNotificationListenerSettings(context)
            }
            loadingState.value = false
        }
    }
}
