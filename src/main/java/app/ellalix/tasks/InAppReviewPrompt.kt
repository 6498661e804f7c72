/*
 * After a 500 ms pause, decides whether to ask for a review, with the review manager's
 * SharedPreferences as its only memory. The first run stores first_launch_time and stops, and
 * later runs wait until 24 hours have passed. Past that point, it starts the Play in-app review
 * flow when review_done is true. Otherwise it shows a custom dialog no more often than
 * custom_review_interval, recording each showing's count and time.
 */
package app.ellalix.tasks

import android.app.AlertDialog
import android.util.Log
import android.view.LayoutInflater
import android.widget.CheckBox
import ads.ReviewDialogShowListener
import app.aod.ui.ActionRegistry
import com.brasatix.ellalix.R
import com.brasatix.ellalix.activity.MainActivity
import kotlinx.coroutines.delay
import app.task2.DialogClickListener

class InAppReviewPrompt(private val activity: MainActivity) {
    suspend fun run() {
        delay(500)
        val inAppReviewManager = activity.reviewManager
        val prefs = inAppReviewManager.prefRepository.preferences
        val firstLaunchTime = prefs.getLong("first_launch_time", 0)
        // A stored 0 means no first launch is recorded yet, so this run only records one, and the
        // earliest prompt comes on a later run.
        if (firstLaunchTime == 0L) {
            prefs.edit().putLong("first_launch_time", System.currentTimeMillis()).apply()
            Log.d("InAppReviewManager", "Skipping review: Less than 1 day since first launch")
            return
        }
        val currentTime = System.currentTimeMillis()
        // Example: a run 23 hours after first launch is skipped, while one at 25 hours passes on.
        if (currentTime - firstLaunchTime < 24 * 60 * 60 * 1000L) {
            Log.d("InAppReviewManager", "Skipping review: Less than 1 day since first launch")
            return
        }

        // In-app review
        val reviewDone = prefs.getBoolean("review_done", false)
        if (reviewDone) {
            // The try covers only creating the manager and issuing the request. The completion
            // listener runs later, outside it, and launches the flow only when the request task
            // succeeded.
            try {
                val reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(inAppReviewManager.context)
                reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        reviewManager.launchReviewFlow(activity, reviewInfo)
                    }
                }
            } catch (e: Exception) {
                Log.e("InAppReviewManager", "Error requesting in-app review", e)
                ActionRegistry.reportException(e, true)
            }
            return
        } else {
            // Fallback to custom dialog
            val lastShownTime = prefs.getLong("last_review_request_time", 0)
            // last_review_request_time defaults to 0, so with no record the elapsed time is the
            // whole epoch time and the dialog shows. The wait defaults to 24 hours when no custom
            // interval is stored.
            val timeToWait = prefs.getLong("custom_review_interval", 24 * 60 * 60 * 1000L)
            val elapsedTime = currentTime - lastShownTime
            if (elapsedTime >= timeToWait) {
                // Inflate custom dialog layout
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_review, null)
                // The !! throws if dialog_review has no review_checkbox.
                val checkBox = dialogView.findViewById<CheckBox>(R.id.review_checkbox)!!
                val actualskipIntervalDays = inAppReviewManager.skipIntervalDays
                checkBox.text = "Don't show for $actualskipIntervalDays days"
                // setCancelable(false) keeps the back key and outside taps from dismissing the
                // dialog.
                val dialog = AlertDialog.Builder(
                    activity,
                    R.style.ReviewDialogTheme,
                ).setView(dialogView)
                    .setPositiveButton(
                        "Yes, I like it!",
                        DialogClickListener(
                            3,
                            inAppReviewManager,
                            activity,
                        ),
                    )
                    .setNeutralButton(
                        "Maybe later",
                        DialogClickListener(4, inAppReviewManager, checkBox),
                    )
                    .setCancelable(false)
                    .create()

                // Track dialog shown times
                val shownTimes = prefs.getInt("review_dialog_shown_count", 0)
                // The count is bumped before showing, while the listener gets the old value, so it
                // sees 0 on the first showing.
                prefs.edit().putInt("review_dialog_shown_count", shownTimes + 1).apply()

                dialog.setOnShowListener(
                    ReviewDialogShowListener(
                        activity,
                        dialogView,
                        shownTimes,
                        checkBox,
                        dialog,
                        inAppReviewManager,
                    ),
                )
                // Set before show() so the animation style is in place when the window appears.
                dialog.window?.attributes?.windowAnimations = R.style.CustomReviewDialogAnimation
                // The request time written right after show() starts the next interval wait.
                dialog.show()

                // Update last request time
                prefs.edit().putLong("last_review_request_time", System.currentTimeMillis()).apply()
            } else {
                Log.d("InAppReviewManager", "Review request skipped: interval not elapsed")
            }
        }
    }
}
