/*
 * Closes the review dialog, saves the next wait chosen by the checkbox, marks review_done in
 * preferences, and then opens the store listing.
 */
package ads

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox

class RateButtonClickListener(
    val dialog: AlertDialog,
    val manager: InAppReviewManager,
    val checkBox: CheckBox,
    val activity: Activity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        manager.handleReviewChoice(checkBox.isChecked)
        // apply writes in the background, so the flag is queued before the app hands control to
        // the store.
        manager.prefRepository.preferences.edit().putBoolean("review_done", true).apply()
        manager.openPlayStore(activity)
    }
}
