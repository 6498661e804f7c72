package app.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Value labels of the charts (ChartCanvasDraw draws them). */
object ChartLabels {
    /** Draws [text] in [color] 6 dp above [at], centred on it and kept inside the canvas. */
    @JvmStatic
    fun drawLabel(scope: DrawScope, text: String, at: Offset, color: Color, measurer: TextMeasurer, style: TextStyle?, density: Density) {
        val layout = measurer.measure(text, (style ?: TextStyle.Default).copy(color = color))
        val x = (at.x - layout.size.width / 2f).coerceIn(0f, (scope.size.width - layout.size.width).coerceAtLeast(0f))
        val y = (at.y - with(density) { 6.dp.toPx() } - layout.size.height).coerceAtLeast(0f)
        scope.drawText(layout, topLeft = Offset(x, y))
    }
}
