/*
 * Builds the battery and clock widgets of a display screen with Jetpack Compose, plus the plain
 * helpers they use to parse readings and draw shapes. Most composables follow the same path. They
 * collect the view model's settings and battery flows with collectAsState. They choose an
 * indicator colour from a palette index, where a non-null LocalColorIndex overrides the stored
 * index. They then start animations through infinite transitions or Animatable values driven by
 * LaunchedEffect, and draw rings, dots, arcs, waves or bars on a Canvas. The numeric readout is
 * usually handed to BatteryPanelHelper, which is drawn on top in the same centred Box. The
 * non-composable helpers turn raw strings into numbers and text, convert polar coordinates, build
 * rounded polygon paths and place value tags, and nothing here keeps state beyond the
 * composition's remember slots and the view model.
 */
package app.battery.ui3

import androidx.collection.FloatFloatPair as FloatPair
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.times
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.res.painterResource
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.runtime.MutableState
import app.battery.ui3.LocalColorIndex
import app.battery.ui3.pulseAnimationCoroutine as PulseAnimationCoroutine
import app.battery.ui3.RestartAnimationLoop
import app.battery.ui3.NeedleAnimation
import app.aod.ui.ActionRegistry.formatTime as getFormattedTimeNonComposable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.BatteryInfo
import components.BatteryPanelHelper
import app.font.AppColors2
import app.font.localPalette as AppFontLocal
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date
import app.font.AppColors
import app.settings.UserSettings
import android.graphics.Matrix
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.toPath
import app.font.AppTypography
import kotlin.math.min
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.PI
import android.content.Context
import app.aod.ui.ActionRegistry
import app.font.FontCatalog
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.text.BasicText
import app.battery.ui3.BatteryComposables.formatTimeText as clockAnnotatedText
import app.battery.theme.clockTextStyle

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import kotlin.math.max
import kotlin.math.roundToInt
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Density
import app.font.FontCatalog.fontPresets as fontPresetList
import app.font.AppColors2.indicatorColors
import app.aod.ui.ActionRegistry.reportException as logException
import app.battery.ui3.BatteryComposables.polarToOffset as polarPoint
import app.battery.ui3.BatteryComposables.toRadians as degreesToRadians
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

object BatteryComposables {
    init {
        FloatPair(0.0f, 0.0f)
    }


    /**
     * Locked cards show the title, the subtitle and a button that calls onUnlock, and content is
     * not composed at all until locked turns false. With a null label the button is still
     * clickable but has no text.
     */
    @Composable
    @JvmStatic
    fun unlockCard(
        locked: Boolean,
        title: String,
        subtitle: String,
        onUnlock: () -> Unit,
        modifier: Modifier = Modifier,
        label: String? = null,
        content: @Composable () -> Unit
    ) {
        // The palette accent is read only for the 1.dp border, which uses the same 20.dp rounded
        // shape as the Surface so the outline follows its corners.
        val accent = AppFontLocal.current.accentColor
        Surface(
            modifier = modifier.fillMaxWidth().border(1.dp, accent, RoundedCornerShape(20.dp)),
            shape = RoundedCornerShape(20.dp),
            color = AppColors2.cardBackground,
        ) {
            Column {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
                Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
                // The two branches are exclusive: the unlock button and the caller's content never
                // appear together.
                if (locked) {
                    TextButton(onClick = onUnlock) {
                        if (label != null) {
                            Text(text = label)
                        }
                    }
                } else {
                    content()
                }
            }
        }
    }

    /**
     * Draws expanding rings behind the battery panel while the device reports a charging status,
     * with the ring colour following the indicator index or the low-battery colour.
     */
    @Composable
    @JvmStatic
    @JvmName("chargingRipple")
    fun chargingRipple(
        modifier: Modifier,
        viewModel: HomeViewModel,
        charging: Boolean = false,
        textSize: TextUnit = 35.sp
    ) {
        // Each emission of the preference flow recomposes this function, and the ripple colour is
        // recomputed through the remember keys below.
        val userSettings by viewModel.preferenceState.collectAsState()
        // A non-null LocalColorIndex value overrides the user's chosen color index.
        val currentIndicatorColor: Int = LocalColorIndex.current ?: userSettings.color
        val batteryInfo by viewModel.batteryState.collectAsState()
        val powerBarLevel: Float? = batteryInfo?.level
        val chargeStatus: String? = batteryInfo?.chargeStatus
        // The Triple is recomputed only when the level, the status string, the low-battery switch
        // or the colour index changes, so other BatteryInfo fields changing does not rebuild it.
        val chargingAnimContentConfig = remember(
            powerBarLevel,
            chargeStatus,
            userSettings.showRedIndicatorOnLowBattery,
            currentIndicatorColor
        ) {
            val info = batteryInfo
            // The level is truncated, so 47.9 becomes 47. A null info gives 0, which makes every
            // ring fully transparent through the alpha formula below.
            val percent = info?.level?.toInt() ?: 0
            // The status compare ignores case. A null info counts as not charging, so the Canvas
            // draws nothing.
            val isCharging = info != null && info.chargeStatus.equals("Charging", ignoreCase = true)
            // A missing level falls back to Float.MAX_VALUE so it can never count as low. The
            // bound is inclusive: 20.0 is low, while 20.1 is not.
            val isLowBattery = (info?.level ?: Float.MAX_VALUE) <= 20.0f && userSettings.showRedIndicatorOnLowBattery
            val chargingStatusTextColor =
                if (isLowBattery) AppColors2.lowBattery else AppColors2.indicatorColors[currentIndicatorColor]
            Triple(chargingStatusTextColor, percent, isCharging)
        }
        val (rippleColor, percent, isCharging) = chargingAnimContentConfig
        // This colour only reaches the panel text. The rings always use rippleColor.
        val normalColor: Color =
            if (userSettings.showAllTextInIndicatorColor) rippleColor
            else AppColors2.indicatorColors[userSettings.batteryPercentColor]
        val infiniteTransition = rememberInfiniteTransition(label = "ripple_transition")
        // rippleProgress runs linearly from 0 to 1 every 5000 ms and jumps back to 0, and the ring
        // offsets below turn that jump into a seamless loop.
        val rippleProgress by infiniteTransition.animateFloat(
            initialValue = 0.0f,
            targetValue = 1.0f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 5000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
            label = "base_ripple_animation",
        )
        // The black Box takes no size from the caller. The caller's modifier is given to the
        // Canvas, so the ring area is sized by the caller while the panel is centred over it.
        Box(
            modifier = Modifier.background(Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            val rippleCount = 8
            Canvas(modifier = modifier) {
                // Returning early leaves only the black box and the panel, and the transition
                // keeps running in the background.
                if (!isCharging) return@Canvas
                // Rings are spread evenly over one animation cycle and fade out as they grow
                val maxRadius = size.minDimension / (if (charging) 4.0f else 2.0f)
                // Each ring is offset by index/8 of a cycle. With progress 0.9 and index 3, the
                // fraction is (0.9 + 0.375) % 1 = 0.275, so eight rings are always spread evenly
                // between the centre and maxRadius.
                repeat(rippleCount) { index ->
                    val fraction = (rippleProgress + index.toFloat() / rippleCount) % 1.0f
                    // Alpha falls as a ring grows and is scaled by charge. At fraction 0.275 and
                    // 80 percent, the alpha is 0.725 × 0.8 = 0.58, and at fraction 0 a ring is as
                    // opaque as the level allows.
                    drawCircle(
                        color = rippleColor,
                        radius = maxRadius * fraction,
                        alpha = (1.0f - fraction) * percent / 100.0f,
                    )
                }
            }
            // The panel is composed after the Canvas in the Box, so it is drawn over the rings.
            BatteryPanelHelper(batteryInfo, textSize, viewModel, charging, normalColor)
        }
    }

    /**
     * Shows a compact readout card with the percentage, a progress bar, a voltage figure and a
     * temperature. The pressed flag shrinks the corners, padding, spacing and text sizes.
     */
    @Composable
    @JvmStatic
    fun batteryGauge(modifier: Modifier, model: HomeViewModel, batteryInfo: BatteryInfo?, pressed: Boolean) {
        val userSettings by model.preferenceState.collectAsState()
        val currentIndicatorColor = LocalColorIndex.current ?: userSettings.color
        val midLevelColor = AppColors2.indicatorColors[currentIndicatorColor]
        // Without battery info the card shows 72. The value is clamped to 0..100 so the text and
        // bar stay in range.
        val level = (batteryInfo?.level ?: 72.0f).coerceIn(0.0f, 100.0f)
        // Falls back to 1800 when no current (amperage) is known. This value is passed to
        // formatVoltage together with the voltage.
        val timeLeft = batteryInfo?.amperage ?: 1800
        // The temperature string is parsed by parseTemperature, and if it is null or unparsable
        // the card shows 34.0.
        val temp = parseTemperature(batteryInfo?.temperature) ?: 34.0f
        // This calls the two-argument formatVoltage, which multiplies abs(current)/1000 by the
        // parsed volts. With the 1800 fallback and no voltage string, the result is 1.8 × 4.2,
        // formatted as "7.6".
        val voltage = formatVoltage(timeLeft, batteryInfo?.voltage)
        // The charge-limit threshold is forced into 60..100. The bar below is measured against
        // this cap, not against 100.
        val maxCap = userSettings.chargeLimitThreshold.coerceIn(60, 100)
        val activeText = (if (pressed) 14 else 54).sp
        val inactiveText = (if (pressed) 5 else 12).sp
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(if (pressed) 8.dp else 22.dp),
            color = Color.Black,
        ) {
            Column(
                modifier = Modifier.padding(if (pressed) 8.dp else 22.dp),
                verticalArrangement = Arrangement.spacedBy(if (pressed) 2.dp else 6.dp),
            ) {
                Text(text = level.toInt().toString(), color = midLevelColor, fontSize = activeText)
                // The progress is level/cap clamped to 1. With level 45 and cap 90 the bar is half
                // full, and any level above the cap shows a full bar.
                LinearProgressIndicator(
                    progress = { (level / maxCap).coerceIn(0.0f, 1.0f) },
                    color = midLevelColor,
                )
                Text(text = voltage, color = midLevelColor, fontSize = inactiveText)
                // The float is printed as is, for example "34.0", with no unit.
                Text(text = temp.toString(), color = midLevelColor, fontSize = inactiveText)
            }
        }
    }


