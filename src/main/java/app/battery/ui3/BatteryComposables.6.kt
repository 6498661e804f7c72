package app.battery.ui3

import android.graphics.Matrix
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.toPath
import app.ellalix.support.BatteryInfoCard
import app.font.AppColors2
import app.font.AppTypography
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.math.min

object BatteryComposables {

    @Composable
    fun showBatteryCard(
        modifier: Modifier,
        viewModel: HomeViewModel,
        tint: TextUnit = 42.sp,
        compact: Boolean = false
    ) {
        val preferences by viewModel.preferenceState.collectAsState()
        // A LocalColorIndex value overrides the preference. Either index must be within
        // stopColorList.
        val idx = LocalColorIndex.current ?: preferences.themeColorIndex
        val battery by viewModel.batteryState.collectAsState()

        // A null reading or null status counts as not charging. The status match ignores case.
        val isCharging = battery?.chargeStatus?.equals("Charging", ignoreCase = true) == true
        // With no reading the ring animates toward 0.
        val level = battery?.level ?: 0f
        val ringAnim = remember { Animatable(0f) }
        val pulseAnim = remember { Animatable(0f) }
        // Keyed on both values, so a change to either cancels the running animation and starts a
        // new one. The remembered Animatable keeps its current value, so the ring continues from
        // where it was instead of jumping.
        LaunchedEffect(isCharging, level) {
            AnimateRingCoroutine(isCharging, ringAnim, level)
        }
        LaunchedEffect(isCharging) {
            PulseAnimationCoroutine(isCharging, pulseAnim)
        }
        // A missing reading falls back to Float.MAX_VALUE, so no data never counts as low. The 20
        // threshold is inclusive, and the red accent needs the lowBatteryAlert preference to be
        // on.
        val isLow = (battery?.level ?: Float.MAX_VALUE) <= 20f && preferences.lowBatteryAlert
        val accentColor = if (isLow) {
            AppColors2.colorRed
        } else {
            AppColors2.stopColorList[idx]
        }
        // With adaptiveColor on, the card follows the accent, including red when low. Otherwise it
        // uses the fixed progressColorIndex, which must be within stopColorList.
        val progressColor = if (preferences.adaptiveColor) accentColor else AppColors2.stopColorList[preferences.progressColorIndex]
        Box(
            modifier = Modifier.background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            Canvas(modifier = modifier) {
                drawBatteryRing(ringAnim, isCharging, accentColor, pulseAnim)
            }
            BatteryInfoCard(
                info = battery,
                textTint = tint,
                viewModel = viewModel,
                compact = compact,
                progressColor = progressColor
            )
        }
    }

    @Composable
    fun showBatteryGauge(
        modifier: Modifier = Modifier,
        outerSize: Dp,
        innerSize: Dp = 10.dp,
        strokeWidth: Int = 40,
        tint: TextUnit = 42.sp,
        trackColor: Color = AppColors2.colorTrack,
        warningColor: Color = Color(0xFFFFA726),
        secondaryColor: Color = AppColors2.colorSecondary,
        backgroundColor: Color = Color.Black,
        glowColor: Color = AppColors2.colorTrack,
        viewModel: HomeViewModel,
        segmentLength: Float,
        segmentWidth: Float,
        compact: Boolean = false
    ) {
        val battery by viewModel.batteryState.collectAsState()
        // Assumes level is a percentage from 0 to 100. With no reading the gauge shows 0.7. With
        // the default 40 segments, a level of 55 lights 22 segments (0.55 × 40), and toInt
        // truncates any fraction.
        val progress = (battery?.level ?: 70f) / 100f
        val preference by viewModel.preferenceState.collectAsState()
        val idx = LocalColorIndex.current ?: preference.themeColorIndex
        // Number of gauge segments that are lit for the current level.
        val filledSegments = (strokeWidth * progress).toInt()
        val isLow = (battery?.level ?: Float.MAX_VALUE) <= 20f && preference.lowBatteryAlert
        val accentColor = if (isLow) {
            AppColors2.colorRed
        } else {
            AppColors2.stopColorList[idx]
        }
        val progressColor = if (preference.adaptiveColor) accentColor else AppColors2.stopColorList[preference.progressColorIndex]
        Box(
            modifier = modifier.size(outerSize).background(backgroundColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Canvas(modifier = modifier.size(outerSize).graphicsLayer(rotationZ = 0f)) {
                drawSegmentedGauge(strokeWidth, segmentLength, filledSegments, accentColor, trackColor, segmentWidth)
            }
            BatteryInfoCard(
                info = battery,
                textTint = tint,
                viewModel = viewModel,
                compact = compact,
                progressColor = progressColor
            )
        }
    }

    @Composable
    fun showBatteryLabels(
        deviceName: String,
        level: String,
        tint: Color,
        compact: Boolean,
        modifier: Modifier
    ) {
        Column(
            modifier = modifier
                .background(
                    Color.White.copy(alpha = 0.05f),
                    RoundedCornerShape(if (compact) 5.dp else 12.dp)
                )
                .padding(
                    horizontal = if (compact) 4.dp else 10.dp,
                    vertical = if (compact) 3.dp else 8.dp
                ),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = deviceName,
                color = Color.Gray,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.labelStyle(if (compact) 5.sp else 8.sp, 1.2.sp)
                    .copy(lineHeight = if (compact) 6.sp else 10.sp)
            )
            Text(
                text = level,
                color = tint,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.valueStyle((if (compact) 7 else 11).sp)
                    .copy(
                        fontWeight = FontWeight.Bold,
                        lineHeight = if (compact) 8.sp else 13.sp
                    )
            )
        }
    }

