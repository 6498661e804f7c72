package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brasatix.ellalix.activity.AodActivityPreview

/**
 * Screen events of the AOD preview: the screen going off closes the preview (the real AOD takes
 * over), and an unlock clears its lock-screen state.
 */
class ScreenEventReceiver(private val preview: AodActivityPreview, private val mode: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_SCREEN_OFF -> preview.finishAndRemoveTask()
            Intent.ACTION_USER_PRESENT -> preview.isKeyguardLocked.value = false
        }
    }
}