    /**
     * valueColor is a TextUnit. It sets the label's font size and line height, and 78 percent of
     * it sizes the value text.
     */
    @JvmStatic
    @Composable
    @JvmName("infoRow")
    fun infoRow(label: String, value: String, labelColor: Color, valueColor: TextUnit, compact: Boolean, modifier: Modifier) {
            // The two-argument padding is horizontal then vertical: 2 by 5 dp in compact mode, 4
            // by 8 dp otherwise, inside a faint white rounded backdrop.
            val modifier4 = modifier.background(Color.White.copy(alpha = 0.055f), RoundedCornerShape(10.dp)).padding(
                if (compact) 2.dp else 4.dp,
                if (compact) 5.dp else 8.dp,
            )
            val verticalAlignment = Alignment.CenterHorizontally
            // The label and the value stack in a column, centred horizontally.
            Column(modifier4, Arrangement.Top, verticalAlignment) {
            Text(label, color = labelColor, overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = AppColors.titleStyle(valueColor).copy(fontWeight = FontWeight.Bold, lineHeight = valueColor))
            // Compact rows show only the label, so the value argument is ignored.
            if (!compact) {
                // With a 20.sp size the value style gets 15.6.sp, with 1.2.sp passed as its second
                // argument.
                val q = AppTypography.captionStyle(valueColor * 0.78f, 1.2.sp)
                Text(value, color = Color.Gray, overflow = TextOverflow.Ellipsis, maxLines = 1, style = q)
            }
            }
    }

    /**
     * Draws a radial dot gauge through RadialDotsDrawer with the battery panel centred over it.
     * The number of lit dots follows the battery level, and the dot brush follows the low-battery
     * rule or the palette index.
     */
    @JvmStatic
    @Composable
    @JvmName("batteryGauge")
    fun batteryGauge(
        modifier: Modifier,
        arc: Float = 1f,
        segments: Int,
        maxValue: Float,
        viewModel: HomeViewModel,
        fontSize: TextUnit = 42.sp,
        highlight: Boolean? = false,
    ) {
        // The defaults stand in for the defaulted-parameter bits
        val arcValue = arc
        val trackColor = Color.DarkGray
        val textSize = fontSize
        val highlightValue: Boolean? = highlight
        val settingsState = viewModel.settings.collectAsState()
        val currentColor = LocalColorIndex.current
        // settingsState.value is cast to UserSettings, so the flow must carry that type or this
        // line throws.
        val colorIndex = currentColor ?: (settingsState.value as UserSettings).colorIndex
        val infoState = viewModel.batteryInfo.collectAsState()
        val info = infoState.value as BatteryInfo?
        val filled = ((info?.level ?: 0f).coerceIn(0f, 100f) / 100f * segments).toInt()
        val info1 = infoState.value as BatteryInfo?
        val brush = if ((info1?.level ?: 0f) <= 20f && (settingsState.value as UserSettings).showRedIndicatorOnLowBattery) {
            val lowColor = Color.Red
            // A linear gradient with two identical stops paints a flat colour while still giving
            // RadialDotsDrawer the Brush type it takes.
            Brush.linearGradient(listOf(lowColor, lowColor))
        } else {
            val palette = AppColors2.stopColorList
            Brush.linearGradient(listOf(palette.get(colorIndex), palette.get(colorIndex)))
        }
        val info2 = infoState.value as BatteryInfo?
        val levelColor = if ((info2?.level ?: Float.MAX_VALUE) <= 20f && (settingsState.value as UserSettings).showRedIndicatorOnLowBattery) {
            AppColors2.lowBattery
        } else {
            AppColors2.stopColorList.get(colorIndex)
        }
        // With adaptiveColor on, the panel text follows the level colour, including the
        // low-battery colour. Otherwise it uses the separately chosen percent colour.
        val textColor = if ((settingsState.value as UserSettings).adaptiveColor) {
            levelColor
        } else {
            AppColors2.stopColorList.get((settingsState.value as UserSettings).batteryPercentColor)
        }
        val boxAlignment = Alignment.Center
        val boxModifier = Modifier
        // This Box has no background and no size of its own, and it wraps the Canvas and the
        // panel.
        Box(boxModifier, boxAlignment) {
        // The draw block is remembered and rebuilt only when one of its inputs changed
        val drawBlock = remember(arcValue, trackColor, filled, brush) {
            // The last argument selects the full gauge (0) rather than the compact one (1). Both
            // share RadialDotsDrawer.
            RadialDotsDrawer(arcValue.dp, maxValue.dp, segments, 0f, trackColor, filled, brush, 0)
        }
        // The caller's modifier sizes the Canvas, and the remembered block does all the drawing.
        Canvas(modifier, drawBlock)
        // A null highlight is passed on as false, because the panel takes a plain Boolean.
        BatteryPanelHelper(
            infoState.value as BatteryInfo?, textSize, viewModel, highlightValue ?: false, textColor,
        )
        }
    }

    /**
     * Draws a ring through BatteryRingDrawer that is driven by a 4000 ms shimmer loop, on a black
     * rectangle, with the battery panel centred over it. The colour rules match the dot gauges: a
     * low reading turns the ring red when enabled, and adaptiveColor decides the text colour.
     */
    @JvmStatic
    @Composable
    @JvmName("shimmerPlaceholder")
    fun shimmerPlaceholder(modifier: Modifier, highlight: Boolean? = false, size: Float, fontSize: TextUnit = 42.sp, viewModel: HomeViewModel) {
        // As in the gauge, defaulted highlight becomes false and defaulted fontSize becomes
        // 42.sp.
        val highlightValue: Boolean? = highlight
        val textSize = fontSize
        val safeBorderWidth = 40f
        val baseColor = Color.Gray
        val highlightColor = AppColors.highlightColor()
        val painter = painterResource(2131165388)
        val secondPainter = painterResource(2131165388)
        val settingsState = viewModel.settings.collectAsState()
        val currentColor = LocalColorIndex.current
        val colorIndex = currentColor ?: (settingsState.value as UserSettings).colorIndex
        val infoState = viewModel.batteryInfo.collectAsState()
        val info = infoState.value as BatteryInfo?
        val levelColor = if ((info?.level ?: Float.MAX_VALUE) <= 20f && (settingsState.value as UserSettings).showRedIndicatorOnLowBattery) {
            AppColors2.lowBattery
        } else {
            AppColors2.stopColorList.get(colorIndex)
        }
        // The condition is inverted compared with the gauges, but the outcome is the same: the
        // fixed percent colour without adaptiveColor, and the level colour with it.
        val textColor = if (!(settingsState.value as UserSettings).adaptiveColor) {
            AppColors2.stopColorList.get((settingsState.value as UserSettings).batteryPercentColor)
        } else {
            levelColor
        }
        // The shimmer value climbs linearly from 0 to 1 every 4000 ms and restarts. It is cast at
        // the drawer call to the transition's concrete state type.
        val floatTransition = rememberInfiniteTransition("shimmer").animateFloat(
            0f, 1f,
            infiniteRepeatable(tween(4000, easing = LinearEasing), RepeatMode.Restart),
            "shimmer",
        )
        val shimmerColor = AppColors2.colorTrack
        val boxAlignment = Alignment.Center
        // The black rectangle background sits on the Box, so it only covers the area the Box's
        // content takes up.
        val boxModifier = Modifier.background(Color.Black, RectangleShape)
        Box(boxModifier, boxAlignment) {
        // The keys include the State holders themselves, not their values, so the drawer is built
        // once per holder. It receives the holders, so new battery or settings values do not
        // rebuild it.
        val drawBlock = remember(size, infoState, settingsState, colorIndex, floatTransition) {
            BatteryRingDrawer(size, shimmerColor, colorIndex, infoState as MutableState<BatteryInfo?>, settingsState as MutableState<UserSettings>,
                floatTransition as InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>)
        }
        Canvas(modifier, drawBlock)
        BatteryPanelHelper(
            infoState.value as BatteryInfo?, textSize, viewModel, highlightValue ?: false, textColor,
        )
        }
    }

