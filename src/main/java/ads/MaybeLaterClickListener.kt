/*
 * Closes the review dialog and saves the next wait: the longer skip interval if the checkbox is
 * ticked, otherwise one day.
 */
package ads

import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox

class MaybeLaterClickListener(
    val dialog: AlertDialog,
    val manager: InAppReviewManager,
    val checkBox: CheckBox,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        manager.handleReviewChoice(checkBox.isChecked)
    }
}
