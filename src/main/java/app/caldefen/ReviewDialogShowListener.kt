/*
 * Rebuilds the review dialog's button area each time the dialog is shown. It clears
 * alertDialogRoot and adds a custom yes button, plus a spacer and a later button when fewer than
 * two reviews are counted. The click listeners it attaches dismiss the dialog and report the
 * checkbox state to the InAppReviewManager. Finally it hides the dialog's own positive and neutral
 * buttons so only the custom ones remain.
 */
package app.caldefen

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Space

import com.brasatix.ellalix.R

class ReviewDialogShowListener(
    val activity: Activity,
    val rootView: View,
    val reviewCount: Int,
    val doNotShowCheckBox: CheckBox,
    val dialog: AlertDialog,
    val manager: InAppReviewManager
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        var typeface: Typeface? = null
        // A restricted context gets no custom font, so typeface stays null and the buttons keep
        // the default one.
        if (!activity.isRestricted) {
            typeface = B1.l_2.a(activity, R.font.mena, TypedValue(), 0, null, false)
        }

        val root = rootView.findViewById<LinearLayout>(R.id.alertDialogRoot)
        // Clearing first keeps repeated shows from stacking duplicate buttons.
        root.removeAllViews()

        val yesBtn = Button(activity)
        yesBtn.text = "Yes, I like it!"
        yesBtn.setBackground(activity.resources.getDrawable(R.drawable.btn_square_orange, null))
        yesBtn.setTextColor(Color.WHITE)
        yesBtn.setTextSize(12f)
        yesBtn.typeface = typeface
        yesBtn.setPadding(30, 16, 30, 16)
        yesBtn.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        yesBtn.setOnClickListener(ReviewYesClickListener(dialog, manager, doNotShowCheckBox, activity))

        // For example, reviewCount 0 or 1 gives yes, a 4dp spacer and later; 2 or more gives only
        // yes and hides the checkbox, whose checked state the yes listener still reads.
        if (reviewCount < 2) {
            val space = Space(activity)
            val height = activity.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
            space.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )

            val laterBtn = Button(activity)
            laterBtn.text = "Maybe later"
            laterBtn.setBackground(activity.resources.getDrawable(R.drawable.btn_square_white, null))
            laterBtn.setTextColor(activity.getColor(android.R.color.darker_gray))
            laterBtn.setTextSize(12f)
            laterBtn.typeface = typeface
            laterBtn.setPadding(30, 16, 30, 16)
            laterBtn.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            laterBtn.setOnClickListener(ReviewLaterClickListener(dialog, manager, doNotShowCheckBox))

            root.addView(yesBtn)
            root.addView(space)
            root.addView(laterBtn)
        } else {
            root.addView(yesBtn)
            doNotShowCheckBox.visibility = View.GONE
        }

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).visibility = View.GONE
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).visibility = View.GONE
    }
}
