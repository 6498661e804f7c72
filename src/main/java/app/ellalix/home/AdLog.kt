/*
 * Writes tagged ad-tracking messages to Logcat and, when it can, to Crashlytics as breadcrumbs.
 * Every helper ends in logAdEvent, which puts the service name into the tag and a millisecond
 * timestamp into the message. The native and banner helpers only format fixed pipe-separated
 * fields, and among them only the failure helpers log at error level. The object also holds a
 * parser that turns a screen-timeout key into a ScreenTimeout value.
 */
package app.ellalix.home

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

object AdLog {
    /** The other builds' name for [logAdEvent] (app.aod.ui.AdLogger.log). */
    fun log(service: String, message: String, isError: Boolean) = logAdEvent(service, message, isError)

    /**
     * The tag becomes AD_TRACKING:<service>, so service NATIVE gives AD_TRACKING:NATIVE. isError
     * chooses Log.e over Log.d, and the same tag-plus-message line goes to Crashlytics.
     */
    fun logAdEvent(service: String, message: String, isError: Boolean = false) {
        val tag = "AD_TRACKING:$service"
        val logMessage = "[${System.currentTimeMillis()}] $message"

        if (isError) Log.e(tag, logMessage) else Log.d(tag, logMessage)

        // Any exception thrown while reaching Crashlytics is caught here, so it does not reach the
        // caller. The Logcat line has already been written by this point.
        try {
            FirebaseCrashlytics.getInstance().log("$tag: $logMessage")
        } catch (e: Exception) {
            // Crashlytics may be unavailable; local logging is enough
        }
    }

    /**
     * For this helper and the other native and banner helpers, the order of the fields in the
     * formatted string is fixed, so anything that parses these lines depends on it.
     */
    fun logNativeRequest(id: String, type: String) =
        logAdEvent("NATIVE", "\uD83D\uDD35 REQUEST | Unit: $id | Type: $type")

    fun logNativeLoaded(cacheSize: Int, id: String) =
        logAdEvent("NATIVE", "\u2705 LOADED | Unit: $id | Cache: $cacheSize")

    fun logNativeServed(remaining: Int, source: String) =
        logAdEvent("NATIVE", "\uD83D\uDCE4 SERVED | Source: $source | Remaining: $remaining")

    fun logNativeFailed(attempt: Int, id: String, error: String) =
        logAdEvent("NATIVE", "\u274C FAILED | Unit: $id | Error: $error | Attempt: $attempt", true)

    fun logBannerRequest(id: String, type: String) =
        logAdEvent("BANNER", "\uD83D\uDD35 REQUEST | Unit: $id | Type: $type")

    fun logBannerLoaded(cacheSize: Int, id: String) =
        logAdEvent("BANNER", "\u2705 LOADED | Unit: $id | Cache: $cacheSize")

    fun logBannerServed(remaining: Int) =
        logAdEvent("BANNER", "\uD83D\uDCE4 SERVED | Remaining: $remaining")

    fun logBannerFailed(id: String, error: String) =
        logAdEvent("BANNER", "\u274C FAILED | Unit: $id | Error: $error", true)

    fun logAdDebug(category: String, message: String) =
        logAdEvent(category, message)

    /**
     * An unrecognised key falls back to ScreenTimeout.NEVER. The match is exact, so case must agree.
     */
    @JvmStatic
    fun parsePolicy(value: String) =
        ScreenTimeout.values().firstOrNull { it.key == value } ?: ScreenTimeout.NEVER
}
