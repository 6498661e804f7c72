package drawing

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The launch loader's (app.ads.LoadingScreen) lambdas that capture nothing, chosen by kind: 3 draws the pulsing glow
 * behind the logo (a Canvas onDraw; the canvas itself is scaled by the pulse), 4 is the tip's AnimatedContent
 * transition (the old tip fades out while the new one fades in).
 */
class ComposeLambdas(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            3 -> {
                val scope = p1 as DrawScope
                // White at 35% in the center fading to clear at the edge of the canvas (radius = half its shorter side).
                scope.drawCircle(
                    brush = Brush.radialGradient(listOf(Color.White.copy(alpha = 0.35f), Color.Transparent), scope.center, scope.size.minDimension / 2f),
                    radius = scope.size.minDimension / 2f,
                )
                Unit
            }
            else -> fadeIn(tween(300)) togetherWith fadeOut(tween(300))
        }
}
