/*
 * Fills the review dialog's button area each time the dialog is shown, replacing it with
 * custom-styled buttons. A Rate button always appears and uses RateButtonClickListener. A Maybe
 * later button, with a spacer, appears only while reviewCount is below 2; otherwise the checkbox
 * is hidden. Both listeners get the same dialog, manager and checkbox, so the checkbox state
 * reaches handleReviewChoice whichever button is pressed. Finally, the dialog's built-in positive
 * and neutral buttons are hidden.
 */
package ads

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
import androidx.core.content.res.ResourcesCompat
import com.brasatix.ellalix.R

class ReviewDialogShowListener(
    val activity: Activity,
    val dialogView: View,
    val reviewCount: Int,
    val checkBox: CheckBox,
    val dialog: AlertDialog,
    val reviewManager: InAppReviewManager,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // A restricted activity context gets a null typeface, so both buttons fall back to the
        // default font.
        val buttonTypeface: Typeface? = if (activity.isRestricted) {
            null
        } else {
            ResourcesCompat.getFont(activity, R.font.manrope_semibold)
        }
        val density = activity.resources.displayMetrics.density
        // Converts dp to px and truncates: at density 2.75, 20 dp gives 55 px and 14 dp gives 38
        // px (38.5 cut down).
        val buttonSidePadding = (20 * density).toInt()
        val buttonVerticalPadding = (14 * density).toInt()

        // The inflated layout must contain btnContainer, or the !! throws a NullPointerException.
        val buttonContainer = dialogView.findViewById<LinearLayout>(R.id.btnContainer)!!
        // Clearing the container first stops a second show of the same dialog from adding a second
        // set of buttons.
        buttonContainer.removeAllViews()

        // ── Button 1: Rate on Google Play ────────────────────────────────────
        val btnRate = Button(activity).apply {
            text = "Rate on Google Play"
            background = activity.resources.getDrawable(
                R.drawable.btn_review_primary, null
            )
            setTextColor(Color.WHITE)
            textSize = 15f
            isAllCaps = false
            typeface = buttonTypeface
            stateListAnimator = null
            setPadding(buttonSidePadding, buttonVerticalPadding, buttonSidePadding, buttonVerticalPadding)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            setOnClickListener(
                RateButtonClickListener(
                    dialog = dialog,
                    manager = reviewManager,
                    checkBox = checkBox,
                    activity = activity,
                )
            )
        }

        // A reviewCount of 0 or 1 gives both buttons; 2 or more leaves no way to postpone.
        if (reviewCount < 2) {
            // ── Button 2 (only while reviewCount < 2): "Maybe later" ─────────
            val spacer = Space(activity).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    activity.resources.getDimensionPixelSize(R.dimen.space_xs),
                )
            }

            val btnLater = Button(activity).apply {
                text = "Maybe later"
                background = activity.resources.getDrawable(
                    R.drawable.btn_review_secondary, null
                )
                // Alpha 153 of 255 makes the label white at 60% opacity, so it looks weaker than
                // the Rate button.
                setTextColor(Color.argb(153, 255, 255, 255))
                textSize = 15f
                isAllCaps = false
                typeface = buttonTypeface
                stateListAnimator = null
                setPadding(buttonSidePadding, buttonVerticalPadding, buttonSidePadding, buttonVerticalPadding)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                setOnClickListener(
                    MaybeLaterClickListener(
                        dialog = dialog,
                        manager = reviewManager,
                        checkBox = checkBox,
                    )
                )
            }

            buttonContainer.addView(btnRate)
            buttonContainer.addView(spacer)
            buttonContainer.addView(btnLater)
        } else {
            // ── Only the Rate button; the checkbox is hidden ─────────────────
            buttonContainer.addView(btnRate)
            // GONE hides the box without changing isChecked, so the Rate listener still reads
            // whatever state it last had.
            checkBox.visibility = View.GONE
        }


        // AlertDialog.getButton only returns these buttons once the dialog has been shown, which
        // is why this runs in onShow; the negative button is left as it is.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).visibility = View.GONE
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).visibility = View.GONE
    }
}
