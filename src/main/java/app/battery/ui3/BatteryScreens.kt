/*
 * Draws battery readouts with Jetpack Compose and provides helpers that format battery values and
 * open the camera or an overlay-permission screen. The composables collect user settings and
 * battery info from a HomeViewModel as Compose state, so a new value recomposes them. Settings
 * indices pick colours and fonts from shared lists, and BatteryPanelHelper draws the detailed
 * panel. The formatters turn strings such as "4.2V" or "36.6°C" into display text, falling back to
 * defaults or the raw input when parsing fails. The camera path checks for a camera, asks to
 * dismiss the keyguard if the device is locked, then tries a still-image camera intent before an
 * image-capture intent, reporting errors through ActionRegistry and toasts.
 */
package app.battery.ui3

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brasatix.ellalix.viewmodel.HomeViewModel

import components.BatteryPanelHelper
import app.aod.ui.ActionRegistry.defaultCallback as crashReportAction
import app.aod.ui.ActionRegistry.reportException as logException
import app.aod.ui.ActionRegistry.reportException
import app.battery.BatteryInfo
import app.settings.UserSettings
import androidx.compose.ui.graphics.Color.Companion.Red as BoltColor
import app.font.AppColors2.stopColorList as batteryColors
import app.theme.FontCatalog.fonts as fontOptions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import app.battery.ui3.Point2F as CirclePoint

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

// Origin of the circle coordinate space
private val circleOrigin = CirclePoint(0f, 0f)

/**
 * Shows the time above a battery readout. When both viewModel and batteryInfo are given, the
 * readout comes from BatteryPanelHelper; otherwise it is a plain percentage text.
 */
@Composable
fun DateLabel(
    modifier: Modifier = Modifier,
    date: Date,
    batteryInfo: BatteryInfo?,
    viewModel: HomeViewModel? = null,
    fontSize: TextUnit,
    percentFontSize: TextUnit,
    color: Color,
    fontFamily: FontFamily,
    is24Hour: Boolean,
    includeAll: Boolean = false,
    showTime: Boolean = true
) {
    // "hh" is the 12-hour hour with no AM/PM marker, so 14:05 shows as "02:05".
    val format = if (is24Hour) "HH:mm" else "hh:mm"
    // Keyed on date and pattern, so the SimpleDateFormat is built and run again only when one of
    // them changes, not on every recomposition.
    val formattedDate = remember(date, format) {
        SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // With showTime false, only the battery readout is left in the column.
        if (showTime) {
            Text(
                text = formattedDate,
                color = color,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
                letterSpacing = 2.sp
            )
        }
        // The extra gap is only added in the compact layout. When includeAll is true the panel
        // follows the time directly.
        if (!includeAll) {
            Spacer(modifier = Modifier.padding(4.dp))
        }

        // Both values are needed, because BatteryPanelHelper takes the view model and a non-null
        // BatteryInfo.
        if (viewModel != null && batteryInfo != null) {
            BatteryPanelHelper(
                batteryInfo,
                percentFontSize,
                viewModel,
                includeAll,
                color
            )
        } else {
            // The float level is truncated, not rounded, so 57.9 shows as "57%". Without battery
            // info, the text is "0%".
            val batteryLevel = batteryInfo?.level?.toInt()?.toString() ?: 0
            Text(
                text = "${batteryLevel}%",
                color = color.copy(alpha = 0.8f),
                fontSize = percentFontSize,
                fontWeight = FontWeight.Medium,
                fontFamily = fontFamily
            )
        }
    }
}

/**
 * Draws five tilted, rounded bars that grow in height from left to right. They fill in turn as the
 * battery level rises, and the change is animated over 1.2 s.
 */
