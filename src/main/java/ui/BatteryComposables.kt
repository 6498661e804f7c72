package ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.font.AppColors
import app.font.AppTypography
import util.DateFormatter
import java.util.Date
import kotlin.math.max
import kotlin.math.roundToInt

@Composable
fun currentAndPeerMedian(
    currentMedian: Int, peerMedian: Int, peerCount: Int,
    maxCurrent: Int, label: String,
) {
    // Upper bound of the chart scale, never below 1 to avoid dividing by zero
    val scaleMax = max(currentMedian, max(maxCurrent, 1))
    Column(Modifier, verticalArrangement = Arrangement.spacedBy(5.dp)) {
        Row(Modifier.fillMaxWidth()) {
            Text(
                "$currentMedian mA",
                color = Color(AppColors.currentColor),
                style = AppTypography.valueStyle(13.sp)
            )
            Text(
                "$peerMedian mA",
                color = Color(AppColors.peerColor),
                style = AppTypography.valueStyle(13.sp)
            )
        }
        Canvas(
            Modifier.fillMaxWidth().height(116.dp).semantics {
                // A Canvas exposes no text to accessibility services, so the values are repeated
                // here for screen readers.
                contentDescription = "$label: $currentMedian mA, Peer median: $peerMedian mA"
            }
        ) {
            // Each bar is 20% of the canvas height, placed at 20% and 60% from the top. Bar widths
            // are fractions of scaleMax. For example, a current median of 300 with a max of 600
            // gives a scale of 600, so the bar fills half the width.
            val barHeight = size.height * 0.2f
            drawRect(
                Color(AppColors.currentColor),
                topLeft = Offset(0f, size.height * 0.2f),
                size = Size(size.width * currentMedian / scaleMax, barHeight)
            )
            drawRect(
                Color(AppColors.peerColor),
                topLeft = Offset(0f, size.height * 0.6f),
                size = Size(size.width * peerMedian / scaleMax, barHeight)
            )
            // The vertical marker sits at maxCurrent on the same scale and is drawn only when
            // peerCount is positive.
            if (peerCount > 0) {
                val x = size.width * maxCurrent / scaleMax
                drawLine(
                    Color(AppColors.textSecondary),
                    Offset(x, 0f),
                    Offset(x, size.height),
                    strokeWidth = 2.dp.toPx()
                )
            }
        }
        Row(Modifier.fillMaxWidth()) {
            Text(label, color = Color(AppColors.textSecondary), style = AppTypography.textStyle(12.sp))
            Text("Peer median", color = Color(AppColors.textSecondary), style = AppTypography.textStyle(12.sp))
        }
    }
}

@Composable
fun labeledValue(
    text: String,
    show: Boolean,
    onClickText: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier
            .clickable { onClickText(!show) }
            .padding(vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(22.dp)
                .background(
                    if (show) Color(AppColors.textPrimary) else Color.Transparent,
                    RoundedCornerShape(4.dp)
                )
                .border(
                    2.dp,
                    if (show) Color(AppColors.textPrimary) else Color.Gray,
                    RoundedCornerShape(4.dp)
                ),
            Alignment.Center
        ) {
            if (show) {
                Icon(
                    Icons.Filled.Check,
                    null,
                    Modifier.size(18.dp),
                    Color.Black
                )
            }
        }
        Text(
            text,
            Modifier.padding(end = 4.dp),
            color = Color(AppColors.textPrimary),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun homeScreen(
    modifier: Modifier,
    viewModel: HomeViewModel,
    parsed: Date = Date(),
    compact: Boolean = false
) {
    // Collecting as state recomposes the screen when preferences or battery readings change.
    val batterConfig by viewModel.preferenceState.collectAsState()
    // A provided override wins over the stored color choice
    val levelColorCode = LocalColorIndex.current ?: batterConfig.colorIndex
    val batteryState by viewModel.batteryState.collectAsState()
    val path = DateFormatter.formatDateParts(parsed, batterConfig.timeFormat, batterConfig.dateFormat)
    // This is clamped to 0..100 so that capacity / 100f stays within the 0..1 fraction
    // fillMaxWidth accepts. The 72 default only affects the bar, because the text shows "--%" when
    // there is no state.
    val capacity = (batteryState?.capacity ?: 72.0f).coerceIn(0.0f, 100.0f)
    val levelColorCode2Compose = AppColors.levelColors[levelColorCode]
    // Compact mode scales text, padding, corner radius and bar height down together.
    val smallText = (if (compact) 6 else 12).sp
    val largeText = (if (compact) 18 else 48).sp
    val mediumText = if (compact) 10.sp else 24.sp

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(if (compact) 9 else 24),
        color = Color.Black,
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(if (compact) 8.dp else 20.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Text("${path.first}", color = Color(AppColors.textSecondary), fontSize = smallText)
            Text("${path.second}", color = Color(AppColors.textPrimary), fontSize = mediumText)
            Text(
                if (batteryState != null) "${capacity.roundToInt()}%" else "--%",
                color = levelColorCode2Compose,
                fontSize = largeText,
                fontWeight = FontWeight.Bold,
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(if (compact) 4.dp else 8.dp)
                    .background(levelColorCode2Compose.copy(alpha = 0.2f), RoundedCornerShape(50))
            ) {
                Box(
                    Modifier
                        .fillMaxWidth(capacity / 100f)
                        .fillMaxHeight()
                        .background(levelColorCode2Compose, RoundedCornerShape(50))
                )
            }
        }
    }
}