    /**
     * Works like the first radial dot gauge, but it paints a black background behind the Box and
     * asks RadialDotsDrawer for variant 1.
     */
    @JvmStatic
    @Composable
    @JvmName("batteryGaugeCompact")
    fun batteryGaugeCompact(
        modifier: Modifier,
        arc: Float = 1f,
        segments: Int,
        maxValue: Float,
        viewModel: HomeViewModel,
        fontSize: TextUnit = 42.sp,
        highlight: Boolean? = false,
    ) {
        // The defaults stand in for the defaulted-parameter bits
        val arcValue = arc
        val trackColor = Color.DarkGray
        val textSize = fontSize
        val highlightValue: Boolean? = highlight
        val settingsState = viewModel.settings.collectAsState()
        val currentColor = LocalColorIndex.current
        val colorIndex = currentColor ?: (settingsState.value as UserSettings).colorIndex
        val infoState = viewModel.batteryInfo.collectAsState()
        val info = infoState.value as BatteryInfo?
        val filled = ((info?.level ?: 0f).coerceIn(0f, 100f) / 100f * segments).toInt()
        val info1 = infoState.value as BatteryInfo?
        val brush = if ((info1?.level ?: 0f) <= 20f && (settingsState.value as UserSettings).showRedIndicatorOnLowBattery) {
            val lowColor = Color.Red
            Brush.linearGradient(listOf(lowColor, lowColor))
        } else {
            val palette = AppColors2.stopColorList
            Brush.linearGradient(listOf(palette.get(colorIndex), palette.get(colorIndex)))
        }
        val info2 = infoState.value as BatteryInfo?
        val levelColor = if ((info2?.level ?: Float.MAX_VALUE) <= 20f && (settingsState.value as UserSettings).showRedIndicatorOnLowBattery) {
            AppColors2.lowBattery
        } else {
            AppColors2.stopColorList.get(colorIndex)
        }
        val textColor = if ((settingsState.value as UserSettings).adaptiveColor) {
            levelColor
        } else {
            AppColors2.stopColorList.get((settingsState.value as UserSettings).batteryPercentColor)
        }
        val boxAlignment = Alignment.Center
        val boxModifier = Modifier.background(Color.Black, RectangleShape)
        Box(boxModifier, boxAlignment) {
        // The draw block is remembered and rebuilt only when one of its inputs changed
        val drawBlock = remember(arcValue, trackColor, filled, brush) {
            // Passing 1 draws the compact variant.
            RadialDotsDrawer(arcValue.dp, maxValue.dp, segments, 0f, trackColor, filled, brush, 1)
        }
        // The caller's modifier gives the Canvas its size, and the cached block draws the compact
        // dots.
        Canvas(modifier, drawBlock)
        BatteryPanelHelper(
            infoState.value as BatteryInfo?, textSize, viewModel, highlightValue ?: false, textColor,
        )
        }
    }

    /**
     * Draws a circular dot gauge on a round background with the battery panel over it. The lit
     * count is strokeWidth scaled by the level fraction, and colours come from the theme index,
     * the low-battery alert and the adaptive switch.
     */
    @Composable
    @JvmStatic
    @JvmName("showBatteryGauge")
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
        // The level becomes a 0..1 fraction without clamping, and a missing reading counts as 70
        // percent.
        val progress = (battery?.level ?: 70f) / 100f
        val preference by viewModel.preferenceState.collectAsState()
        // This uses themeColorIndex, a different stored field than the colorIndex read by the
        // other gauges.
        val idx = LocalColorIndex.current ?: preference.themeColorIndex
        // Number of gauge segments that are lit for the current level.
        val filledSegments = (strokeWidth * progress).toInt()
        // With no reading, the level falls back to MAX_VALUE, so the low colour needs a real level
        // of 20 or less with lowBatteryAlert on.
        val isLow = (battery?.level ?: Float.MAX_VALUE) <= 20f && preference.lowBatteryAlert
        val accentColor = if (isLow) {
            AppColors2.lowBattery
        } else {
            AppColors2.stopColorList[idx]
        }
        // The accent always colours the dots. The panel text uses it only with adaptiveColor, and
        // otherwise it uses progressColorIndex.
        val progressColor = if (preference.adaptiveColor) accentColor else AppColors2.stopColorList[preference.progressColorIndex]
        Box(
            modifier = modifier.size(outerSize).background(backgroundColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The caller's modifier is applied to both the Box and the Canvas, each also sized to
            // outerSize, and the rotationZ of 0 leaves the layer unrotated.
            Canvas(modifier = modifier.size(outerSize).graphicsLayer(rotationZ = 0f)) {
                // A new drawer is built on every draw and invoked directly on this DrawScope. The
                // lit count is strokeWidth × progress, for example 40 × 0.72 = 28.8, which gives
                // 28 lit.
                RadialDotsDrawer(segmentWidth.dp, segmentLength.dp, strokeWidth, 0f, trackColor, filledSegments, SolidColor(accentColor), 0).invoke(this)
            }
            // Here the compact flag goes into the panel's fourth argument, the slot the gauges
            // fill with their highlight flag.
            BatteryPanelHelper(
                battery,
                tint,
                viewModel = viewModel,
                compact,
                progressColor
            )
        }
    }

    /**
     * Draws an animated battery ring with a charging pulse on a black box, with the battery panel
     * over it. Two Animatables live across recompositions and are driven by effects keyed on the
     * charging state and the level.
     */
    @Composable
    @JvmStatic
    @JvmName("showBatteryCard")
    fun showBatteryCard(
        modifier: Modifier,
        viewModel: HomeViewModel,
        tint: TextUnit = 42.sp,
        compact: Boolean = false
    ) {
        val preferences by viewModel.preferenceState.collectAsState()
        val idx = LocalColorIndex.current ?: preferences.themeColorIndex
        val battery by viewModel.batteryState.collectAsState()

        // The case is ignored and a null status counts as not charging, because the comparison is
        // against true.
        val isCharging = battery?.chargeStatus?.equals("Charging", ignoreCase = true) == true
        val level = battery?.level ?: 0f
        val ringAnim = remember { Animatable(0f) }
        val pulseAnim = remember { Animatable(0f) }
        // The effect restarts whenever the charging state or the level changes, and it cancels the
        // previous coroutine so only one ring animation runs at a time.
        LaunchedEffect(isCharging, level) {
            AnimateRingCoroutine(isCharging, ringAnim, level)
        }
        // Only a change in the charging state restarts the pulse, so level updates do not
        // interrupt it.
        LaunchedEffect(isCharging) {
            PulseAnimationCoroutine(isCharging, pulseAnim)
        }
        val isLow = (battery?.level ?: Float.MAX_VALUE) <= 20f && preferences.lowBatteryAlert
        val accentColor = if (isLow) {
            AppColors2.lowBattery
        } else {
            AppColors2.stopColorList[idx]
        }
        val progressColor = if (preferences.adaptiveColor) accentColor else AppColors2.stopColorList[preferences.progressColorIndex]
        Box(
            modifier = Modifier.background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            Canvas(modifier = modifier) {
                // drawBatteryRing reads the Animatable values inside the draw phase, so the Canvas
                // redraws as they change without recomposing this function.
                drawBatteryRing(ringAnim, isCharging, accentColor, pulseAnim)
            }
            BatteryPanelHelper(battery, tint, viewModel, compact, progressColor)
        }
    }

    /**
     * Shows two left-aligned lines, a gray device name over a bold coloured level, on a faint
     * rounded backdrop. Compact mode shrinks the corners, padding and text.
     */
    @Composable
    @JvmStatic
    @JvmName("showBatteryLabels")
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
            // maxLines 1 with ellipsis keeps a long name from pushing the level line down, and the
            // line height is set just above the 5 or 8 sp font.
            Text(
                text = deviceName,
                color = Color.Gray,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.labelStyle(if (compact) 5.sp else 8.sp, 1.2.sp)
                    .copy(lineHeight = if (compact) 6.sp else 10.sp)
            )
            // The level string is shown exactly as given, in the tint colour at 7 or 11 sp bold.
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

