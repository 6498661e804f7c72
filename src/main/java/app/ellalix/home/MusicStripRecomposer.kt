/*
 * Recompose callback that calls PlayerScreens.ThemedPlayer again with the captured kind, data and
 * x. It sets bit 1 in changed before passing it to A_2.F.
 */
package app.ellalix.home

import g0.A_2
import g0.s_2

// Recompose callback for ThemedPlayer
class MusicStripRecomposer(
    private val kind: Int,
    private val data: MusicStripUiData,
    private val x: Int,
    private val changed: Int,
) : (s_2, Int) -> Unit {

    override fun invoke(
        p1: s_2,
        p2: Int,
    ) {
        PlayerScreens.ThemedPlayer(
            kind,
            data,
            x,
            p1,
            A_2.F(1 or changed),
        )
    }

}
