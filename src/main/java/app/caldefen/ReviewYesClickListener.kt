/*
 * Handles the positive answer: dismisses the dialog, records the interval like the later button,
 * sets review_done, then opens the store listing.
 */
package app.caldefen

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox

class ReviewYesClickListener(
    val dialog: AlertDialog,
    val manager: InAppReviewManager,
    val checkBox: CheckBox,
    val activity: Activity
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
        manager.onSkipChoice(checkBox.isChecked)
        manager.prefRepository.prefs.edit().putBoolean("review_done", true).apply()
        manager.openStore(activity)
    }
}
