package app.task2

import ads_mobile_sdk.aj1
import ads_mobile_sdk.ct0
import ads_mobile_sdk.uk1
import ads_mobile_sdk.xk1
import ads_mobile_sdk.yc0
import ads_mobile_sdk.zi1
import android.app.Activity
import android.content.DialogInterface
import android.widget.CheckBox
import app.caldefen.InAppReviewManager

class DialogClickListener(val kind: Int, val target: Any, val arg: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> uk1.a(target as xk1, arg as ct0, dialog, which)
            1 -> yc0.a(target as yc0, arg as String, dialog, which)
            2 -> zi1.a(target as aj1, arg as ct0, dialog, which)
            // The dialog is dismissed before the store opens. The flag is written with apply(),
            // which completes asynchronously.
            3 -> {
                dialog?.dismiss()
                (target as InAppReviewManager).prefRepository.preferences.edit().putBoolean("review_done", true).apply()
                (target as InAppReviewManager).openStore(arg as Activity)
            }
            else -> {
                val manager = target as InAppReviewManager
                val cb = arg as CheckBox
                dialog?.dismiss()
                manager.onSkipChoice(cb.isChecked)
            }
        }
    }
}
