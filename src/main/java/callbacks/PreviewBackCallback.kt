package callbacks

import androidx.activity.OnBackPressedCallback
import com.brasatix.ellalix.activity.AodActivityPreview

/** Back on the AOD preview leaves it the same way its close button does. */
class PreviewBackCallback(private val mode: Int, private val preview: AodActivityPreview) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        AodActivityPreview.handleExit(preview)
    }
}