    /**
     * Draws a rounded, notched wave shape through RippleCanvasDraw on a black box. It is driven by
     * four Animatables: rotation, phase, level and charge pulse.
     */
    @Composable
    @JvmStatic
    @JvmName("showChargingWave")
    fun showChargingWave(
        modifier: Modifier,
        viewModel: HomeViewModel,
        compact: Boolean = false,
        tint: TextUnit = 25.sp
    ) {
        val preference by viewModel.preferenceState.collectAsState()
        val idx = LocalColorIndex.current ?: preference.themeColorIndex
        val battery by viewModel.batteryState.collectAsState()
        // The case is ignored, and a missing status or missing info both give false.
        val isCharging = battery?.chargeStatus?.equals("Charging", ignoreCase = true) == true
        val level = battery?.level ?: 0f
        val rotationAnim = remember { Animatable(0f) }
        val phaseAnim = remember { Animatable(0f) }
        val levelAnim = remember { Animatable(0f) }
        val chargeAnim = remember { Animatable(0f) }
        // Keyed on Unit, so the rotation loop starts once and runs until this composable leaves
        // the composition.
        LaunchedEffect(Unit) {
            RestartAnimationLoop(rotationAnim)
        }
        LaunchedEffect(Unit) {
            RestartAnimationLoop(phaseAnim)
        }
        // Each new level restarts the needle animation toward it from wherever levelAnim currently
        // is.
        LaunchedEffect(level) {
            NeedleAnimation(levelAnim, level)
        }
        // The pulse coroutine is replaced each time the charging state flips.
        LaunchedEffect(isCharging) {
            PulseAnimationCoroutine(isCharging, chargeAnim)
        }
        // The low-battery colour needs a real level of 20 or less with lowBatteryAlert on.
        // progressColor is computed, but the wave uses only the accent.
        val isLow = (battery?.level ?: Float.MAX_VALUE) <= 20f && preference.lowBatteryAlert
        val accentColor = if (isLow) {
            AppColors2.lowBattery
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
                // There are six vertices at angles 0, 90, 180, 250, 270 and 290 degrees. The 270
                // degree point sits at radius 0.1, so it pulls the outline almost to the centre
                // and forms a notch between the 250 and 290 degree points. For example,
                // polarPoint(1, 90°) is about (0, 1).
                floatArrayOf(
                    polarPoint(0.8f, degreesToRadians(0f)).x, polarPoint(0.8f, degreesToRadians(0f)).y,
                    polarPoint(1f, degreesToRadians(90f)).x, polarPoint(1f, degreesToRadians(90f)).y,
                    polarPoint(0.8f, degreesToRadians(180f)).x, polarPoint(0.8f, degreesToRadians(180f)).y,
                    polarPoint(1f, degreesToRadians(250f)).x, polarPoint(1f, degreesToRadians(250f)).y,
                    polarPoint(0.1f, degreesToRadians(270f)).x, polarPoint(0.1f, degreesToRadians(270f)).y,
                    polarPoint(1f, degreesToRadians(290f)).x, polarPoint(1f, degreesToRadians(290f)).y
                )
            }
            // There is one rounding per vertex, in the same order. The 90 and 270 degree points
            // get 0 and stay sharp, and the rest are rounded by 0.6.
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
                // A new RippleCanvasDraw is built on each draw with the remembered outline and the
                // live Animatables, and it is invoked on this DrawScope.
                RippleCanvasDraw(rotationAnim, accentColor, wavePoints, roundings, levelAnim, isCharging, chargeAnim, phaseAnim).invoke(this)
            }
        }
    }

    /**
     * Turns normalised polygon vertices into a Compose Path placed in a width-by-height area. The
     * shape is scaled to 30 percent of the shorter side times scale and centred at (offX, offY −
     * 8% of height).
     */
    @JvmStatic
    fun buildWavePath(
        vertices: FloatArray,
        roundings: List<CornerRounding>,
        width: Float,
        height: Float,
        offX: Float,
        offY: Float,
        scale: Float
    ): Path {
        // RoundedPolygon pairs roundings with vertices by index, so vertices must hold x, y pairs
        // and roundings needs one entry per pair.
        val rawPath = RoundedPolygon(vertices, perVertexRounding = roundings).toPath()
        val path2 = Path()
        // For example, with width 400, height 600 and scale 1 the radius is 120, and the unit
        // vertex (1, 0) lands at (120 + offX, offY − 48).
        val radius = min(width, height) * 0.3f * scale
        val shapeMatrix = androidx.compose.ui.graphics.Matrix()
        // The translate is applied inside the scaled space, which is why both offsets are divided
        // by radius. The scale then multiplies them back to offX and offY − 0.08 × height in
        // pixels. A radius of 0 makes these divisions non-finite.
        shapeMatrix.scale(radius, radius)
        shapeMatrix.translate(offX / radius, (offY - height * 0.08f) / radius)
        val transform = Matrix()
        // The android.graphics.Path from toPath can only be transformed by an
        // android.graphics.Matrix, so the Compose matrix is copied into one first.
        transform.setFrom(shapeMatrix)
        rawPath.transform(transform)
        // The path transformed in place is wrapped and appended to a fresh Compose Path, which is
        // what callers receive.
        path2.addPath(rawPath.asComposePath())
        return path2
    }

    /**
     * Builds an AnnotatedString of the time in which every colon carries a baseline shift. The
     * shift moves the colon's vertical centre onto the centre of the digit "0" in the resolved
     * font, so the colon does not sit low or high between the digits.
     */
    @JvmStatic
    @Composable
    fun formatTimeText(time: String, fontFamily: FontFamily, fontWeight: FontWeight? = FontWeight.Normal): AnnotatedString {
        val weight: FontWeight? = fontWeight
        val resolver = LocalFontFamilyResolver.current
        // Any failure to resolve the family, or a result that is not a Typeface, is caught, and
        // the typeface becomes null so the Paint keeps its default face.
        val typefaceInvalid = remember(resolver, fontFamily, weight) {
            runCatching {
                resolver.resolve(fontFamily, weight ?: FontWeight.Normal, FontStyle.Normal, FontSynthesis.All).value as Typeface
            }.getOrNull()
        }
        val typeface = typefaceInvalid as Typeface?
        val cachedText = remember(time, typeface) {
            val paint = Paint()
            paint.typeface = typeface
            // Measuring at a fixed 100 px only serves to get ratios. The shift is stored relative
            // to ascent, so it scales with whatever size the text is drawn at.
            paint.textSize = 100.0f
            val ascent = paint.ascent()
            val boundsPaint = Paint()
            boundsPaint.typeface = typeface
            boundsPaint.textSize = 100.0f
            val digitBounds = Rect()
            // The bounds use y-down coordinates with the baseline at 0, so top is negative. The
            // difference of the two box centres is how far the colon must move to line up with the
            // digits.
            boundsPaint.getTextBounds("0", 0, 1, digitBounds)
            val colonBounds = Rect()
            boundsPaint.getTextBounds(":", 0, 1, colonBounds)
            val digitEmpty = digitBounds.isEmpty
            var baselineShift = 0.0f
            // offset that centers the colon on the digits
            val colonOffset = if (!digitEmpty && !colonBounds.isEmpty)
                (digitBounds.top + digitBounds.bottom) / 2.0f - (colonBounds.top + colonBounds.bottom) / 2.0f
            else 0.0f
            // A Paint always reports a negative ascent for real fonts, and this guard keeps the
            // division from using 0 or a positive value.
            if (ascent < 0.0f) {
                // BaselineShift multiplies ascent, so the colon moves by colonOffset scaled to the
                // drawn size. For example, a digit centre of −35 and a colon centre of −25 give
                // −10, and with ascent −93 the multiplier 0.1075 lifts the colon by about 10 px at
                // 100 px size.
                baselineShift = colonOffset / ascent
            }
            val builder = AnnotatedString.Builder()
            for (index in 0 until time.length) {
                val ch = time[index]
                val text = builder
                if (ch == ':') {
                    // The span covers only this single colon. The pop in finally closes it even if
                    // append throws, so later digits never inherit the shift.
                    val styleIndex = builder.pushStyle(SpanStyle(baselineShift = BaselineShift(baselineShift)))
                    try {
                        text.append(ch)
                    } finally {
                        builder.pop(styleIndex)
                    }
                } else {
                    text.append(ch)
                }
            }
            builder.toAnnotatedString()
        }
        val result = cachedText as AnnotatedString
        return result
    }

    /**
     * Draws an arc for the battery level that pulses while plugged in, then the charge readout
     * from showChargeTime. When tips are requested or the device is unplugged, it adds a
     * line-dot-line divider and the weekday below.
     */
    @Composable
    @JvmStatic
    @JvmName("batteryCard")
    fun batteryCard(
        modifier: Modifier,
        viewModel: HomeViewModel,
        fontSize: TextUnit,
        cornerRadius: Float = 18f,
        isPlugged: Boolean,
        height: Dp = 40.dp,
        showTips: Boolean = false,
        lastUpdated: Date = Date(),
    ) {
        val dotSize = 12.dp
        val settings by viewModel.settings.collectAsState()
        // The stored colour index is used only when no LocalColorIndex value is provided.
        val dv = LocalColorIndex.current ?: settings.color

        val info by viewModel.batteryInfo.collectAsState()
        val batteryLevel = (info?.level ?: 0f).coerceIn(
            0f,
            100f
        )
        // This is an exact, case-sensitive compare, unlike the ignoreCase checks elsewhere, and a
        // null info gives false.
        val isCharging = info?.chargeStatus == "Charging"

        val indicatorColor = AppColors2.stopColorList[dv]
        // The time colour follows the indicator colour when all text should use it. Otherwise it
        // uses the separately stored timeColor index.
        val colorOther = if (settings.showAllTextInIndicatorColor) {
            indicatorColor
        } else {
            AppColors2.stopColorList[settings.timeColor]
        }
        // A dateColor of −1 also falls back to the indicator colour, so −1 must be checked before
        // indexing the palette.
        val colorOther1 =
            if (settings.showAllTextInIndicatorColor || settings.dateColor == -1) {
                indicatorColor
            } else {
                AppColors2.stopColorList[settings.dateColor]
            }

        // Formatted again only when lastUpdated changes, so the weekday follows the shown time.
        val currentDay = remember(lastUpdated) {
            SimpleDateFormat("EEEE", Locale.getDefault())
                .format(lastUpdated)
                .uppercase()
        }

        // The Animatable starts at 0, so on first composition the arc sweeps up from empty to the
        // current level.
        val currentLevelAnimated = remember { Animatable(0f) }
        // Each new clamped level starts a fresh animateTo, which cancels the one in flight and
        // continues from the current value.
        LaunchedEffect(batteryLevel) {
            currentLevelAnimated.animateTo(batteryLevel)
        }

        val chargingAnim = remember { Animatable(0.6f) }
        LaunchedEffect(isCharging) {
            // While charging, the alpha swings between its current value and 1.0 every 600 ms,
            // reversing each time. When unplugged it jumps straight to full opacity.
            if (isCharging) {
                chargingAnim.animateTo(
                    targetValue = 1.0f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(600, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse,
                    ),
                )
            } else {
                chargingAnim.snapTo(1.0f)
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.Center,
            ) {
                Canvas(modifier = modifier) {
                    // The arc is inscribed in the Canvas's shorter side, and cornerRadius is used
                    // as the stroke width with round caps.
                    val radius = size.minDimension / 2f
                    // The sweep is the animated level in degrees. With 75 percent, 360 × 0.75 =
                    // 270°, starting from 180° (the left side) and running clockwise on screen.
                    val degreeOfSweep = 360f * (currentLevelAnimated.value / 100f)
                    drawArc(
                        color = indicatorColor.copy(alpha = chargingAnim.value),
                        startAngle = 180f,
                        sweepAngle = degreeOfSweep,
                        useCenter = false,
                        topLeft = Offset(center.x - radius, center.y - radius),
                        size = Size(
                            2 * radius,
                            2 * radius,
                        ),
                        style = Stroke(width = cornerRadius, cap = StrokeCap.Round),
                    )
                }
                // The gap under the arc is 10 dp when plugged in and 4 dp otherwise.
                if (!isPlugged) {
                    Spacer(Modifier.height(4.dp))
                } else {
                    Spacer(Modifier.height(10.dp))
                }
                // The arguments go in by position. The time size is fontSize, the readout size is
                // 37 percent of it (60.sp gives 22.2.sp), isPlugged is passed as isCharging, and
                // showLabel false hides the clock line so only the panel appears.
                BatteryComposables.showChargeTime(
                    Modifier,
                    lastUpdated,
                    info,
                    viewModel,
                    fontSize,
                    fontSize * 0.37f,
                    colorOther,
                    FontCatalog.fonts[settings.fontIndex].fontFamily,
                    !settings.use12HourFormat,
                    isPlugged,
                    false,
                )
            }
            // The divider block and weekday appear when tips are requested, and also whenever the
            // device is unplugged.
            if (showTips || !isPlugged) {
                Spacer(Modifier.height(height))
                Row(
                    modifier = Modifier.fillMaxWidth(0.6f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The two weighted 1.dp-tall lines share the leftover width equally on each
                    // side of the 12.dp dot, within a row 60 percent of the parent width.
                    Canvas(
                        modifier = Modifier.weight(1f).height(1.dp),
                    ) {
                        drawLine(
                            color = indicatorColor,
                            start = Offset(0f, center.y),
                            end = Offset(size.width, center.y),
                            strokeWidth = size.height,
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    Canvas(
                        modifier = Modifier.size(dotSize),
                    ) {
                        drawCircle(color = indicatorColor)
                    }
                    Spacer(Modifier.width(12.dp))
                    Canvas(
                        modifier = Modifier.weight(1f).height(1.dp),
                    ) {
                        drawLine(
                            color = indicatorColor,
                            start = Offset(0f, center.y),
                            end = Offset(size.width, center.y),
                            strokeWidth = size.height,
                        )
                    }
                }

                // The weekday is spaced by two thirds of height above and below, for example
                // 26.8.dp each for the 40.dp default.
                Spacer(Modifier.height(0.67f * height))
                Text(
                    currentDay,
                    color = colorOther1.copy(alpha = 0.7f),
                    fontSize = fontSize * 0.37f,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 6.sp,
                )
                Spacer(Modifier.height(0.67f * height))
            }
        }
    }

    /**
     * Fills a rounded, notched shape with an animated wave through WaveFill on a black box. A
     * phase offset runs around 0..2π, the fill level follows the battery, and a pulse value rises
     * and falls while charging.
     */
    @Composable
    @JvmStatic
    @JvmName("batteryWaves")
    fun batteryWaves(
        modifier: Modifier,
        viewModel: HomeViewModel,
        isPlugged: Boolean = false,
        fontSize: TextUnit = 35.sp,
    ) {
        val settings2 by viewModel.settings.collectAsState()
        val dv = LocalColorIndex.current ?: settings2.color

        val info by viewModel.batteryInfo.collectAsState()

        // String?.equals returns false for a null status, so missing info counts as not charging.
        val isCharging =
            info?.chargeStatus.equals(
                "Charging",
                ignoreCase = true,
            )
        val batteryLevel = info?.level ?: 0f

        val offset = remember { Animatable(0f) }
        val level = remember { Animatable(0f) }
        val chargingAnim = remember { Animatable(0f) }

        // The phase runs from 0 to 2π every 3000 ms and restarts, for as long as the composable
        // stays in composition.
        LaunchedEffect(key1 = Unit) {
            offset.animateTo(
                targetValue = 2 * (PI.toFloat()),
                animationSpec = infiniteRepeatable(tween(3000, easing = LinearEasing)),
            )
        }

        // A level change restarts the fill animation from wherever it currently is.
        LaunchedEffect(batteryLevel) {
            level.animateTo(batteryLevel)
        }

        LaunchedEffect(isCharging) {
            // While charging, the pulse runs between 0 and 1 every 1400 ms and reverses. When
            // charging stops it eases back to 0 rather than snapping.
            if (isCharging) {
                chargingAnim.animateTo(
                    targetValue = 1.0f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(1400, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse,
                    ),
                )
            } else {
                chargingAnim.animateTo(0f)
            }
        }

        // The low-battery colour applies only to a real level of 20 or less with the switch on,
        // since a null level maps to MAX_VALUE.
        val batteryColor =
            if ((info?.level ?: Float.MAX_VALUE)
                <= 20f && settings2.showRedIndicatorOnLowBattery
            ) {
                AppColors2.lowBattery
            } else {
                AppColors2.stopColorList[dv]
            }
        if (!settings2.showAllTextInIndicatorColor) {
            AppColors2.stopColorList[settings2.secondaryColorIndex]
        }

        Box(
            modifier = Modifier.background(Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            // This is the same six-vertex outline used by showChargingWave, computed once per
            // composition, and it is passed to WaveFill along with the matching roundings.
            val wavePoints = remember {
                // Outline points of the wave shape as x, y pairs
                floatArrayOf(
                    polarToOffset(0.8f, toRadians(0f)).x,
                    polarToOffset(0.8f, toRadians(0f)).y,
                    polarToOffset(1.0f, toRadians(90f)).x,
                    polarToOffset(1.0f, toRadians(90f)).y,
                    polarToOffset(0.8f, toRadians(180f)).x,
                    polarToOffset(0.8f, toRadians(180f)).y,
                    polarToOffset(1.0f, toRadians(250f)).x,
                    polarToOffset(1.0f, toRadians(250f)).y,
                    polarToOffset(0.1f, toRadians(270f)).x,
                    polarToOffset(0.1f, toRadians(270f)).y,
                    polarToOffset(1.0f, toRadians(290f)).x,
                    polarToOffset(1.0f, toRadians(290f)).y,
                )
            }

            // One edge control per outline point
            val edgeControls = remember {
                arrayOf(
                    CornerRounding(0.6f),
                    CornerRounding(0f),
                    CornerRounding(0.6f),
                    CornerRounding(0.6f),
                    CornerRounding(0f),
                    CornerRounding(0.6f),
                ).toList()
            }

            Canvas(
                modifier = modifier,
            ) {
                // A new WaveFill is created on each draw with the live Animatables and invoked on
                // this DrawScope, so the drawing follows their current values.
                WaveFill(
                    wavePoints,
                    edgeControls,
                    batteryColor,
                    level,
                    isCharging,
                    chargingAnim,
                    offset,
                ).invoke(this)
            }
        }
    }


    // Row of small bars; the share of filled bars follows the charge percentage.
    @JvmStatic
    @Composable
    @JvmName("showChargeBars")
    fun showChargeBars(charge: Float, barColor: Color, isMini: Boolean, modifier: Modifier) {
            // Mini mode uses 12 narrower bars and the full size uses 20, which changes both the
            // count and how finely the charge is shown.
            val barCount: Int = if (isMini) {
                12
            } else {
                20
            }
            // charge is a percentage: 47 with 20 bars gives 0.47 * 20 = 9.4 before roundToInt, and
            // the result is passed with the range 0 to barCount.
            val filledBars = (charge / 100.0f * barCount).roundToInt().coerceIn(0, barCount)
            // The row height is fixed at 5 or 12 dp, and each bar fills it completely.
            val rowModifier = modifier.height(if (isMini) 5.dp else 12.dp)
            val arrangementStart = Arrangement.Start
            // Spacing between bars is 1 dp in mini mode and 3 dp otherwise, and the remaining
            // width is shared equally by the weighted bars.
            Row(rowModifier, Arrangement.spacedBy(if (isMini) 1.dp else 3.dp), Alignment.Top) {
            for (index in 0 until barCount) {
                // Bars with an index below filledBars take barColor, so filling runs from left to
                // right. The rest use the inactive colour at 10 percent alpha, and each bar is
                // clipped to small rounded corners.
                Box(Modifier.weight(1.0f, true).fillMaxHeight(1.0f).clip(RoundedCornerShape(if (isMini) 1.dp else 2.dp)).background(
                    if (index < filledBars) barColor else AppColors2.inactiveColor.copy(alpha = 0.1f), RectangleShape))
            }
            }
    }

    // Tinted box with a bold title and, unless mini, a smaller subtitle below it.
    @JvmStatic
    @Composable
    @JvmName("showStatusText")
    fun showStatusText(title: String, subtitle: String, textColor: Color, textSize: TextUnit, isMini: Boolean, modifier: Modifier) {
            // The backdrop is the text colour at 14 percent alpha. The padding is 3 by 4 dp in
            // mini mode and 8 by 10 dp otherwise (horizontal, then vertical).
            val boxModifier = modifier.background(textColor.copy(alpha = 0.14f), RoundedCornerShape(if (isMini) 7.dp else 12.dp)).padding(if (isMini) 3.dp else 8.dp, if (!isMini) 10.dp else 4.dp)
            val alignCenter = Alignment.CenterHorizontally
            Column(boxModifier, Arrangement.Top, alignCenter) {
            val baseStyle = AppTypography.baseStyle
            Text(title, color = textColor, overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = AppTypography.titleStyle(textSize).copy(fontWeight = FontWeight.Bold, lineHeight = textSize))
            if (!isMini) {
                // Subtitle at 78% of the title size
                val subtitleStyle = AppTypography.subtitleStyle(textSize * 0.78f,
                    1.2.sp)
                // The subtitle is always gray, one line, cut with an ellipsis. With a 20.sp title
                // it is sized 15.6.sp.
                Text(subtitle, color = Color.Gray, overflow = TextOverflow.Ellipsis, maxLines = 1, style = subtitleStyle)
            }
            }
    }

/**
 * Formats a voltage string such as "4.123V" as "4.12 V". It strips one trailing uppercase V and
 * spaces, and anything unparsable, zero or negative becomes a dash.
 */
@JvmStatic
fun formatVoltage(s: String?): String {
        // A null input skips straight to the dash.
        if (s != null) {
                // Only an uppercase V suffix is removed, so "3.9v" fails to parse and yields the
                // dash.
                val s1 = s.removeSuffix("V").trim().toString()
                if (s1 != null) {
                        val f2 = s1.toFloatOrNull()
                        if (f2 != null && f2 > 0.0F) {
                                // String.format without a locale uses the default format locale,
                                // so some locales print a comma, as in "3,90 V".
                                return String.format("%.2f V", f2)
                        }
                }
        }

        return "\u2014"
}

// Shows the temperature in Fahrenheit when the setting asks for it.
@JvmStatic
fun formatTemperature(info: BatteryInfo?, settingsState: MutableState<*>): String {
        var b1: String = if (info != null) info.temperature else "30.6"
        // The cast sits outside the try, so a state that does not hold UserSettings throws instead
        // of falling back.
        if ((settingsState.value as UserSettings).useFahrenheit) {
                try {
                        // Both "°C" and a bare "°" are removed before parsing, so "30.6°C",
                        // "30.6°" and "30.6" all read as 30.6.
                        val f2 = b1.replace("\u00b0C", "", false).replace("\u00b0", "", false).trim().toString().toFloatOrNull()
                        if (f2 != null) {
                                // For example 30.6 × 9/5 + 32 = 87.08, printed as "87.1°F". If
                                // parsing fails, the original Celsius string is returned.
                                b1 = String.format("%.1f\u00b0F", f2 * 9.0F / 5.0F + 32.0F)
                        }
                } catch (e: Exception) {}
        }

        return b1
}


/**
 * Lays out a clock with a centred colon, the weekday, an optional gradient divider, a pill-shaped
 * level bar and the battery panel. Several parameters are used for other jobs than their names
 * say: ringSize is the bar height, ringStrokeWidth is the gap above and below it, fontWeight is
 * its width fraction, labelLetterSpacing is the divider row's width fraction, and headerFontSize
 * is the weekday's letter spacing.
 */
@Composable
@JvmStatic
@JvmName("BatteryCard")
fun BatteryCard(
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel,
    timeFontSize: TextUnit = 65.sp,
    isDarkTheme: Boolean,
    currentTime: Date = Date(),
    ringSize: Dp,
    ringStrokeWidth: Dp = 38.dp,
    headerFontSize: TextUnit = 8.sp,
    infoFontSize: TextUnit = 20.sp,
    dividerDotSize: Dp = 8.dp,
    fontWeight: Float = 0.6f,
    timeLetterSpacing: TextUnit = 4.sp,
    labelLetterSpacing: Float = 0.4f,
    dividerTopSpacing: Dp = 18.dp,
    showBackGroundDisplay: Boolean = false,
    dividerSpacing: Dp = 8.dp,
    customFont: FontFamily? = null,
) {
    val settings by viewModel
        .settings
        .collectAsState()
    // A locally provided color index takes precedence over the stored one
    val colorIndex = LocalColorIndex.current ?: settings.colorIndex

    val batteryInfo by viewModel.batteryInfo.collectAsState()
    val batteryPercentage = (batteryInfo?.level ?: 0f).coerceIn(0f, 100f)

    // This reads status rather than chargeStatus and compares exactly, so only "Charging" with
    // that capitalisation starts the pulse.
    val isCharging = batteryInfo?.status == "Charging"

    val primaryColor = AppColors.get(colorIndex)
    // iosStyleBatteryPercentage makes the time, the weekday and the panel all use the primary
    // colour. Otherwise each takes its own stored index.
    val finalSecondaryColor =
        if (settings.iosStyleBatteryPercentage)
            primaryColor
        else
            AppColors.get(settings.appAccentColorIndex)
    val chargingTextColor =
        if (settings.iosStyleBatteryPercentage || settings.dateColor == -1)
            primaryColor
        else
            AppColors.get(settings.dateColor)

    val batteryOverlayColor =
        if (settings.iosStyleBatteryPercentage)
            primaryColor
        else
            AppColors.get(settings.infoColorIndex)

    val useTwentyFourHourFormat = settings.use12HourFormat
    val dateFormatStyle = settings.dateFormatStyle
    // The formatter runs only when the time, the format flag or the date style changes, and it
    // returns at least three parts.
    val formattedTime = remember(currentTime, useTwentyFourHourFormat, dateFormatStyle) {
        getFormattedTimeNonComposable(
            currentTime,
            useTwentyFourHourFormat,
            dateFormatStyle
        )
    }
    // The first two parts are joined with a colon, and that colon is the one formatTimeText
    // shifts.
    val timeStr = "${formattedTime.first}:${formattedTime.second}"

    val day = remember(currentTime) {
        SimpleDateFormat("EEEE", Locale.getDefault()).format(currentTime).uppercase()
    }

    // The bar's Animatable holds a 0..1 fraction, not a percentage, so 45 percent animates toward
    // 0.45.
    val animatedBatteryLevelForProgress = remember { Animatable(0f) }
    LaunchedEffect(batteryPercentage) {
        animatedBatteryLevelForProgress.animateTo(batteryPercentage / 100f)
    }
    val chargingAlpha = remember { Animatable(0.6f) }
    LaunchedEffect(isCharging) {
        if (isCharging) {
            // This loop runs until the effect is cancelled, which happens when isCharging changes.
            // Each pass fades to full opacity over 1000 ms and back to 0.6 over 1000 ms.
            while (true) {
                chargingAlpha.animateTo(1f, tween(1000))
                chargingAlpha.animateTo(0.6f, tween(1000))
            }
        } else {
            // The alpha settles back at 0.6, but the bar ignores it when not charging and draws
            // the full primary colour.
            chargingAlpha.animateTo(0.6f)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = clockAnnotatedText(timeStr, FontCatalog.get(settings.fontTypeIndex).fontFamily),
            color = finalSecondaryColor,
            fontSize = timeFontSize,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontCatalog.get(settings.fontTypeIndex).fontFamily,
            letterSpacing = timeLetterSpacing
        )

        Text(
            text = day,
            color = chargingTextColor,
            fontSize = timeFontSize * 0.2f,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = headerFontSize
        )

        Spacer(modifier = Modifier.height(dividerTopSpacing))

        // The divider is shown on the light theme, or on the dark theme only when the background
        // display is requested.
        if (!isDarkTheme || showBackGroundDisplay) {
            Row(
                modifier = Modifier.fillMaxWidth(labelLetterSpacing),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Canvas(modifier = Modifier.weight(1f).height(1.dp)) {
                    // The gradients run from transparent toward the dot on the left and away from
                    // it on the right, so both lines fade at their outer ends.
                    drawLine(
                        brush = Brush.horizontalGradient(listOf(Color.Transparent, primaryColor)),
                        start = Offset(0f, center.y),
                        end = Offset(size.width, center.y),
                        strokeWidth = size.height
                    )
                }
                Spacer(modifier = Modifier.width(dividerSpacing))
                Canvas(modifier = Modifier.size(dividerDotSize)) {
                    drawCircle(color = primaryColor)
                }
                Spacer(modifier = Modifier.width(dividerSpacing))
                Canvas(modifier = Modifier.weight(1f).height(1.dp)) {
                    drawLine(
                        brush = Brush.horizontalGradient(listOf(primaryColor, Color.Transparent)),
                        start = Offset(0f, center.y),
                        end = Offset(size.width, center.y),
                        strokeWidth = size.height
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(ringStrokeWidth))
        Canvas(
            modifier = Modifier
                .fillMaxWidth(fontWeight)
                .height(ringSize)
        ) {
            // A corner radius of half the height turns both rectangles into pills whatever the bar
            // height is.
            val radius = CornerRadius(size.height / 2)
            drawRoundRect(color = primaryColor.copy(alpha = 0.2f), cornerRadius = radius)
            // The fill width is the animated fraction of the track. With a 300 px track at 0.45
            // the fill is 135 px, and it pulses only while charging.
            drawRoundRect(
                color = if (isCharging) primaryColor.copy(alpha = chargingAlpha.value) else primaryColor,
                size = Size(size.width * animatedBatteryLevelForProgress.value, size.height),
                cornerRadius = radius
            )
        }
        Spacer(modifier = Modifier.height(ringStrokeWidth))

        // isDarkTheme goes into the panel's fourth argument, where other callers pass a highlight
        // or compact flag.
        BatteryPanelHelper(batteryInfo, infoFontSize, viewModel, isDarkTheme, batteryOverlayColor)
    }
}

/**
 * Shows a bold clock, a date line that can carry custom text, and the battery panel. The colours
 * follow the same iOS-style and per-element index rules as BatteryCard.
 */
@Composable
@JvmStatic
@JvmName("BatteryDetails")
fun BatteryDetails(
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel,
    timeFontSize: TextUnit = 66.sp,
    isDarkTheme: Boolean,
    currentTime: Date = Date(),
    labelFontSize: TextUnit = 5.sp,
    dateFontSize: TextUnit = 14.sp,
    timeLetterSpacing: TextUnit = 3.sp,
    infoTopSpacing: Dp = 18.dp,
    infoFontSize: TextUnit = 15.sp,
) {
    val settings by viewModel
        .settings
        .collectAsState()
    // A locally provided color index takes precedence over the stored one
    val colorIndex = LocalColorIndex.current ?: settings.colorIndex

    val batteryInfo by viewModel.batteryInfo.collectAsState()
    val batteryPercentage = (batteryInfo?.level ?: 0f).coerceIn(0f, 100f)

    // The same exact, case-sensitive check as in BatteryCard is used for charging.
    val isCharging = batteryInfo?.status == "Charging"

    val primaryColor = AppColors.get(colorIndex)

    val displayColor =
        if (settings.iosStyleBatteryPercentage)
            primaryColor
        else
            AppColors.get(settings.appAccentColorIndex)

    val chargingTextColor =
        if (settings.iosStyleBatteryPercentage || settings.dateColor == -1)
            primaryColor
        else
            AppColors.get(settings.dateColor)

    val finalSecondaryColor =
        if (settings.iosStyleBatteryPercentage)
            primaryColor
        else
            AppColors.get(settings.infoColorIndex)

    // The custom text colour has its own index, unless the iOS-style switch forces the primary
    // colour.
    val customTextColor =
        if (settings.iosStyleBatteryPercentage)
            primaryColor
        else
            AppColors.get(settings.customTextColorIndex)

    val useTwentyFourHourFormat = settings.use12HourFormat
    val dateFormatStyle = settings.dateFormatStyle
    val formattedTime = remember(currentTime, useTwentyFourHourFormat, dateFormatStyle) {
        getFormattedTimeNonComposable(
            currentTime,
            useTwentyFourHourFormat,
            dateFormatStyle
        )
    }
    val formattedTimeString = "${formattedTime.first}:${formattedTime.second}"

    val day = remember(currentTime) {
        SimpleDateFormat("EEEE", Locale.getDefault()).format(currentTime).uppercase()
    }

    val animatedBatteryLevelForProgress = remember { Animatable(0f) }
    LaunchedEffect(batteryPercentage) {
        animatedBatteryLevelForProgress.animateTo(batteryPercentage / 100f)
    }
    val chargingAlpha = remember { Animatable(0.6f) }
    LaunchedEffect(isCharging) {
        if (isCharging) {
            while (true) {
                chargingAlpha.animateTo(1f, tween(1000))
                chargingAlpha.animateTo(0.6f, tween(1000))
            }
        } else {
            chargingAlpha.animateTo(0.6f)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bold weight goes both into formatTimeText's typeface resolution and, through the
        // same family, into the displayed style, so the colon offset is measured on the face that
        // is shown.
        Text(
            text = clockAnnotatedText(
                formattedTimeString,
                FontCatalog.get(settings.fontTypeIndex).fontFamily,
                FontWeight.Bold
            ),
            color = displayColor,
            style = MaterialTheme.typography.displayLarge.copy(
                fontSize = timeFontSize,
                fontFamily = FontCatalog.get(settings.fontTypeIndex).fontFamily,
                letterSpacing = timeLetterSpacing
            )
        )

        // As elsewhere, a dateColor of −1 means using the primary colour instead of a palette
        // entry.
        val dateColor =
            if (settings.iosStyleBatteryPercentage || settings.dateColor == -1)
                primaryColor
            else
                AppColors.get(settings.dateColor)

        // The formatter is called again here without remember, and only the third part, the date,
        // is used in this row.
        val dateParts = getFormattedTimeNonComposable(
            currentTime,
            settings.use12HourFormat,
            settings.dateFormatStyle
        )

        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicText(
                dateParts.third,
                Modifier,
                clockTextStyle().copy(color = dateColor, fontSize = dateFontSize)
            )

            // Custom text is added only when it is enabled, not empty, and the dark theme is off.
            // It follows a comma and an 8.dp gap.
            if (settings.showCustomText && settings.customText.length > 0 && !isDarkTheme) {
                BasicText(
                    ",",
                    style = clockTextStyle().copy(color = dateColor, fontSize = dateFontSize)
                )
                Spacer(modifier = Modifier.width(8.dp))
                BasicText(
                    settings.customText,
                    style = MaterialTheme.typography.labelLarge.copy(color = customTextColor)
                )
            }
        }

        Spacer(modifier = Modifier.height(infoTopSpacing))

        BatteryPanelHelper(batteryInfo, infoFontSize, viewModel, isDarkTheme, finalSecondaryColor)
    }

}


/**
 * Draws two horizontal bars, one for the current median and one for the peer median, on a shared
 * scale. A vertical marker shows maxCurrent when peers exist, with labels above and below.
 */
@Composable
@JvmStatic
fun currentAndPeerMedian(
    currentMedian: Int, peerMedian: Int, peerCount: Int,
    maxCurrent: Int, label: String,
) {
    // Upper bound of the chart scale, never below 1 to avoid dividing by zero
    val scaleMax = max(currentMedian, max(maxCurrent, 1))
    // The semantics description carries all values, because the Canvas itself exposes no text to
    // accessibility services.
    Column(Modifier, verticalArrangement = Arrangement.spacedBy(5.dp)) {
        Row(Modifier.fillMaxWidth()) {
            // Colours are stored as packed Long values and become Compose Colors through the ULong
            // constructor.
            Text(
                "$currentMedian mA",
                color = Color(AppColors.currentColor.toULong()),
                style = AppTypography.valueStyle(13.sp)
            )
            Text(
                "$peerMedian mA",
                color = Color(AppColors.peerColor.toULong()),
                style = AppTypography.valueStyle(13.sp)
            )
        }
        Canvas(
            Modifier.fillMaxWidth().height(116.dp).semantics {
                contentDescription = "$label: $currentMedian mA, Peer median: $peerMedian mA"
            }
        ) {
            // Each bar is 20 percent of the 116.dp height. The current bar starts at 20 percent
            // from the top and the peer bar at 60 percent.
            val barHeight = size.height * 0.2f
            // The width is proportional to scaleMax. With currentMedian 800 and maxCurrent 1200,
            // scaleMax is 1200 and the bar spans two thirds of the width.
            drawRect(
                Color(AppColors.currentColor.toULong()),
                topLeft = Offset(0f, size.height * 0.2f),
                size = Size(size.width * currentMedian / scaleMax, barHeight)
            )
            drawRect(
                Color(AppColors.peerColor.toULong()),
                topLeft = Offset(0f, size.height * 0.6f),
                size = Size(size.width * peerMedian / scaleMax, barHeight)
            )
            // Without peers no marker is drawn. With peers the 2.dp line sits at
            // maxCurrent/scaleMax of the width, which is the right edge whenever maxCurrent is the
            // largest value.
            if (peerCount > 0) {
                val x = size.width * maxCurrent / scaleMax
                drawLine(
                    Color(AppColors.textSecondary.toULong()),
                    Offset(x, 0f),
                    Offset(x, size.height),
                    strokeWidth = 2.dp.toPx()
                )
            }
        }
        Row(Modifier.fillMaxWidth()) {
            Text(label, color = Color(AppColors.textSecondary.toULong()), style = AppTypography.textStyle(12.sp))
            Text("Peer median", color = Color(AppColors.textSecondary.toULong()), style = AppTypography.textStyle(12.sp))
        }
    }
}

/**
 * A checkbox-like row. Tapping anywhere on it calls onClickText with the negated show value, and
 * the caller owns the checked state and must pass the new value back in.
 */
@Composable
@JvmStatic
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
        // When checked, the 22.dp box is filled and outlined in the primary text colour with a
        // black check. When unchecked it is transparent with a gray outline.
        Box(
            Modifier.size(22.dp)
                .background(
                    if (show) Color(AppColors.textPrimary.toULong()) else Color.Transparent,
                    RoundedCornerShape(4.dp)
                )
                .border(
                    2.dp,
                    if (show) Color(AppColors.textPrimary.toULong()) else Color.Gray,
                    RoundedCornerShape(4.dp)
                ),
            Alignment.Center
        ) {
            if (show) {
                // The null content description leaves the label text to describe the row.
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
            color = Color(AppColors.textPrimary.toULong()),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * A compact home tile with the two time parts from the formatter, the percentage in the level
 * colour, and a thin progress track. Compact mode shrinks the text, padding and track height.
 */
@Composable
@JvmStatic
fun homeScreen(
    modifier: Modifier,
    viewModel: HomeViewModel,
    parsed: Date = Date(),
    compact: Boolean = false
) {
    val batterConfig by viewModel.preferenceState.collectAsState()
    // A provided override wins over the stored color choice
    val levelColorCode = LocalColorIndex.current ?: batterConfig.colorIndex
    val batteryState by viewModel.batteryState.collectAsState()
    // Here the stored field is dateFormat, and the first two parts of the result are shown as
    // separate lines.
    val path = ActionRegistry.formatTime(parsed, batterConfig.use12HourFormat, batterConfig.dateFormat)
    // The bar falls back to 72 percent with no state, even though the text then shows "--%".
    val capacity = (batteryState?.level ?: 72.0f).coerceIn(0.0f, 100.0f)
    val levelColorCode2Compose = AppColors.levelColors[levelColorCode]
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
            Text("${path.first}", color = Color(AppColors.textSecondary.toULong()), fontSize = smallText)
            Text("${path.second}", color = Color(AppColors.textPrimary.toULong()), fontSize = mediumText)
            // roundToInt rounds half up, so 47.5 shows as 48%.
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
                // The inner bar's width fraction is capacity/100, for example 0.72, and
                // RoundedCornerShape(50) makes both ends fully round.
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

/**
 * Shows the time in the given font, then either the battery panel or a plain percentage. l1 is the
 * time size, l2 the readout size, and l3 the colour of both.
 */
@Composable
@JvmStatic
@JvmName("showChargeTime")
fun showChargeTime(
    modifier: Modifier = Modifier,
    date: Date,
    batteryInfo: BatteryInfo?,
    model: HomeViewModel?,
    l1: TextUnit,
    l2: TextUnit,
    l3: Color,
    fontFamily: FontFamily,
    use24Hour: Boolean,
    isCharging: Boolean,
    showLabel: Boolean = true
) {
    // "hh" gives a 12-hour hour without an AM/PM marker, so 14:05 shows as "02:05".
    val pattern = if (use24Hour) "HH:mm" else "hh:mm"
    // Formatted again only when the date or the pattern changes
    val timeText = remember(date, pattern) { SimpleDateFormat(pattern, Locale.getDefault()).format(date) }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        if (showLabel) {
            Text(
                text = formatTimeText(timeText, fontFamily, FontWeight.Bold),
                style = MaterialTheme.typography.displayLarge.copy(
                    color = l3,
                    fontSize = l1,
                    fontFamily = fontFamily
                )
            )
        }
        // A 4.dp gap appears only when not charging, which places the readout slightly differently
        // in the two states.
        if (!isCharging) Spacer(modifier = Modifier.height(4.dp))
        // The panel needs both the model and the info. Otherwise a plain truncated percentage is
        // shown at 80 percent alpha, with 0 when info is null.
        if (model != null && batteryInfo != null) {
            BatteryPanelHelper(batteryInfo, l2, model, isCharging, l3)
        } else {
            val level = batteryInfo?.level?.toInt() ?: 0
            Text(
                text = "$level%",
                style = MaterialTheme.typography.displaySmall.copy(
                    color = l3.copy(alpha = 0.8f),
                    fontSize = l2,
                    fontFamily = fontFamily
                )
            )
        }
    }
}

/**
 * Draws BatteryWaveCanvas with a fill that animates toward the battery level over 1200 ms, in a
 * colour that steps down as the level drops.
 */
@Composable
@JvmStatic
fun drawBatteryBars(
    modifier: Modifier,
    viewModel: HomeViewModel,
    l1: TextUnit,
    showLabel: Boolean = false
) {
    val preferenceState by viewModel.preferenceState.collectAsState()
    val colorIndex: Int = LocalColorIndex.current ?: preferenceState.color
    val batteryState by viewModel.batteryState.collectAsState()
    val l2: Color = indicatorColors[colorIndex]
    // Without battery state the level is taken as 75 and clamped to 0..100.
    val level: Float = (batteryState?.level ?: 75.0f).coerceIn(0.0f, 100.0f)
    // The State object itself is passed to the canvas lambda below, so it reads the animated value
    // while drawing.
    val animated = animateFloatAsState(targetValue = level, animationSpec = tween(1200), label = "bars_fill")
    // Both comparisons are strict: below 20 uses the first fixed colour, 20 up to just under 50
    // the second, and 50 or more the indicator colour.
    val warningColor: Color = if (level < 20.0f) Color(4293874512L) else if (level < 50.0f) Color(4294953512L) else l2
    val showAll = preferenceState.showAllTextInIndicatorColor
    val fontPresets = fontPresetList
    val str = fontPresets.getOrNull(preferenceState.chargeLimitThreshold)
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The caller's modifier is applied to both the Column and the Canvas inside it.
        Canvas(modifier = modifier) {
            BatteryWaveCanvas(1.5f.dp, warningColor, animated).invoke(this)
        }
    }
}

/**
 * Strips "°C" and any other degree sign, trims the spaces and parses the rest. "36.5°C" gives
 * 36.5, while null or text such as "n/a" gives null.
 */
@JvmStatic
fun parseTemperature(s: String?): Float? =
    s?.replace("°C", "")?.replace("°", "")?.trim()?.toFloatOrNull()

/**
 * Maps a temperature to one of three fixed colours. The bounds are inclusive from below, so 40 is
 * in the top band, 37 in the middle band, and anything under 35 in the lowest.
 */
@JvmStatic
@JvmName("tempColor")
fun tempColor(f: Float): Color = when {
    f >= 40f -> Color(4293874512L)
    f >= 35f -> Color(4294948685L)
    else     -> Color(4285053567L)
}

/**
 * Multiplies the current magnitude in thousandths by the parsed voltage and prints one decimal.
 * For example, −1500 with "3.8V" gives 1.5 × 3.8 = 5.7.
 */
@JvmStatic
fun formatVoltage(i: Int, s: String?): String {
    // The V is removed without regard to case. A missing or unparsable voltage counts as 4.2.
    val v = s?.replace("V", "", ignoreCase = true)?.trim()?.toFloatOrNull() ?: 4.2f
    return String.format("%.1f", abs(i) / 1000f * v)
}

/**
 * When disabled, the modifier is returned untouched, so there is no click handling, no ripple and
 * no click semantics.
 */
@JvmStatic
fun conditionalClickable(m: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    if (enabled) m.clickable(onClick = onClick)
    else m

/**
 * Draws a pill-shaped label with text next to a point, flipping it to the other side when the
 * preferred side would leave the canvas. hPad and vPad set the pill's padding, and cornerRadius is
 * used as the gap between the point and the tag.
 */
@JvmStatic
@JvmName("drawValueTag")
fun DrawScope.drawValueTag(
    text: String,
    position: Offset,
    color: Color,
    measurer: TextMeasurer,
    style: TextStyle,
    density: Density,
    labelPosition: LabelPosition = LabelPosition.Above
) {
    val textColor = Color(4279505935L)
    // Measuring first gives the text size that the tag's width and height are built from.
    val measured = measurer.measure(text, style)

    val hPad = with(density) { 6.dp.toPx() }
    val vPad = with(density) { 3.dp.toPx() }
    val cornerRadius = with(density) { 7.dp.toPx() }
    val tagW = hPad * 2f + measured.size.width
    val tagH = 2f * vPad + measured.size.height

    var tagX: Float
    var tagY: Float

    // Place the tag next to the point while keeping it inside the canvas
    when (labelPosition) {
        LabelPosition.Above -> {
            // The tag is centred on the point but clamped into the canvas. coerceAtLeast(0) keeps
            // the upper bound from going below 0 when the tag is wider than the canvas, which
            // would make coerceIn throw. For example, a 120 px tag on a 100 px canvas is placed at
            // x = 0.
            tagX = (position.x - tagW / 2f).coerceIn(0f, (size.width - tagW).coerceAtLeast(0f))
            tagY = position.y - cornerRadius - tagH
            // When there is no room above, the tag moves below the point. For example, at a point
            // y of 10 with a 20 px tag and a 7 px gap, −17 becomes 17.
            if (tagY < 0f) tagY = cornerRadius + position.y
        }
        LabelPosition.Right -> {
            tagX = position.x + cornerRadius
            // Past the right edge, the tag moves to the left of the point with the same gap. Its
            // vertical position is centred and clamped like the horizontal one above.
            if (tagX + tagW > size.width) tagX = position.x - cornerRadius - tagW
            tagY = (position.y - tagH / 2f).coerceIn(0f, (size.height - tagH).coerceAtLeast(0f))
        }
    }

    // The rectangle's corner radius is half its height, which makes a full pill regardless of the
    // cornerRadius value.
    drawRoundRect(
        color = color,
        topLeft = Offset(tagX, tagY),
        size = Size(tagW, tagH),
        cornerRadius = CornerRadius(tagH / 2f, tagH / 2f)
    )

    // The text is drawn in a fixed packed colour, offset by the padding from the tag's corner.
    drawText(
        measured,
        color = textColor,
        topLeft = Offset(tagX + hPad, tagY + vPad)
    )
}

/**
 * Converts degrees to radians, for example 180 gives π and 90 gives π/2.
 */
@JvmStatic
fun toRadians(f: Float): Float = f * PI.toFloat() / 180f

/**
 * f is the radius and f2 the angle in radians. 0 points along +x, and growing angles turn toward
 * +y, which is downward on a Canvas, so they run clockwise on screen. For example, (0.8, 0) gives
 * (0.8, 0).
 */
@JvmStatic
@JvmName("polarToOffset")
fun polarToOffset(f: Float, f2: Float): Offset {
    return Offset(cos(f2) * f + 0f, sin(f2) * f + 0f)
}

/**
 * Sends the user to a place where the overlay permission can be granted. One manufacturer gets its
 * own permission editor screen, a device that already has the permission gets a toast, and every
 * other case calls onFallback.
 */
@JvmStatic
fun openOverlaySettings(context: Context, onFallback: () -> Unit) {
    try {
        when {
            // The comparison uses the lowercased manufacturer string, so it does not depend on how
            // the vendor capitalises its name.
            Build.MANUFACTURER.lowercase() == "xiaomi" -> {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                    setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"
                    )
                    // The package name extra tells the vendor editor which app's permissions to
                    // open.
                    putExtra("extra_pkgname", context.packageName)
                }
                context.startActivity(intent)
            }
            // Settings.canDrawOverlays is checked only for devices that did not match the
            // manufacturer branch. When it returns true, there is nothing left to grant.
            Settings.canDrawOverlays(context) -> {
                Toast.makeText(context, "Not applicable for your device", Toast.LENGTH_SHORT).show()
            }
            else -> onFallback()
        }
    } catch (e: Exception) {
        // Any exception, for example when the vendor activity is not present, leads to the
        // fallback first, then a short toast, and finally the report through logException.
        onFallback()
        Toast.makeText(context, "Not applicable for your device", Toast.LENGTH_SHORT).show()
        context.applicationContext
        logException(e, true)
    }
}

    // Chart members of StatusAndChartComposables.kt.
    @JvmStatic
    @Composable
    fun valueBar(values: List<Float>, color: Long, modifier: Modifier) {
        // A new draw lambda is built from the values and the packed colour on each recomposition,
        // and the Canvas hands all drawing to it.
        Canvas(modifier, app.battery.ui.ChartDrawLambda(values, color))
    }

    /** The value followed by the suffix, e.g. 90 and "%" give "90%". */
    @JvmStatic
    fun withSuffix(value: Any?, suffix: String): String = "$value$suffix"
}
