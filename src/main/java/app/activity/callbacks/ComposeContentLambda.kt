/*
 * Compose restart lambda that redraws MainActivity's screen content with the padding captured at
 * creation.
 */
package app.activity.callbacks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brasatix.ellalix.activity.MainActivity

// Restart scope that recomposes the screen content with the captured padding.
class ComposeContentLambda(
    private val activity: MainActivity,
    private val innerPadding: PaddingValues,
    private val changed: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The changed flags get bit 1 set, so the content is recomposed rather than skipped.
        activity.ScreenContent(innerPadding, composer, updateChangedFlags(changed or 1))
    }

}
