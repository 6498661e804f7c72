/*
 * Acts as a composable lambda that re-invokes the activity's HomeContent with the padding and
 * change flags captured at construction, ignoring the changed value the composer passes in.
 */
package app.ellalix.tasks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brasatix.ellalix.activity.MainActivity

/**
 * Recomposes the activity's home content with the given inner padding.
 */
@Suppress("UNUSED_PARAMETER")
internal class ContentLayoutAction(
    private val activity: MainActivity,
    private val innerPadding: PaddingValues,
    private val changedFlags: Int,
    private val actionIndex: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest flag bit before the flags are normalized.
        activity.HomeContent(innerPadding, composer, updateChangedFlags(changedFlags or 1))
    }
}
