/*
 * Holds the six arguments for one AnimatedChart call and passes them on by position when invoked
 * inside composition.
 */
package app.battery.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.HomeViewModel

class HomeScreenLambda2(
    private val modifier: Modifier,
    private val viewModel: HomeViewModel,
    private val paused: Boolean,
    private val timestamp: Long,
    private val cols: Int,
    private val rng: Float,
) {

    @Composable
    operator fun invoke() = AnimatedChart(
        modifier,
        viewModel,
        paused,
        timestamp,
        cols,
        rng,
    )
}
