/*
 * Supplies a DrawScope callback that paints a row of translucent circles, each as tall as the
 * canvas, across its full width.
 */
package app.battery.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class RippleDrawer(
    private val speed: Float,
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val radius = size.height / 2f
            var x = 0f
            // Draws a horizontal row of filled circles across the canvas
            while (x < size.width) {
                drawCircle(
                    color = color.copy(alpha = 0.45f),
                    radius = radius,
                    center = Offset(x, size.height / 2f)
                )
                // Circles are 5 dp times speed apart, for example 20 px at speed 2 and density 2.
                // Speed must be positive for x to reach the width.
                x += 5.dp.toPx() * speed
            }
        }
    }
}
