/*
 * Replays an AlbumArtCard call as a Composer-and-Int function, using the bitmap, app name, color
 * list and offsets captured at construction; the bitmap and color list may be null.
 */
package app.aod.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import kotlin.jvm.functions.Function2

internal class AppIconLabelLambda(
    private val icon: Bitmap?,
    private val appName: String,
    private val entries: List<Color>?,
    private val offsetX: Float,
    private val offsetY: Float,
    private val changedFlags: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The stored changedFlags, with the lowest bit set, replace the unused changed argument.
        AlbumArtCard(
            icon,
            appName,
            entries,
            offsetX,
            offsetY,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaults,
        )
    }
}
