/*
 * Recompose callback that calls PlayerScreens.AlbumArt again with the captured artwork, app name,
 * gradient and two sizes. It ignores its int argument and passes A_2.F of changed with the lowest
 * bit set.
 */
package app.ellalix.home

import android.graphics.Bitmap
import g0.A_2
import g0.s_2

// Recompose callback for AlbumArt
class AppNameRecomposer(
    private val artwork: Bitmap?,
    private val appName: String,
    private val gradient: List<Long>,
    private val sizeMap: Float,
    private val sizePlayer: Float,
    private val changed: Int,
    private val flags: Int
) : (s_2, Int) -> Unit {

    override fun invoke(p1: s_2, p2: Int) {
        PlayerScreens.AlbumArt(
            artwork,
            appName,
            gradient,
            sizeMap,
            sizePlayer,
            p1,
            A_2.F(1 or changed),
            flags
        )
    }

}