@Composable
fun BatteryStatusCard(
    modifier: Modifier,
    viewModel: HomeViewModel,
    fontSize: TextUnit,
    includeAll: Boolean = false
) {
    val userSettingsStateHolder = viewModel.userSettings.collectAsState()
    val batteryInfoStateHolder = viewModel.batteryInfo.collectAsState()

    // The cast assumes the settings flow holds a UserSettings. colorIndex must be a valid index
    // into batteryColors.
    val userSettings = userSettingsStateHolder.value as UserSettings
    val SelectedBattery = batteryColors[userSettings.colorIndex]

    // Get the battery level
    val currentLevel =
        (batteryInfoStateHolder.value as? BatteryInfo)?.level?.coerceIn(0f, 100f) ?: 75f

    // Animated value for level
    val animatedLevel = animateFloatAsState(
        targetValue = currentLevel,
        animationSpec = tween(durationMillis = 1200),
        label = "bars_fill"
    )

    // Map battery level to color
    val color = when {
        // Below 20 and below 50 the fill uses fixed colours. At 50 and above it uses the colour
        // the user picked.
        currentLevel < 20f -> Color(0xFFEF5350)
        currentLevel < 50f -> Color(0xFFFFCA28)
        else -> SelectedBattery

    }

    val highContrastMode = userSettings.highContrastMode
    // getOrNull gives null for an index outside the font list instead of throwing.
    val selectedFont = fontOptions.getOrNull(userSettings.fontIndex)

    // Stroke width in pixels, shared by the outline of the filled part and the outline of the
    // whole bar.
    val strokeWidth = 1.5f

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Canvas(
            modifier = modifier,
        ) {
            // Sizes are raw pixels, not dp, so the bars look smaller on denser screens.
            val barWidth = 12f
            // Each bar starts 12 + 9.6 = 21.6 px after the one before it.
            val barSpacing = barWidth * 0.8f
            val numBars = 5

            // Worked heights for a canvas height h: bar 0 is 0.3h tall (curveFactor 1, no
            // reduction). Bar 2 has a base of 0.62h, curveFactor 0, and loses 10%, giving 0.558h.
            for (i in 0 until numBars) {

                val baseHeight = size.height * (0.3f + 0.16f * i)
                val centerIndex = (numBars - 1) / 2f
                // The result is 1 at the outer bars and 0 at the middle one (index 2), so the
                // middle bar loses the most height.
                val curveFactor = kotlin.math.abs(i - centerIndex) / centerIndex
                val minHeightAdjustment = baseHeight * (0.1f * (1f - curveFactor))
                val barHeight = baseHeight - minHeightAdjustment
                // Bars start at 10% of the width and step right. Placing the bar at y = height -
                // barHeight puts all bottoms on the canvas floor.
                val x = (i * (barWidth + barSpacing)) + size.width * 0.1f
                val y = size.height - barHeight

                // Apply staggered fill level
                val barPercentage = animatedLevel.value / 100f
                // Each bar covers one fifth of the level range: bar i fills while the level is
                // between i*20% and (i+1)*20%.
                val barIncrement = 1.0f / numBars
                val barThreshold = i * barIncrement

                // Earlier bars get a larger boost: 0.2 for bar 0, falling to 0.04 for bar 4.
                val baseEnhancement = 0.2f * (1f - (i.toFloat() / numBars))

                // Example at a level of 50: bars 0 and 1 are full (bar 0 gives 1 + 0.2*1.8 =
                // 1.36). Bar 2 is half way: 0.5 * (1 + 0.12*1.8) = 0.608. Bars 3 and 4 are empty.
                val barFillAmount = when {
                    barPercentage <= barThreshold -> 0f // Empty
                    barPercentage >= barThreshold + barIncrement -> {
                        1f + baseEnhancement * 1.8f // Significantly enhance filled bars
                    } // Fully filled with enhancement
                    else -> {
                        // Fraction of this bar's fifth of the range that the level has passed,
                        // from 0 to 1.
                        val fillLevel = (barPercentage - barThreshold) / barIncrement
                        // The boost can push a partial fill above 1. Such values skip the easing
                        // below and are capped at 1 when drawn.
                        fillLevel * (1f + baseEnhancement * 1.8f) // Apply enhancement to partial fills
                    }
                }

                // Apply a curve effect to make the fill look more natural
                val curvedFill = if (barFillAmount in 0f..1f && barFillAmount > 0f) {
                    // Apply easeOutQuad curve to the fill
                    barFillAmount * (2f - barFillAmount)
                } else barFillAmount

                // Draw background bar (unfilled)
                withTransform({
                    // Translating first makes the bar's top-left the local origin, so every draw
                    // below uses bar-relative coordinates.
                    translate(x, y)
                    // Rotating about the bar's centre tilts it 15° counter-clockwise in place
                    // instead of swinging it around the origin.
                    rotate(-15f, pivot = Offset(barWidth / 2f, barHeight / 2f))
                }) {
                    // The grey track is drawn first so the fill and outlines paint over it.
                    drawRoundRect(
                        cornerRadius = CornerRadius(8f, 8f),
                        color = Color.Gray.copy(alpha = 0.2f),
                        topLeft = Offset.Zero,
                        size = Size(barWidth, barHeight)
                    )

                    // Draw filled portion with gradient
                    if (curvedFill > 0f) {
                        // Continuing the example, bar 2's 0.608 eases to 0.608 * (2 - 0.608) ≈
                        // 0.846 of barHeight. Full bars are capped at exactly barHeight.
                        val filledHeight =
                            barHeight * curvedFill.coerceAtMost(1f)

                        // Create a more vibrant gradient
                        val gradient = Brush.verticalGradient(
                            colors = listOf(
                                color,
                                color.copy(alpha = 0.85f)
                            ),
                            startY = barHeight - filledHeight,
                            endY = barHeight
                        )

                        // Draw black border
                        drawRoundRect(
                            cornerRadius = CornerRadius(8f, 8f),
                            color = Color.Black,
                            topLeft = Offset(0f, barHeight - filledHeight),
                            size = Size(barWidth, filledHeight),
                            style = Stroke(width = strokeWidth)
                        )


                        // Inset by 1.5 px on each side (3 px total) so the gradient sits inside
                        // the black stroke drawn just before it.
                        drawRoundRect(
                            cornerRadius = CornerRadius(8f, 8f),
                            brush = gradient,
                            topLeft = Offset(1.5f, barHeight - filledHeight + 1.5f),
                            size = Size(barWidth - 3f, filledHeight - 3f)
                        )
                    }

                    // Draw border around the entire bar
                    drawRoundRect(
                        cornerRadius = CornerRadius(8f, 8f),
                        color = Color.Black,
                        topLeft = Offset.Zero,
                        size = Size(barWidth, barHeight),
                        style = Stroke(width = strokeWidth)
                    )
                }
            }
        }
    }
}

