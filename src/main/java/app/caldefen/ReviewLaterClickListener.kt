/*
 * Closes the review dialog, then stores skipDays if the checkbox is checked, otherwise a one-day
 * interval.
 */
package app.caldefen

import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox

class ReviewLaterClickListener(
    val dialog: AlertDialog,
    val manager: InAppReviewManager,
    val checkBox: CheckBox
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
        manager.onSkipChoice(checkBox.isChecked)
    }
}
