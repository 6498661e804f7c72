/*
 * Checks the review dialog two ways. One test launches MainActivity with a first-launch time in
 * the past, so the dialog appears by itself. The other inflates dialog_review on a plain Activity
 * and attaches ReviewDialogShowListener directly. Robolectric's main looper is idled so posted
 * work runs before the asserts, and the results are read back from the preferences: the interval
 * in milliseconds and the review_done flag.
 */
package ads

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.settings.AppSettings
import com.brasatix.ellalix.R
import com.brasatix.ellalix.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** MainActivity's review dialog (dialog_review): rate opens the market link, and the choice sets the days skipped. */
@RunWith(AndroidJUnit4::class)
class RateReviewTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * One day in milliseconds (86,400,000); the stored interval is compared against multiples of
     * it.
     */
    private val day = 24 * 60 * 60 * 1000L

    /**
     * Gives each test the checkbox and the button row, so it can tick the box and click buttons by
     * their index.
     */
    private class Shown(val dialog: AlertDialog, val checkBox: CheckBox, val buttons: LinearLayout)

    /**
     * shownBefore goes straight to the listener and decides the layout: with 1 the row has at
     * least three children, and with 2 only one.
     */
    private fun showDialog(activity: Activity, manager: InAppReviewManager, shownBefore: Int): Shown {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_review, null)
        val checkBox = view.findViewById<CheckBox>(R.id.review_checkbox)!!
        /**
         * These dialog buttons have null listeners; the tests click the children of btnContainer
         * instead.
         */
        val dialog = AlertDialog.Builder(activity).setView(view)
            .setPositiveButton("Yes", null).setNeutralButton("Later", null).create()
        dialog.setOnShowListener(ReviewDialogShowListener(activity, view, shownBefore, checkBox, dialog, manager))
        dialog.show()
        // The show listener runs once the dialog is on screen.
        shadowOf(Looper.getMainLooper()).idle()
        return Shown(dialog, checkBox, view.findViewById<LinearLayout>(R.id.btnContainer)!!)
    }

    @Test
    fun rateOpensTheMarketAndSkipsTheChosenDays() {
        // Two days after the first launch MainActivity's start task (InAppReviewPrompt) shows the review dialog.
        val prefs = context.getSharedPreferences("battery_flow_pref", Context.MODE_PRIVATE)
        // A 7-day reviewSkipTime is stored here, so the ticked-box rate below must store 7 days
        // rather than the 5-day value used when none is stored.
        prefs.edit().putLong("first_launch_time", System.currentTimeMillis() - 2 * day).putInt("reviewSkipTime", 7).apply()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // One second of looper time lets MainActivity's start task run and show the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertTrue(dialog.isShowing)
        // The shown count goes from 0 to 1 with this showing.
        assertEquals(1, prefs.getInt("review_dialog_shown_count", 0))
        val buttons = dialog.findViewById<LinearLayout>(R.id.btnContainer)!!
        // Rate, spacer, maybe later.
        assertEquals(3, buttons.childCount)

        dialog.findViewById<CheckBox>(R.id.review_checkbox)!!.isChecked = true
        // Child 0 is the rate button, clicked with the box ticked.
        buttons.getChildAt(0).performClick()

        // The started intent is recorded on the activity's shadow, so it is read inside
        // onActivity.
        scenario.onActivity { activity ->
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("market://details?id=${context.packageName}", intent.dataString)
        }
        // 7 * day = 604,800,000 ms.
        assertEquals(7 * day, prefs.getLong("custom_review_interval", 0))
        assertTrue(prefs.getBoolean("review_done", false))
    }

    @Test
    fun skipDaysFollowTheCheckboxAndTheStoredSkipTime() {
        val settings = AppSettings(context)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Without a stored skip time a ticked box skips 5 days; "maybe later" unticked asks again after 1 day.
        val manager = InAppReviewManager(context, settings)
        assertEquals(5, manager.skipIntervalDays)
        var shown = showDialog(activity, manager, 1)
        shown.checkBox.isChecked = false
        // Child 2 is "maybe later", because child 1 is the spacer. Unticked, this stores 1 day
        // (86,400,000 ms) and leaves review_done false.
        shown.buttons.getChildAt(2).performClick()
        assertEquals(1 * day, settings.preferences.getLong("custom_review_interval", 0))
        assertEquals(false, settings.preferences.getBoolean("review_done", false))

        shown = showDialog(activity, manager, 1)
        shown.checkBox.isChecked = true
        // The same button with the box ticked stores the 5-day skip instead.
        shown.buttons.getChildAt(2).performClick()
        assertEquals(5 * day, settings.preferences.getLong("custom_review_interval", 0))

        // From the third showing on only the rate button is offered and the checkbox is hidden.
        shown = showDialog(activity, manager, 2)
        assertEquals(1, shown.buttons.childCount)
        assertEquals(View.GONE, shown.checkBox.visibility)
    }
}
