/*
 * Draws HomeScreenEffect for kind 0, or HomeScreen for any other kind, with the stored
 * HomeViewModel. It passes changed with its lowest bit set through g0.A_2.F, and p2 is cast to Int
 * and ignored.
 */
package app.battery.ui2

import app.compose.ComposeUtils
import app.text.HomeScreens
import com.brasatix.ellalix.viewmodel.HomeViewModel

class ViewModelContent(
    val viewModel: HomeViewModel,
    val changed: Int,
    val kind: Int,
) : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any {
        val s = p1 as g0.s_2
        p2 as Int
        when (kind) {
            0 -> ComposeUtils.HomeScreenEffect(viewModel, s, g0.A_2.F(changed or 1))
            else -> HomeScreens.HomeScreen(viewModel, s, g0.A_2.F(changed or 1))
        }
        return Unit
    }
}
