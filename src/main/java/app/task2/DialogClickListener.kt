/*
 * Handles a dialog click for an InAppReviewManager, picking the action by kind and ignoring which
 * button was pressed. Kind 3 expects arg to be an Activity; every other kind expects a CheckBox.
 */
package app.task2

import android.app.Activity
import android.content.DialogInterface
import android.widget.CheckBox
import ads.InAppReviewManager

class DialogClickListener(val kind: Int, val target: Any, val arg: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            // The review_done flag is saved with apply before openPlayStore is called.
            3 -> {
                dialog?.dismiss()
                (target as InAppReviewManager).prefRepository.preferences.edit().putBoolean("review_done", true).apply()
                (target as InAppReviewManager).openPlayStore(arg as Activity)
            }
            else -> {
                val manager = target as InAppReviewManager
                val cb = arg as CheckBox
                dialog?.dismiss()
                // The dialog is dismissed first, then the checkbox state is passed on.
                manager.handleReviewChoice(cb.isChecked)
            }
        }
    }
}
