package serial.internal

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * Small actions with captured objects, chosen by kind. 27: after the exit interstitial (shown or
 * not), the back callback steps aside and the back press goes on to the activity.
 */
class TaskRunner(private val kind: Int, private val target: Any?, private val payload: Any?) : () -> Unit {
    override fun invoke() {
        val callback = target as OnBackPressedCallback
        callback.isEnabled = false
        (payload as ComponentActivity).onBackPressedDispatcher.onBackPressed()
    }
}
