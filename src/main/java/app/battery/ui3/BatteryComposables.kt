package app.battery.ui3

import androidx.collection.FloatFloatPair as FloatPair
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.times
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
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import app.font.AppColors2
import app.font.localPalette as AppFontLocal
import app.font.AppColors
import app.settings.UserSettings
import android.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.toPath
import app.font.AppTypography
import kotlin.math.min
import androidx.compose.foundation.layout.height
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

import kotlin.math.PI
import android.content.Context
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.text.font.FontFamily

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
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Density
import app.aod.ui.ActionRegistry.reportException as logException
import androidx.compose.ui.geometry.Offset as Vector2
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

object BatteryComposables {
    init {
        FloatPair(0.0f, 0.0f)
    }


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
        val accent = AppFontLocal.current.accentColor
        Surface(
            modifier = modifier.fillMaxWidth().border(1.dp, accent, RoundedCornerShape(20.dp)),
            shape = RoundedCornerShape(20.dp),
            color = AppColors2.cardBackground,
        ) {
            Column {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
                Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
                if (locked) {
                    TextButton(onClick = onUnlock) {
                        // While locked, content is never composed. A null label leaves the unlock
                        // button with no text.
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

    @JvmStatic
    @Composable
    @JvmName("infoRow")
    fun infoRow(label: String, value: String, labelColor: Color, valueColor: TextUnit, compact: Boolean, modifier: Modifier) {
            val modifier4 = modifier.background(Color.White.copy(alpha = 0.055f), RoundedCornerShape(10.dp)).padding(
                if (compact) 2.dp else 4.dp,
                if (compact) 5.dp else 8.dp,
            )
            val verticalAlignment = Alignment.CenterHorizontally
            // The label and the value stack in a column, centred horizontally.
            Column(modifier4, Arrangement.Top, verticalAlignment) {
            Text(label, color = labelColor, overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = AppColors.titleStyle(valueColor).copy(fontWeight = FontWeight.Bold, lineHeight = valueColor))
            // Compact rows show only the label. The value text is drawn only in full mode.
            if (!compact) {
                val q = AppTypography.captionStyle(valueColor * 0.78f, 1.2.sp)
                Text(value, color = Color.Gray, overflow = TextOverflow.Ellipsis, maxLines = 1, style = q)
            }
            }
    }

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

    // Builds styled text for a time string in which every ':' gets a baseline shift, so the
    // colon sits centred on the digits of the resolved typeface. The typeface and the text are
    // remembered and rebuilt only when their inputs change.
    @JvmStatic
    @Composable
    fun formatTimeText(time: String, fontFamily: FontFamily, fontWeight: FontWeight? = FontWeight.Normal): AnnotatedString {
        val weight: FontWeight? = fontWeight
        val resolver = LocalFontFamilyResolver.current
        val typefaceInvalid = remember(resolver, fontFamily, weight) {
            // A failing font load leaves the typeface null, and the paints below then use
            // their default typeface.
            runCatching {
                resolver.resolve(fontFamily, weight ?: FontWeight.Normal, FontStyle.Normal, FontSynthesis.All).value as Typeface
            }.getOrNull()
        }
        val typeface = typefaceInvalid as Typeface?
        val cachedText = remember(time, typeface) {
            val paint = Paint()
            paint.typeface = typeface
            // Measuring at text size 100 makes the offsets proportional to text size, so the
            // final ratio holds at any rendered size.
            paint.textSize = 100.0f
            val ascent = paint.ascent()
            val boundsPaint = Paint()
            boundsPaint.typeface = typeface
            boundsPaint.textSize = 100.0f
            val digitBounds = Rect()
            boundsPaint.getTextBounds("0", 0, 1, digitBounds)
            val colonBounds = Rect()
            boundsPaint.getTextBounds(":", 0, 1, colonBounds)
            val digitEmpty = digitBounds.isEmpty
            var baselineShift = 0.0f
            // offset that centers the colon on the digits
            val colonOffset = if (!digitEmpty && !colonBounds.isEmpty)
                (digitBounds.top + digitBounds.bottom) / 2.0f - (colonBounds.top + colonBounds.bottom) / 2.0f
            else 0.0f
            // Ascent is negative, and dividing by it expresses the offset as a fraction of
            // ascent. Example: digit bounds -72..0 have centre -36 and colon bounds -52..-4
            // have centre -28, so the offset is -8; with ascent -93 the shift is 0.086. If
            // either glyph has empty bounds, the shift stays 0.
            if (ascent < 0.0f) {
                baselineShift = colonOffset / ascent
            }
            val builder = AnnotatedString.Builder()
            for (index in 0 until time.length) {
                val ch = time[index]
                val text = builder
                if (ch == ':') {
                    // The style for each colon is pushed and popped around that single
                    // character, so the neighbouring digits keep the base style.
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

    // Row of small bars; the share of filled bars follows the charge percentage.
    @JvmStatic
    @Composable
    @JvmName("showChargeBars")
    fun showChargeBars(charge: Float, barColor: Color, isMini: Boolean, modifier: Modifier) {
            // 12 bars in mini mode, 20 otherwise; barCount also sets how many weighted bars the
            // loop below emits.
            val barCount: Int = if (isMini) {
                12
            } else {
                20
            }
            // charge is a percentage: 47 with 20 bars gives 0.47 * 20 = 9.4 before roundToInt, and
            // the result is passed with the range 0 to barCount.
            val filledBars = (charge / 100.0f * barCount).roundToInt().coerceIn(0, barCount)
            val rowModifier = modifier.height(if (isMini) 5.dp else 12.dp)
            val arrangementStart = Arrangement.Start
            Row(rowModifier, Arrangement.spacedBy(if (isMini) 1.dp else 3.dp), Alignment.Top) {
            for (index in 0 until barCount) {
                // Bars with an index below filledBars take barColor; the rest use a color built
                // from AppColors2.inactiveColor.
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
            // Mini uses smaller corners (7 against 12) and padding (3 and 4 against 8 and 10).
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
                Text(subtitle, color = Color.Gray, overflow = TextOverflow.Ellipsis, maxLines = 1, style = subtitleStyle)
            }
            }
    }

@JvmStatic
fun formatVoltage(s: String?): String {
        if (s != null) {
                val s1 = s.removeSuffix("V").trim().toString()
                if (s1 != null) {
                        val f2 = s1.toFloatOrNull()
                        // Null input, unparsable text and readings of zero or below all show an em
                        // dash. A reading of 3.8 prints as "3.80 V".
                        if (f2 != null && f2 > 0.0F) {
                                // String.format uses the default locale, so some devices print a
                                // comma as the decimal separator.
                                return String.format("%.2f V", f2)
                        }
                }
        }

        return "\u2014"
}

// Shows the temperature in Fahrenheit when the setting asks for it.
@JvmStatic
fun formatTemperature(info: BatteryInfo?, settingsState: MutableState<*>): String {
        // With no info, the text falls back to "30.6", which is still converted when Fahrenheit is
        // on.
        var b1: String = if (info != null) info.temperature else "30.6"
        if ((settingsState.value as UserSettings).useFahrenheit) {
                // Any parse failure leaves the original Celsius text in place.
                try {
                        val f2 = b1.replace("\u00b0C", "", false).replace("\u00b0", "", false).trim().toString().toFloatOrNull()
                        if (f2 != null) {
                                // Example: 30.6 gives 30.6 * 9 / 5 + 32 = 87.08, shown as
                                // "87.1°F".
                                b1 = String.format("%.1f\u00b0F", f2 * 9.0F / 5.0F + 32.0F)
                        }
                } catch (e: Exception) {}
        }

        return b1
}


@Composable
@JvmStatic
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
                Color(AppColors.currentColor.toULong()),
                topLeft = Offset(0f, size.height * 0.2f),
                size = Size(size.width * currentMedian / scaleMax, barHeight)
            )
            drawRect(
                Color(AppColors.peerColor.toULong()),
                topLeft = Offset(0f, size.height * 0.6f),
                size = Size(size.width * peerMedian / scaleMax, barHeight)
            )
            // The vertical marker sits at maxCurrent on the same scale and is drawn only when
            // peerCount is positive.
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

@JvmStatic
fun parseTemperature(s: String?): Float? =
    s?.replace("°C", "")?.replace("°", "")?.trim()?.toFloatOrNull()

/**
 * Thresholds are inclusive: 40 and above, then 35 up to 40, then everything below 35.
 */
@JvmStatic
@JvmName("tempColor")
fun tempColor(f: Float): Color = when {
    f >= 40f -> Color(4293874512L)
    f >= 35f -> Color(4294948685L)
    else     -> Color(4285053567L)
}

@JvmStatic
fun formatVoltage(i: Int, s: String?): String {
    val v = s?.replace("V", "", ignoreCase = true)?.trim()?.toFloatOrNull() ?: 4.2f
    // Multiplies abs(i)/1000 by the parsed value, or by 4.2 when s is null or unparseable. For
    // example, i = -1500 and "3.8 V" gives 1.5 * 3.8 = "5.7". The default locale decides the
    // decimal separator.
    return String.format("%.1f", abs(i) / 1000f * v)
}

@JvmStatic
fun conditionalClickable(m: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    if (enabled) m.clickable(onClick = onClick)
    else m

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
    val measured = measurer.measure(text, style)

    val hPad = with(density) { 6.dp.toPx() }
    val vPad = with(density) { 3.dp.toPx() }
    val cornerRadius = with(density) { 7.dp.toPx() }
    // With a text width of 40px, hPad 6dp at density 2 (12px) gives tagW = 12*2 + 40 = 64.
    val tagW = hPad * 2f + measured.size.width
    val tagH = 2f * vPad + measured.size.height

    var tagX: Float
    var tagY: Float

    // Place the tag next to the point while keeping it inside the canvas
    when (labelPosition) {
        LabelPosition.Above -> {
            // The upper bound is floored at 0 so the clamp range stays valid when the tag is wider
            // than the canvas. For example, width 100 and tagW 120 gives range 0..0, so tagX is 0.
            tagX = (position.x - tagW / 2f).coerceIn(0f, (size.width - tagW).coerceAtLeast(0f))
            tagY = position.y - cornerRadius - tagH
            // If the tag would pass the top edge, it flips below the point, keeping the same gap.
            if (tagY < 0f) tagY = cornerRadius + position.y
        }
        LabelPosition.Right -> {
            tagX = position.x + cornerRadius
            // If the tag overflows the right edge, it flips to the left of the point. The left
            // edge is not clamped.
            if (tagX + tagW > size.width) tagX = position.x - cornerRadius - tagW
            tagY = (position.y - tagH / 2f).coerceIn(0f, (size.height - tagH).coerceAtLeast(0f))
        }
    }

    drawRoundRect(
        color = color,
        topLeft = Offset(tagX, tagY),
        size = Size(tagW, tagH),
        cornerRadius = CornerRadius(tagH / 2f, tagH / 2f)
    )

    drawText(
        measured,
        color = textColor,
        topLeft = Offset(tagX + hPad, tagY + vPad)
    )
}

@JvmStatic
fun toRadians(f: Float): Float = f * PI.toFloat() / 180f

/**
 * f is the radius and f2 the angle in radians. For example, r = 10 at angle 0 gives (10, 0).
 * Because canvas y points down, growing angles turn clockwise on screen.
 */
@JvmStatic
fun polarToOffset(f: Float, f2: Float): Vector2 {
    return Vector2(cos(f2) * f + 0f, sin(f2) * f + 0f)
}

@JvmStatic
fun openOverlaySettings(context: Context, onFallback: () -> Unit) {
    try {
        when {
            // Xiaomi devices always get the MIUI permission editor, even when overlay permission
            // is already granted. If that activity cannot be started, the catch block runs the
            // fallback instead.
            Build.MANUFACTURER.lowercase() == "xiaomi" -> {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                    setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"
                    )
                    putExtra("extra_pkgname", context.packageName)
                }
                context.startActivity(intent)
            }
            // Reached only on other devices. When permission is already granted, only a toast is
            // shown and onFallback is not called.
            Settings.canDrawOverlays(context) -> {
                Toast.makeText(context, "Not applicable for your device", Toast.LENGTH_SHORT).show()
            }
            else -> onFallback()
        }
    } catch (e: Exception) {
        // Any exception from the branches above ends here, so the caller's fallback still runs
        // after a failed launch.
        onFallback()
        Toast.makeText(context, "Not applicable for your device", Toast.LENGTH_SHORT).show()
        context.applicationContext
        logException(e, true)
    }
}
}
