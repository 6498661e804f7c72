/*
 * Handles back presses for the activity, enabled from construction, by asking the activity's
 * interstitial ad manager to show its exit ad.
 */
package app.ellalix.tasks

import androidx.activity.OnBackPressedCallback
import com.brasatix.ellalix.activity.MainActivity
import serial.internal.TaskRunner

/**
 * Shows the exit interstitial ad when back is pressed.
 */
@Suppress("UNUSED_PARAMETER")
internal class BackPressInterstitialCallback(
    private val activity: MainActivity,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.interstitialAdManager.showOnExit(activity, TaskRunner(27, this, activity))
    }
}
