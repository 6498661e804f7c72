/*
 * Stores how long to wait before the next review prompt and opens the app's store page. skipDays
 * is read once at construction, from reviewSkipTime or 5 when that key is absent, and onSkipChoice
 * turns the user's choice into a millisecond interval under custom_review_interval; the review
 * dialog's click listeners call it after the user answers.
 */
package app.caldefen

import app.settings.AppSettings
import app.util.logException

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast

import com.brasatix.ellalix.MyApplication

class InAppReviewManager(
    val context: MyApplication,
    val prefRepository: AppSettings
) {
    var skipDays: Int = 5

    init {
        val prefs = prefRepository.prefs
        skipDays = if (prefs.contains("reviewSkipTime")) {
            prefs.getInt("reviewSkipTime", 5)
        } else {
            5
        }
    }

    /**
     * Checked stores skipDays days (5 unless reviewSkipTime says otherwise), unchecked stores a
     * single day.
     */
    fun onSkipChoice(selected: Boolean) {
        if (selected) {
            saveReviewInterval(skipDays)
            Log.d("InAppReviewManager", "User selected 'Don't show for 10 days'")
        } else {
            saveReviewInterval(1)
            Log.d("InAppReviewManager", "Using default alternate day interval")
        }
    }

    fun openStore(activity: Activity) {
        val appContext: Context = context
        try {
            // The market scheme is tried first; if starting it throws, that exception is logged
            // and the web listing is tried, and if that throws too a toast asks for a rating
            // instead.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${appContext.packageName}"))
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            activity.startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${appContext.packageName}"))
                e.logException(true)
                activity.startActivity(intent)
            } catch (ex: Exception) {
                ex.logException(true)
                Toast.makeText(appContext, "Please rate AccuCharge on the Play Store. Thank you!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun saveReviewInterval(i: Int) {
        // Days become milliseconds: with i = 5, 86400 * 5 = 432000 seconds, times 1000L gives
        // 432000000 ms.
        prefRepository.prefs.edit()
            .putLong("custom_review_interval", 86400 * i * 1000L)
            .apply()
        Log.d("InAppReviewManager", "Custom review interval set to $i days")
    }
}