    @Composable
    fun showChargingWave(
        modifier: Modifier,
        viewModel: HomeViewModel,
        compact: Boolean = false,
        tint: TextUnit = 25.sp
    ) {
        val preference by viewModel.preferenceState.collectAsState()
        val idx = LocalColorIndex.current ?: preference.themeColorIndex
        val battery by viewModel.batteryState.collectAsState()
        val isCharging = battery?.chargeStatus?.equals("Charging", ignoreCase = true) == true
        val level = battery?.level ?: 0f
        val rotationAnim = remember { Animatable(0f) }
        val phaseAnim = remember { Animatable(0f) }
        val levelAnim = remember { Animatable(0f) }
        val chargeAnim = remember { Animatable(0f) }
        // The Unit key starts this once when the composable enters composition. Recomposition does
        // not restart it.
        LaunchedEffect(Unit) {
            RotationAnimationCoroutine(rotationAnim)
        }
        LaunchedEffect(Unit) {
            WaveAnimationCoroutine(phaseAnim)
        }
        LaunchedEffect(level) {
            LevelAnimationCoroutine(levelAnim, level)
        }
        LaunchedEffect(isCharging) {
            PulseAnimationCoroutine(isCharging, chargeAnim)
        }
        val isLow = (battery?.level ?: Float.MAX_VALUE) <= 20f && preference.lowBatteryAlert
        val accentColor = if (isLow) {
            AppColors2.colorRed
        } else {
            AppColors2.stopColorList[idx]
        }
        val progressColor = if (preference.adaptiveColor) accentColor else AppColors2.stopColorList[preference.progressColorIndex]
        Box(
            modifier = Modifier.background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            // Outline vertices as (x, y) pairs.
            val wavePoints = remember {
                // These are six vertices in unit-radius space, scaled later by buildWavePath. The
                // 270° vertex at radius 0.1 pulls the outline in close to the centre.
                floatArrayOf(
                    polarPoint(0.8f, degreesToRadians(0f)).x, polarPoint(0.8f, degreesToRadians(0f)).y,
                    polarPoint(1f, degreesToRadians(90f)).x, polarPoint(1f, degreesToRadians(90f)).y,
                    polarPoint(0.8f, degreesToRadians(180f)).x, polarPoint(0.8f, degreesToRadians(180f)).y,
                    polarPoint(1f, degreesToRadians(250f)).x, polarPoint(1f, degreesToRadians(250f)).y,
                    polarPoint(0.1f, degreesToRadians(270f)).x, polarPoint(0.1f, degreesToRadians(270f)).y,
                    polarPoint(1f, degreesToRadians(290f)).x, polarPoint(1f, degreesToRadians(290f)).y
                )
            }
            // There is one rounding per vertex, in the same order, and RoundedPolygon requires the
            // counts to match. The zero entries keep the 90° tip and the inward 270° point sharp.
            val roundings = remember {
                listOf(
                    CornerRounding(0.6f),
                    CornerRounding(0f),
                    CornerRounding(0.6f),
                    CornerRounding(0.6f),
                    CornerRounding(0f),
                    CornerRounding(0.6f)
                )
            }
            Canvas(modifier = modifier) {
                drawChargingWave(rotationAnim, accentColor, wavePoints, roundings, levelAnim, isCharging, chargeAnim, phaseAnim)
            }
        }
    }

    fun buildWavePath(
        vertices: FloatArray,
        roundings: List<CornerRounding>,
        width: Float,
        height: Float,
        offX: Float,
        offY: Float,
        scale: Float
    ): Path {
        // Builds the outline from the vertex pairs around the origin with per-vertex corner
        // rounding.
        val rawPath = RoundedPolygon(vertices, perVertexRounding = roundings).toPath()
        val path2 = Path()
        // The shape's unit radius is 30% of the shorter side times scale. A 400×300 area at scale
        // 1 gives 90.
        val radius = min(width, height) * 0.3f * scale
        val shapeMatrix = androidx.compose.ui.graphics.Matrix()
        shapeMatrix.scale(radius, radius)
        // Compose Matrix.translate is applied before the scale, so the offsets are divided by
        // radius first. A vertex p lands at radius·p + (offX, offY − 0.08·height). For example,
        // offY = 150 and height = 300 put the shape's centre at y = 126.
        shapeMatrix.translate(offX / radius, (offY - height * 0.08f) / radius)
        // toPath yields an android.graphics.Path, so the Compose matrix is copied into a platform
        // Matrix. transform mutates rawPath in place.
        val transform = Matrix()
        transform.setFrom(shapeMatrix)
        rawPath.transform(transform)
        // The transformed outline is copied into a Compose Path for the caller.
        path2.addPath(rawPath.asComposePath())
        return path2
    }
}
