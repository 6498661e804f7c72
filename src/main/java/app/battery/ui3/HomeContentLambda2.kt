/*
 * Stores every argument of one BatteryLevelIndicator call so the call can be repeated later with
 * only a Composer and an Int. Each invocation forwards the stored values unchanged, apart from how
 * it handles the two change masks.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import B0.s_2
import com.brasatix.ellalix.viewmodel.HomeViewModel
import g0.A_2
import u0.p_2

class HomeContentLambda2(
    private val radius: p_2,
    private val borderDp: Float,
    private val spacing: Float,
    private val matrixCount: Int,
    private val contentColor: Long,
    private val labelColor: Long,
    private val segmentColor: Long,
    private val dimColor: Long,
    private val onColor: Long,
    private val offColor: Long,
    private val viewModel: HomeViewModel,
    private val layoutStyle: s_2,
    private val textSize: Float,
    private val paddingDp: Float,
    private val colorStops: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming force value is ignored. The first change mask is ORed with 1 to set its lowest
     * bit, both masks pass through A_2.F, and defaultMask goes in as stored.
     */
    override fun invoke(composer: Composer, force: Int) {
        BatteryLevelIndicator(
            radius, borderDp, spacing, matrixCount,
            contentColor, labelColor, segmentColor, dimColor,
            onColor, offColor, viewModel, layoutStyle, textSize,
            paddingDp, colorStops, composer,
            A_2.F(changed or 1), A_2.F(changed1), defaultMask,
        )
    }
}
