package ads

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp

/**
 * Lambdas that capture one value, chosen by kind. Kind 8 (app.ads.LoadingScreen): the launch loader's spinning ring,
 * a DrawScope onDraw that turns a white arc by the spin angle (captured: the State<Float> of degrees, 0 to 360).
 */
class AdsActionHandler(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            8 -> {
                val scope = p1 as DrawScope
                val degrees = (captured as State<*>).value as Float
                val strokeWidth = with(scope) { 4.dp.toPx() }
                scope.rotate(degrees) {
                    drawArc(
                        color = Color.White,
                        startAngle = 0f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = androidx.compose.ui.geometry.Offset(strokeWidth / 2f, strokeWidth / 2f),
                        size = androidx.compose.ui.geometry.Size(size.width - strokeWidth, size.height - strokeWidth),
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                    )
                }
            }
        }
        return Unit
    }
}
