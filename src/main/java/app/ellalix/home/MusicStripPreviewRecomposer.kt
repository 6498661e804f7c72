/*
 * Recompose callback that draws one player variant, chosen by kind, with the captured data and
 * gradient. Each branch passes A_2.F of changed with the lowest bit set.
 */
package app.ellalix.home

import g0.A_2
import g0.s_2

// Recompose callback for the player variant selected by kind
class MusicStripPreviewRecomposer(
    private val data: MusicStripUiData,
    private val gradient: List<Long>,
    private val changed: Int,
    private val kind: Int,
) : (s_2, Int) -> Unit {

    override fun invoke(
        p1: s_2,
        p2: Int,
    ) {
        // The kind values map as 0 PlayerControls, 1 BitmapPlayer, 2 GlowPlayer, 3 CompactPlayer,
        // 4 LargeArtPlayer, 5 DefaultPlayer, 6 GradientCard and 7 WavePlayer. Any other value, for
        // example 8 or -1, draws CardPlayer.
        when (kind) {
            0 -> PlayerScreens.PlayerControls(data, gradient, p1, A_2.F(1 or changed))
            1 -> PlayerScreens.BitmapPlayer(data, gradient, p1, A_2.F(1 or changed))
            2 -> PlayerScreens.GlowPlayer(data, gradient, p1, A_2.F(1 or changed))
            3 -> PlayerScreens.CompactPlayer(data, gradient, p1, A_2.F(1 or changed))
            4 -> PlayerScreens.LargeArtPlayer(data, gradient, p1, A_2.F(1 or changed))
            5 -> PlayerScreens.DefaultPlayer(data, gradient, p1, A_2.F(1 or changed))
            6 -> PlayerScreens.GradientCard(data, gradient, p1, A_2.F(1 or changed))
            7 -> PlayerScreens.WavePlayer(data, gradient, p1, A_2.F(1 or changed))
            else -> PlayerScreens.CardPlayer(data, gradient, p1, A_2.F(1 or changed))
        }
    }

}
