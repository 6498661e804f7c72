/*
 * Decides how long to wait before the review prompt comes back, and sends the user to the app's
 * Play Store listing. The wait is stored in milliseconds under custom_review_interval in the
 * shared preferences. The longer wait is read from reviewSkipTime when the manager is built.
 * handleReviewChoice chooses between that longer wait and one day, then saveReviewInterval writes
 * the result. openPlayStore tries the store app first, then the web page, then shows a toast.
 */
package ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.net.toUri
import app.aod.ui.ActionRegistry
import app.settings.AppSettings

class InAppReviewManager(val context: Context, val prefRepository: AppSettings) {

    /**
     * Days saved when the user ticks the checkbox; it stays 5 unless reviewSkipTime holds a value
     * when the manager is constructed.
     */
    var skipIntervalDays = 5

    init {
        // Initialize skipIntervalDays from preferences if available
        val prefs = prefRepository.preferences
        skipIntervalDays = if (prefs.contains("reviewSkipTime")) {
            prefs.getInt("reviewSkipTime", 5)
        } else {
            5  // Default value
        }
    }

    fun handleReviewChoice(dontShowAgain: Boolean) {
        if (dontShowAgain) {
            // User ticked "Don't show for X days"
            saveReviewInterval(skipIntervalDays)
            Log.d("InAppReviewManager", "User selected 'Don't show for 10 days'")
        } else {
            // Checkbox not ticked - show again in 1 day
            saveReviewInterval(1)
            Log.d("InAppReviewManager", "Using default alternate day interval")
        }
    }

    fun openPlayStore(activity: Activity) {
        try {
            val uri = "market://details?id=${context.packageName}".toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // NO_HISTORY drops the store screen from history once the user leaves it, and
                // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
                addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            try {
                val uri = "https://play.google.com/store/apps/details?id=${context.packageName}".toUri()
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // The store-app failure is reported first, and only then is the browser URL tried.
                ActionRegistry.reportException(e, true)
                activity.startActivity(intent)
            } catch (e: Exception) {
                ActionRegistry.reportException(e, true)
                Toast.makeText(
                    context,
                    "Please rate AccuCharge on the Play Store. Thank you!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun saveReviewInterval(days: Int) {
        // 86400 seconds per day times 1000 gives milliseconds, so 5 days becomes 432,000,000 ms
        // and 1 day becomes 86,400,000 ms.
        val intervalMs = 86400 * days * 1000L // Convert days to milliseconds
        val prefs = prefRepository.preferences
        prefs.edit() { putLong("custom_review_interval", intervalMs) }
        Log.d("InAppReviewManager", "Custom review interval set to $days days")
    }
}