/**
 * Draws expanding, fading rings behind the battery panel while the battery reports "Charging". The
 * ring colour turns to the bolt colour at 20% or less when the user enables that.
 */
@Composable
fun ChargingRingAnimation(
    modifier: Modifier,
    viewModel: HomeViewModel,
    includeAll: Boolean = false,
    fontSize: TextUnit = 42.sp
) {
    val preferencesState = viewModel.userSettings.collectAsState()
    // The status check ignores case, so "charging" and "CHARGING" also count as charging.
    val batteryInfoStateHolder = viewModel.batteryInfo.collectAsState()

    // Determine charging state
    val isCharging =
        (batteryInfoStateHolder.value as? BatteryInfo)?.status?.equals(
            "Charging",
            ignoreCase = true
        ) == true
    val safeBatteryInfo = batteryInfoStateHolder.value as? BatteryInfo

    // Separate animation controllers for different effects
    val waveRadius = remember { Animatable(0f) }
    val waveAlpha = remember { Animatable(0f) }
    val wavePhase = remember { Animatable(0f) }
    // While charging the rings fade in over 1 s and the phase runs 0..1 every 3 s, restarting
    // from 0. When charging stops they are reset, so the next charge fades in again.
    LaunchedEffect(isCharging) {
        // The infinite phase animation never returns. The fade-ins are launched as child
        // coroutines so they run alongside it, and everything is cancelled when LaunchedEffect
        // restarts on a new isCharging value.
        if (isCharging) {
            launch { waveRadius.animateTo(1f, tween(1000)) }
            launch { waveAlpha.animateTo(1f, tween(1000)) }
            wavePhase.animateTo(1f, infiniteRepeatable(tween(3000, easing = LinearEasing)))
        } else {
            waveRadius.snapTo(0f)
            waveAlpha.snapTo(0f)
            wavePhase.snapTo(0f)
        }
    }

    // The rings are spread evenly over the cycle, at phase offsets 0, 1/3 and 2/3.
    val waveCount = 3

    // Check if battery level is low (20% or less)
    val isLowBattery = (safeBatteryInfo?.level ?: Float.MAX_VALUE) <= 20f
    // Without a level, MAX_VALUE is used, so missing battery info never counts as low.
    val userSettings = preferencesState.value as UserSettings
    val shouldShowLowBatteryColor = isLowBattery && userSettings.lowBatteryColorEnabled

    // Determine colors based on input and settings - define this once
    val color = if (shouldShowLowBatteryColor) {
        BoltColor // Low battery color
    } else {
        // Both colour indices must be valid indices into batteryColors.
        batteryColors[userSettings.colorIndex]
    }

    // The panel reuses the main color in high contrast mode
    val panelColor = if (userSettings.highContrastMode) {
        color
    } else {
        batteryColors[userSettings.secondaryColorIndex]
    }

    // Box container with centering
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.background(Color.Transparent)
    ) {
        // Draw wave ripples when charging
        Canvas(modifier = modifier) {
            // Rings are centred on the canvas, which is sized by the caller's modifier, not by the
            // Box.
            val center = Offset(size.width / 2, size.height / 2)

            if (isCharging) {
                for (i in 0 until waveCount) {
                    val phaseOffset = i.toFloat() / waveCount
                    // Example with wavePhase 0.5: ring 1 has phase (0.5 + 0.333) % 1 ≈ 0.833,
                    // giving a radius factor ≈ 0.833 * 0.833 ≈ 0.694 and an alpha ≈ 0.167 * 0.5 ≈
                    // 0.083.
                    val currentPhase = (wavePhase.value + phaseOffset) % 1f

                    // The radius grows with the phase but is damped by up to 20%, while the alpha
                    // falls to 0 as the phase nears 1, so each ring fades as it widens.
                    val radiusMultiplier = 1f - (0.2f * currentPhase)
                    val alphaMultiplier = 1f - currentPhase

                    val radius = waveRadius.value * radiusMultiplier * currentPhase
                    val alpha = waveAlpha.value * alphaMultiplier * 0.5f

                    // Rings that have almost faded out are skipped instead of being drawn
                    // invisibly.
                    if (alpha > 0.01f) {
                        drawCircle(
                            color = color.copy(alpha = alpha),
                            radius = radius * size.minDimension * 0.18f,
                            center = center
                        )
                    }
                }
            }

        }

        // Battery content panel
        BatteryPanelHelper(
            batteryInfoStateHolder.value,
            fontSize,
            viewModel,
            includeAll,
            panelColor
        )
    }
}

