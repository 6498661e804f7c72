/*
 * Forwards a composable call with the stored modifier and view model. Variant 0 draws
 * BatteryScreenUtils.batteryContent, and any other value calls k_2.i0. The incoming flags are
 * ignored; each branch passes a value computed from its own constant instead.
 */
package app.battery.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ellalix.ui.BatteryScreenUtils
import com.brasatix.ellalix.viewmodel.HomeViewModel

class ViewModelActionLambda(
    private val modifier: Modifier,
    private val viewModel: HomeViewModel,
    unused: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                val changed = g0.A_2.F(71)
                BatteryScreenUtils.batteryContent(modifier, viewModel, composer, changed)
            }

            else -> {
                val changed = g0.A_2.F(7)
                kotlin.jvm.internal.k_2.i0(
                    modifier,
                    viewModel,
                    composer,
                    changed
                )

            }
        }
    }
}
