/*
 * Recompose callback that keeps every argument of PlayerScreens.HomeContent, so it can call it
 * again with the same theme, state holders, view model, playing flag and the three playback
 * callbacks.
 */
package app.ellalix.home

import com.brasatix.ellalix.viewmodel.HomeViewModel
import g0.A_2
import g0.k1_2
import g0.l0_2
import g0.o0_2
import g0.s_2

// Recompose callback that runs HomeContent again with updated changed flags
class HomeScreenRecomposer(
    private val theme: k1_2,
    private val screenState: o0_2,
    private val isBlackScreenVisible: l0_2,
    private val viewModel: HomeViewModel,
    private val isPlaying: Boolean,
    private val onPlayPause: () -> Unit,
    private val onPrev: () -> Unit,
    private val onNext: () -> Unit,
    private val changed: Int,
    private val flags: Int,
) : (s_2, Int) -> Unit {

    override fun invoke(
        p1: s_2,
        p2: Int,
    ) {
        // The changed flags are rebuilt from the captured changed value with bit 1 OR-ed in and
        // passed to A_2.F, not taken from p2. The flags value is passed through unchanged.
        PlayerScreens.HomeContent(
            theme,
            screenState,
            isBlackScreenVisible,
            viewModel,
            isPlaying,
            onPlayPause,
            onPrev,
            onNext,
            p1,
            A_2.F(1 or changed),
            flags,
        )
    }
}