/**
 * Normalises a voltage string to two decimals, for example "4.2V" to "4.20 V". Unparseable text is
 * returned as given, and null becomes "0".
 */
fun formatVoltage(voltage: String?): String {
    try {
        // Remove "V" and parse the numeric part
        val numericPart =
            voltage?.replace("V", "", ignoreCase = true)?.trim()?.toFloatOrNull()
        return if (numericPart != null) {
            // String.format uses the default locale, so the decimal separator can be a comma.
            String.format(
                "%.2f V",
                numericPart
            ) // Display as Volts with 2 decimal places
        } else {
            voltage ?: "0" // Return original string if parsing fails
        }
    } catch (e: Exception) {
        return voltage ?: "0" // Return original value on any error
    }
}

/**
 * The state parameter only supplies the Fahrenheit switch. Without battery info, the fixed string
 * "30.6" is used as the raw temperature.
 */
fun formatTemperature(batteryInfo: BatteryInfo? = null, viewModel: MutableState<UserSettings>): String {
    // Get the raw temperature value
    val rawTemp = batteryInfo?.temperature ?: "30.6"

    // Check if fahrenheit is enabled
    val isFahrenheitEnabled = viewModel.value.useFahrenheit

    // In Celsius mode the raw string is passed through untouched, with its own unit text.
    if (isFahrenheitEnabled) {
        try {
            // Extract numeric value from temp string, stripping the degree markers
            val numericValue = rawTemp
                .replace("°C", "")
                .replace("°", "")
                .trim()
                .toFloatOrNull()

            // Convert Celsius to Fahrenheit and format
            return if (numericValue != null) {
                // Example: "36.6°C" becomes 36.6 * 9 / 5 + 32 = 97.88, shown as "97.9°F".
                val fahrenheitValue = (numericValue * 9 / 5) + 32
                String.format("%.1f°F", fahrenheitValue)
            } else {
                // Text that does not parse as a number is shown as it came in.
                rawTemp
            }
        } catch (e: Exception) {
            // Keep the raw value if conversion fails
            return rawTemp
        }
    } else {
        // Return raw temperature if fahrenheit is disabled
        return rawTemp
    }
}

