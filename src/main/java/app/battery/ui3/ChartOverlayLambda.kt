/*
 * Captures the arguments of an overlay draw and, when invoked, forwards them together with the
 * supplied Composer to A0_2.a. The stored changed flags, with bit 0 set and passed through
 * updateChangedFlags, replace the invocation's own.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.HomeViewModel

class ChartOverlayLambda(
    private val modifier: Modifier,
    private val fraction: Float,
    private val color: Long,
    index: Long,
    private val viewModel: HomeViewModel,
    private val isCollapsed: Boolean,
    private val changed: Int,
    private val composer: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        com.google.android.gms.internal.play_billing.A0_2.a(
            fraction,
            updateChangedFlags(this.changed or 1),
            this.composer,
            color,
            viewModel,
            composer,
            modifier,
            isCollapsed,
        )
    }
}
