/*
 * Shared Compose building blocks for a neumorphic look: a section label, a segmented option row,
 * and Modifier extensions for tiles, cards, round buttons, switch tracks and boxes. Every
 * extension except neuButton reads the palette from NeuTheme.LocalNeuColors, so those must run
 * inside composition. Each extension clips to its shape first and then paints a vertical gradient,
 * so the fill stays inside the shape. All of them except neuBox with gloss off then add a border
 * along that shape. The switch track uses lerpColor to build its lighter checked tints.
 */
package app.font

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * Top-level vals read the default palette once rather than LocalNeuColors, so they do not follow
 * the current theme.
 */
val shadowLight = NeuTheme.DefaultColors.surfaceBottom

val shadowDark = NeuTheme.DefaultColors.outline

@Composable
fun SectionLabel(text: String, modifier: Modifier = Modifier, color: Color = Color(AppColors.accent.toULong())) {
    Row(
        modifier.padding(start = 4.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 3 by 16 dp rounded accent bar, followed by an 8 dp gap, marks the start of the label.
        Box(Modifier.width(3.dp).height(16.dp).background(color, RoundedCornerShape(2.dp)))
        Spacer(Modifier.width(8.dp))
        // Uppercasing with Locale.ROOT keeps the result the same on every device locale, for
        // example avoiding Turkish dotted-i rules.
        Text(
            text.uppercase(Locale.ROOT),
            style = MaterialTheme.typography.labelSmall.copy(
                color = AppColors.contentColor().copy(alpha = 0.7f)
            )
        )
    }
}

@Composable
fun OptionList(list: List<String>, onSelect: (Int) -> Unit) {
    Row(
        Modifier.neuBox(RoundedCornerShape(10.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        list.forEachIndexed { index, s ->
            if (index > 0) {
                Box(Modifier.width(1.dp).height(16.dp).background(shadowDark, RectangleShape))
            }
            Box(
                Modifier.clickable(onClick = {
                    onSelect(index)
                }).padding(horizontal = 14.dp, vertical = 9.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    s.uppercase(Locale.ROOT),
                    color = AppColors.contentColor().copy(alpha = 0.72f),
                    style = AppTypography.labelStyle(9.5.sp, 1.6.sp).copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

// Interpolates the RGB channels; alpha is taken from [from].
fun lerpColor(fraction: Float, from: Color, to: Color): Color = Color(
    red = from.red + (to.red - from.red) * fraction,
    green = from.green + (to.green - from.green) * fraction,
    blue = from.blue + (to.blue - from.blue) * fraction,
    alpha = from.alpha,
    colorSpace = ColorSpaces.Srgb
)

@Composable
fun Modifier.neuPreviewTile(shape: RoundedCornerShape, selected: Boolean): Modifier {
    val colors = NeuTheme.LocalNeuColors.current
    return this.clip(shape)
        .background(
            Brush.verticalGradient(
                listOf(
                    Color(4279505940),
                    Color(4278584838)
                )
            )
        )
        .border(
            if (selected) 2.dp else 1.dp,
            if (!selected) colors.outline else Color(AppColors.accent.toULong()),
            shape
        )
}

@Composable
fun Modifier.neuCard(shape: RoundedCornerShape, selected: Boolean): Modifier {
    val colors = NeuTheme.LocalNeuColors.current
    return this.clip(shape)
        .background(
            Brush.verticalGradient(
                listOf(
                    colors.cardTop,
                    colors.cardBottom
                )
            )
        )
        .border(
            if (selected) 2.5.dp else 1.dp,
            if (selected) (if (colors.isDark) Color.White else Color.Black) else colors.outline,
            shape
        )
}


fun Modifier.neuButton(pressed: Boolean): Modifier = this.clip(CircleShape)
    .background(
        when (pressed) {
            true -> {
                Brush.verticalGradient(
                listOf(
                        Color.White,
                        AppColors.contentColor()
                    )
            )
            }

            else -> {
                Brush.verticalGradient(
                listOf(
                        Color(4285427310),
                        Color(4283058762)
                    )
            )
            }
        }
    )
    .border(
        1.dp,
        if (pressed) Color.White.copy(alpha = 0.65f) else Color.White.copy(alpha = 0.1f),
        CircleShape
    )

@Composable
fun Modifier.neuSwitchTrack(checked: Boolean, color: Color): Modifier {
    val colors = NeuTheme.LocalNeuColors.current
    return this.clip(CircleShape)
        .background(
            if (checked) {
                Brush.verticalGradient(
                listOf(
                        lerpColor(
                            0.24f,
                            color,
                            Color.White
                        ),
                        color
                    )
            )
            } else {
                Brush.verticalGradient(
                listOf(
                        colors.surfaceTop,
                        colors.surfaceBottom
                    )
            )
            }
        )
        .border(
            1.dp,
            if (checked) lerpColor(
                0.35f,
                color,
                Color.White
            ) else colors.highlight,
            CircleShape
        )
}

@Composable
fun Modifier.neuBox(shape: RoundedCornerShape, gloss: Boolean = true): Modifier {
    val colors = NeuTheme.LocalNeuColors.current
    return this.clip(shape)
        .background(
            Brush.verticalGradient(
                listOf(
                    colors.surfaceTop,
                    colors.surfaceBottom
                )
            )
        )
        .then(
            if (gloss) Modifier.border(1.dp, colors.highlight, shape) else Modifier
        )
}