// Helper function to determine color based on temperature
fun getTemperatureColor(temp: Float) = when {
    // Thresholds are inclusive: exactly 40 is red and exactly 35 is orange.
    temp >= 40f -> Color(0xFFEF5350) // High temperature (red)
    temp >= 35f -> Color(0xFFFFB74D) // Medium-high temperature (orange)
    else -> Color(0xFF68BA7F) // Normal temperature (green)
}

/**
 * Despite its name, returns power in watts: |current| in mA / 1000 times the volts. For example,
 * -1500 mA at "4.0V" gives "6.0". The sign of the current is dropped.
 */
fun formatCurrent(current: Int, voltage: String?): String {
    // Parse the voltage string, falling back to 4.2 V
    val voltageValue =
        voltage?.replace("V", "", ignoreCase = true)?.trim()?.toFloatOrNull() ?: 4.2f

    // Convert milliamperes to amperes and multiply by the voltage
    val powerInWatts = abs(current) / 1000f * voltageValue

    return String.format("%.1f", powerInWatts)
}

// formatPower and launchCamera stand also in BatteryCardKt.kt (the copy the app calls);
// these copies are kept apart here so the package holds one of each.
private object BatteryCardDuplicates {
/**
 * Like formatCurrent but with two decimals. Every character that is not a digit or a dot is
 * removed before parsing, so "4.0 V" with 1200 mA gives "4.80". A null current gives "0.00".
 */
fun formatPower(current: Int?, voltage: String): String {
    return try {
        // Extract numeric part from voltage (e.g. "4.2V" -> 4.2)
        val pattern = Pattern.compile("[^0-9.]")
        val matcher = pattern.matcher(voltage)
        val numericString = matcher.replaceAll("")
        // If the stripped text is empty or has more than one dot, parsing fails and 4.2 V is
        // assumed.
        val voltageValue = numericString.toFloatOrNull() ?: 4.2f

        // Calculate power: P = V * I
        val power = voltageValue * (current?.let { abs(it) } ?: 0) / 1000.0

        // Format to 2 decimal places
        String.format("%.2f", power)
    } catch (e: Exception) {
        // Any unexpected failure gives "0.00" instead of propagating.
        e.printStackTrace()
        "0.00"
    }
}

/**
 * Opens the camera from a possibly locked screen. It stops with a toast when there is no camera,
 * and asks the keyguard to be dismissed first when the device is locked.
 */
fun launchCamera(context: Context) {
    try {
        // Check if device has any camera
        val packageManager = context.packageManager
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(context, "This device doesn't have a camera", Toast.LENGTH_SHORT)
                .show()
            return
        }

        val keyguardManager =
            context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // Without a KeyguardManager the lock state cannot be checked, so the camera is launched
        // directly.
        if (keyguardManager == null) {
            launchCameraApp(context)
            return
        }

        val isLocked = keyguardManager.isKeyguardLocked
        if (isLocked) {
            try {
                // The context must be an Activity. Otherwise the cast throws and the catch below
                // shows the manual-unlock toast. The camera opens only from onDismissSucceeded,
                // once the user has unlocked.
                keyguardManager.requestDismissKeyguard(
                    context as Activity,
                    object : KeyguardManager.KeyguardDismissCallback() {
                        override fun onDismissSucceeded() {
                            launchCameraApp(context)
                        }

                        override fun onDismissError() {
                            Toast.makeText(
                                context,
                                "Unable to dismiss keyguard. Please unlock manually.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        override fun onDismissCancelled() {
                            Toast.makeText(
                                context,
                                "Camera launch cancelled. Please unlock and try again.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                )
            } catch (e: Exception) {
                logException(e, true)
                Toast.makeText(
                    context,
                    "Failed to dismiss lock screen. Please unlock manually.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            launchCameraApp(context)
        }
    } catch (e: Exception) {
        logException(e, true)
        Toast.makeText(
            context,
            "Unexpected error while launching camera: ${e.message}",
            Toast.LENGTH_SHORT
        ).show()
    }
}
}

/**
 * Returns the numeric Celsius value from strings such as "36.6°C" or "36.6°", or null for null or
 * non-numeric input.
 */
fun parseTemperature(tempString: String?): Float? {
    // Strip the degree markers and parse the numeric part
    val numericPart =
        tempString?.replace("°C", "")?.replace("°", "")?.trim()?.toFloatOrNull()

    return numericPart?.let {
        it
    }
}


/**
 * Degrees to radians, for example 180 to π.
 */
fun Float.toRadians(): Float = this * PI.toFloat() / 180f

// Point at the given angle (in radians) on a circle whose radius is the receiver
fun Float.pointOnCircle(angle: Float): CirclePoint {
    val centerX = 0f
    val centerY = 0f
    val x = cos(angle) * this + centerX
    val y = sin(angle) * this + centerY
    return CirclePoint(x, y)
}

/**
 * Tries the still-image camera intent, then an image-capture intent. After a successful start it
 * finishes the calling Activity, if the context is one.
 */
fun launchCameraApp(context: Context) {
    try {
        // Approach 1: Use the most direct approach for system camera
        val cameraIntent = Intent().apply {
            action = MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA
            // NEW_TASK is needed when the context is not an Activity, because starting an activity
            // from such a context without it throws.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Clear the task top and keep the camera out of recents
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }

        try {
            // Try to resolve activity before launching
            if (cameraIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(cameraIntent)
                Toast.makeText(context, "Opening camera app...", Toast.LENGTH_SHORT).show()

                // Close the current activity
                (context as? Activity)?.finish()
                return
            } else {
                // If resolveActivity returns null but no exception, try basic camera
                val basicCameraIntent =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                if (basicCameraIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(basicCameraIntent)
                    Toast.makeText(context, "Opening basic camera...", Toast.LENGTH_SHORT)
                        .show()

                    // Close the current activity
                    (context as? Activity)?.finish()
                    return
                } else {
                    // No camera app available
                    Toast.makeText(
                        context,
                        "No camera app found on your device",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
        } catch (e: Exception) {
            // If STILL_IMAGE_CAMERA fails, try basic camera as fallback
            logException(e, true)
            // Any exception from the first attempt leads to one more try with the plain capture
            // intent before giving up.
            val fallbackIntent =
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

            try {
                if (fallbackIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(fallbackIntent)
                    Toast.makeText(context, "Opening basic camera...", Toast.LENGTH_SHORT)
                        .show()

                    // Close the current activity
                    (context as? Activity)?.finish()
                    return
                } else {
                    Toast.makeText(
                        context,
                        "No camera app found on your device",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            } catch (innerException: Exception) {
                logException(innerException, true)
                Toast.makeText(
                    context,
                    "Failed to launch any camera app",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }

    } catch (e: SecurityException) {
        logException(e, true)
        Toast.makeText(
            context,
            "Camera permission denied. Please grant camera permission.",
            Toast.LENGTH_SHORT
        ).show()

    } catch (e: Exception) {
        logException(e, true)
        Toast.makeText(
            context,
            "Failed to launch camera: ${e.message}",
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Opens a vendor permission editor on devices whose lowercased manufacturer matches the when
 * branch. On other devices it calls onFallback only if the overlay permission is not yet granted,
 * and otherwise just shows a toast.
 */
fun Context.openOverlaySetting(onFallback: () -> Unit) {
    try {
        val crashAction = crashReportAction
        when (Build.MANUFACTURER.lowercase()) {
            "xiaomi" -> {
                // MIUI Permission Editor Activity
                val target = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                    setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"
                    )
                    // Passes this app's package name so the editor opens on this app's
                    // permissions.
                    putExtra("extra_pkgname", packageName)
                }
                startActivity(target)
            }
            else -> if (Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "Not applicable for your device", Toast.LENGTH_SHORT).show()
            } else {
                // The caller decides how to request the permission when overlays are not yet
                // allowed.
                onFallback()
            }
        }
    } catch (e: Exception) {
        // Fall back to the caller's handler if the settings screen can't be opened
        onFallback()
        // On any failure, for example no activity to handle the vendor intent, the fallback runs
        // first, then a toast is shown and the exception is reported.
        Toast.makeText(
            this,
            "Not applicable for your device",
            Toast.LENGTH_SHORT
        ).show()
        applicationContext
        reportException(e, true)
    }
}
