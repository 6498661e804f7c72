/*
 * Writes ad-tracking lines for banner and native ads to the Android log and to Crashlytics, and
 * maps stored strings to TrackingMode. Each helper builds a pipe-separated message and hands it to
 * log, which adds the AD_TRACKING: prefix to the tag and the current time to the message. Only the
 * two failure helpers write at error level; every other helper writes at debug level.
 */
package app.aod.ui

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Logging utility for ad-related events.
 *
 * Parses tracking modes, formats log messages and writes them to both the Android log
 * and Firebase Crashlytics.
 */
object AdLogger {
    /**
     * Returns the first mode whose value equals the input exactly, so matching is case-sensitive;
     * any string with no match gives NEVER.
     */
    fun parseTrackingMode(value: String): TrackingMode {
        for (mode in TrackingMode.values()) {
            if (mode.value == value) return mode
        }
        return TrackingMode.NEVER
    }

    /**
     * Example: tag BANNER with message "x" at 1000 ms is logged under tag AD_TRACKING:BANNER as
     * "[1000] x".
     */
    fun log(tag: kotlin.String, message: kotlin.String, isError: Boolean) {
        val fullTag = "AD_TRACKING:".plus(tag)
        val timestamp = System.currentTimeMillis()
        val fullMessage = "[" + timestamp + "] " + message

        if (isError) {
            Log.e(fullTag, fullMessage)
        } else {
            Log.d(fullTag, fullMessage)
        }

        // Also record the line in Crashlytics
        try {
            // Crashlytics gets the tag and message joined into one line, and any exception it
            // throws is caught here, so a Crashlytics failure never reaches the caller.
            FirebaseCrashlytics.getInstance().log("$fullTag: $fullMessage")
        } catch (e: Exception) {
            // Ignore if Crashlytics fails for any reason
        }
    }

    fun logInfo(tag: kotlin.String, message: kotlin.String) {
        log(tag, message, false)
    }

    fun logBannerRequest(unitId: String, type: String) {
        log("BANNER", "\uD83D\uDD35 REQUEST | Unit: $unitId | Type: $type", false)
    }

    fun logBannerLoaded(cacheSize: Int, unitId: String) {
        log("BANNER", "✅ LOADED | Unit: $unitId | Cache: $cacheSize", false)
    }

    fun logBannerFailure(unitId: String, error: String) {
        val fullMessage = "❌ FAILED | Unit: $unitId | Error: $error"
        log("BANNER", fullMessage, true)
    }

    fun logBannerServed(remaining: Int) {
        log("BANNER", "\uD83D\uDCE4 SERVED | Remaining: $remaining", false)
    }

    fun logNativeRequest(unitId: String, type: String) {
        log("NATIVE", "\uD83D\uDD35 REQUEST | Unit: $unitId | Type: $type", false)
    }

    fun logNativeLoaded(cacheSize: Int, unitId: String) {
        log("NATIVE", "✅ LOADED | Unit: $unitId | Cache: $cacheSize", false)
    }

    /**
     * Unlike the banner failure line, this one ends with the attempt number passed in by the
     * caller.
     */
    fun logNativeFailure(attempt: Int, unitId: String, error: String) {
        val fullMessage = "❌ FAILED | Unit: $unitId | Error: $error | Attempt: $attempt"
        log("NATIVE", fullMessage, true)
    }

    fun logNativeServed(remaining: Int, source: String) {
        val fullMessage = "\uD83D\uDCE4 SERVED | Source: $source | Remaining: $remaining"
        log("NATIVE", fullMessage, false)
    }
}
