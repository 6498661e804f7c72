/*
 * Provides helpers for text spans and typefaces, layout constraint packing, packed offsets, task
 * awaiting, notification posting, and several Compose UI pieces. The span helpers take Compose
 * colors and text units and turn them into platform spans. The typeface helpers choose between a
 * style constant and a weight-based create depending on the API level. composedModifier stores a
 * factory inside the modifier chain, and materializeComposed later replaces it with the factory's
 * output, using the caller's composer. postNotification and isNotificationShown share notification
 * id 1001, so one can check what the other posted.
 */
package app.ellalix.support

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.service.notification.StatusBarNotification
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log

import androidx.activity.compose.LocalFullyDrawnReporterOwner
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat

import app.ellalix.callback.ComposeCallback
import app.ellalix.components.LocalColorIndex
import app.ellalix.home.SpacersHelper
import app.aod.ui.ActionRegistry
import app.font.AppColors2
import app.ellalix.theme.UiComponents

import com.brasatix.ellalix.activity.MainActivity
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.google.android.gms.tasks.Task

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine

/** Applies [color] (unless unspecified) as a foreground span over [start]..[end]. */
fun applyColorSpan(spannable: Spannable, color: Color, start: Int, end: Int) {
    val argb = color
    // An unspecified color adds no span, so whatever color is already on that range stays in
    // effect.
    if (argb != Color.Unspecified) {
        spannable.setSpan(ForegroundColorSpan(argb.toArgb()), start, end, 33) // SPAN_EXCLUSIVE_EXCLUSIVE
    }
}

/** Applies [size] as an absolute (sp) or relative (em) size span. */
fun applySizeSpan(spannable: Spannable, size: TextUnit, density: Density, start: Int, end: Int) {
    val sizeSp = size
    val type = sizeSp.type
    // Sp sizes become whole pixels through the density, and the false flag tells AbsoluteSizeSpan
    // the number is in pixels. For example, 14.sp at density 2.0 with font scale 1.0 gives a 28 px
    // span. A unit that is neither sp nor em adds no span.
    if (type == TextUnitType.Sp) { // sp
        spannable.setSpan(AbsoluteSizeSpan(with(density) { sizeSp.toPx() }.roundToInt(), false), start, end, 33)
    } else if (type == TextUnitType.Em) { // em
        // Em sizes are applied as a multiplier of the surrounding text size, so 1.5.em scales that
        // size by 1.5.
        spannable.setSpan(RelativeSizeSpan(sizeSp.value), start, end, 33)
    }
}

/**
 * Synthesizes bold and/or italic on [typeface] when [synthesis] allows it and the [base]
 * font doesn't already provide the requested [style] weight or [index] style.
 */
fun applyFontStyle(
    synthesis: Int,
    typeface: Any,
    base: j1.z_2,
    style: j1.t_2,
    index: Int
): Any {
    // Anything that isn't a platform Typeface is returned unchanged, with no synthesis.
    if (typeface !is Typeface) return typeface
    val wantsBold = (synthesis and 0b01) != 0 && base.b != style &&
        (style.a(j1.t_2.d) >= 0 && base.b.a < j1.t_2.d.a)
    // Bit 0b10 of synthesis gates italic, and bit 0b01 gates bold. Any nonzero index sets
    // wantsItalic, but both branches below apply italic only when index is 1.
    val wantsItalic = (synthesis and 0b10) != 0 && index != 0

    // When neither flag is set, the original typeface object is returned as is.
    if (!wantsItalic && !wantsBold) return typeface // perform no work

    // On API 28 and later, Typeface.create takes an explicit weight and italic flag. Below 28,
    // only the four style constants can be requested.
    return if (android.os.Build.VERSION.SDK_INT < 28) {
        // Pre-API-28 has no variable-axis Typeface.create; emulate via a style constant.
        val intStyle = when {
            wantsItalic && index == 1 && wantsBold -> Typeface.BOLD_ITALIC
            wantsBold -> Typeface.BOLD
            wantsItalic && index == 1 -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        Typeface.create(typeface, intStyle)
    } else {
        // When bold is not synthesized, the weight comes from base.b.a, so the base weight is
        // kept.
        val resolvedWeight = if (wantsBold) style.a else base.b.a
        val isItalic = wantsItalic && index == 1
        Typeface.create(typeface, resolvedWeight, isItalic)
    }
}

/** Human-readable name of a keyboard type value. */
fun keyboardTypeName(t: Int): String = when (t) {
    0 -> "Unspecified"
    1 -> "Text"
    2 -> "Ascii"
    3 -> "Number"
    4 -> "Phone"
    5 -> "Uri"
    6 -> "Email"
    7 -> "Password"
    8 -> "NumberPassword"
    9 -> "Decimal"
    else -> "Invalid"
}

/** Posts [notification] under id 1001; a missing notification permission is only logged. */
fun postNotification(context: Context, notification: Notification) {
    // Id 1001 is the same id that isNotificationShown looks for. Posting again with it replaces
    // the earlier notification.
    try {
        NotificationManagerCompat.from(context).notify(1001, notification)
    } catch (e: SecurityException) {
        Log.e("Aod", "Notification permission denied: " + e.message)
    }
}

@Composable
fun PremiumSection(modifier: Modifier) {
    val context = LocalContext.current
    val activity = LocalContext.current as? Activity
    // The state is seeded synchronously so the first frame already shows the right variant. The
    // LaunchedEffect then re-reads the value once after the first composition.
    val isPremium = remember { mutableStateOf(ActionRegistry.isPremium(context)) }
    // The Unit key runs this only once while the section stays in composition.
    LaunchedEffect(Unit) {
        isPremium.value = ActionRegistry.isPremium(context)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = u0.c_2.n,
    ) {
        // The surface tint follows the premium flag: premiumColor at 15% alpha when premium, the
        // accent color at 7% alpha otherwise.
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = if (isPremium.value) AppColors2.premiumColor.copy(0.15f) else
                AppColors2.accentColor().copy(0.07f),
            content = SpacersHelper(isPremium),
        )
        Spacer(Modifier.height(2.dp))
        // The same 35.dp value is used for the modifier height and passed as an argument, so the
        // two stay in step.
        val toggleHeight = 35.dp
        com.google.android.gms.internal.play_billing.A0_2.g(
            Modifier.height(toggleHeight).width(70.dp),
            isPremium.value,
            toggleHeight,
            { ActionRegistry.launchPremium(activity) },
        )
    }
}

@Composable
fun VerticalSpacer(modifier: Modifier = Modifier, height: Dp = DividerDefaults.Thickness, color: Color) {
    // A zero thickness means a single physical pixel.
    val height = if (height == 0.dp) (1f / LocalDensity.current.density).dp else height
    // For example, density 2.75 turns a zero height into about 0.364dp, which is one physical
    // pixel.
    Box(modifier.fillMaxWidth(1f).height(height).background(color, RectangleShape))
}

@Composable
fun FilledBox(modifier: Modifier = Modifier, radius: Dp = DividerDefaults.Thickness, color: Color) {
    Canvas(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(radius)
    ) {
        // The line runs along the vertical middle, and its stroke width equals the box height, so
        // it covers the full height from 0 to radius.
        drawLine(
            color = color,
            strokeWidth = radius.toPx(),
            start = Offset(0f, radius.toPx() / 2),
            end = Offset(size.width, radius.toPx() / 2),
        )
    }
}

@Composable
fun ProBadge(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 10.sp,
    backgroundColor: Color = AppColors2.badgeBackground,
    shape: RoundedCornerShape = RoundedCornerShape(topStart = 13.dp, bottomEnd = 8.dp),
    padding: PaddingValues = PaddingValues(0.dp)
) {
    Box(
        modifier = C.z0_2.r(
            modifier
                .background(backgroundColor, shape)
                .padding(padding),
            2
        )
    ) {
        Text(
            "PRO", color = AppColors2.accentColor(), style = UiComponents.badgeTextStyle().copy(
                fontSize = fontSize
            )
        )
    }
}

@Composable
fun ReportFullyDrawn(owner: ComposeCallback) {
    // Without a fully-drawn reporter owner in the composition, this returns early and registers
    // nothing.
    val reporter = LocalFullyDrawnReporterOwner.current?.fullyDrawnReporter ?: return
    // Keying on both reporter and owner means that a change to either removes the old registration
    // before adding a new one.
    DisposableEffect(reporter, owner) {
        // Each addReporter is paired with removeReporter in onDispose. The fully-drawn report is
        // held back only while this composable is in composition.
        reporter.addReporter()
        onDispose { reporter.removeReporter() }
    }
}

@Composable
fun BatteryStatusCard(
    modifier: Modifier,
    parentHeight: Dp,
    fontSize: TextUnit = 42.sp,
    iconSize: Dp = 40.dp,
    viewModel: HomeViewModel,
    isLoading: Boolean = false
) {
    val trackColor = AppColors2.trackColor
    val painter = painterResource(2131165388)
    val secondPainter = painterResource(2131165388)

    val dbPrefs by viewModel.preferences.collectAsState()
    val activeColorIndex = LocalColorIndex.current ?: dbPrefs.colorIndex
    val dbBattInfo by viewModel.battery.collectAsState()

    // A null battery level falls back to Float.MAX_VALUE, which never counts as low. So the
    // low-battery gradient needs a known level of 20 or less and lowBatteryAlert enabled.
    val gradientBrush = if (dbBattInfo?.level ?: Float.MAX_VALUE <= 20f && dbPrefs.lowBatteryAlert) {
        Brush.linearGradient(listOf(AppColors2.lowBatteryColor, AppColors2.lowBatteryColor))
    } else {
        Brush.linearGradient(
            listOf(
                AppColors2.palette[activeColorIndex].copy(alpha = 0.3f),
                AppColors2.palette[activeColorIndex].copy(alpha = 1f)
            ),
            start = Offset(0f, 0f),
            end = Offset(100f, 100f)
        )
    }

    // This uses the same low-battery test as the gradient, so the text color and the arc switch
    // together.
    val themeColor = if (dbBattInfo?.level ?: Float.MAX_VALUE <= 20f && dbPrefs.lowBatteryAlert) {
        AppColors2.lowBatteryColor
    } else {
        AppColors2.palette[activeColorIndex]
    }

    // With followTheme off, the custom palette entry wins, even over the low-battery color.
    val primaryColor = if (!dbPrefs.followTheme) AppColors2.palette[dbPrefs.customColorIndex] else themeColor

    Box(
        modifier = Modifier
            .background(B0.w_2.b, RectangleShape),
        contentAlignment = u0.c_2.e
    ) {
        Canvas(modifier) {
            // The stroke is as thick as parentHeight, and round caps soften both ends of the
            // progress arc.
            val stroke = Stroke(width = parentHeight.toPx(), cap = StrokeCap.Round)
            // Starting at -90 degrees puts the start at the top of the circle, and the full
            // 360-degree track is drawn first so the progress arc paints over it.
            drawArc(color = trackColor, startAngle = -90f, sweepAngle = 360f, useCenter = false, style = stroke)
            // The sweep scales the level from 0..100 to degrees. For example, level 45 gives 360 *
            // 45 / 100 = 162 degrees, and a null level draws nothing.
            drawArc(
                brush = gradientBrush,
                startAngle = -90f,
                sweepAngle = 360f * (dbBattInfo?.level ?: 0f) / 100f,
                useCenter = false,
                style = stroke
            )
        }

        BatteryInfoCard(dbBattInfo, fontSize, viewModel, isLoading, primaryColor)
    }
}

/** False only when the style's platform paragraph mode equals 1. */
fun usesDefaultParagraphMode(style: f1.Q_2): Boolean {
    // Returns true if style.c is null, if its b is null, or if the derived mode's a field is
    // anything but 1.
    val platformStyle = style.c
    val paragraphStyle = platformStyle?.b
    val mode = if (paragraphStyle != null) f1.k_2(paragraphStyle.b) else null
    return !(mode != null && mode.a == 1)
}

@Throws(IOException::class)
fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    // A transform, when given, takes precedence over every type check below.
    if (transform != null) {
        (builder as Appendable).append(transform(element))
        return
    }
    // A null element goes through Appendable.append(CharSequence), which writes the text "null".
    if (element == null || element is CharSequence) {
        (builder as Appendable).append(element as CharSequence?)
        return
    }
    // A Char is appended as the character itself, not as its numeric code.
    if (element is Char) {
        (builder as Appendable).append(element)
        return
    }
    (builder as Appendable).append(element.toString())
}

suspend fun <T> awaitTask(task: Task<T>): T {
    // Fast path for a task that has already finished: it reports the exception first, then
    // cancellation, then the result, without suspending.
    if (task.isComplete) {
        val exception = task.exception
        if (exception != null) {
            throw exception
        }
        // Cancellation surfaces as a CancellationException, so callers see it as coroutine
        // cancellation rather than as a failure.
        if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.result
    }
    // No cancellation handler is registered here, so cancelling the awaiting coroutine does not
    // cancel the task. A later resume on an already-cancelled continuation is ignored.
    return suspendCancellableCoroutine { continuation ->
        task.addOnCompleteListener(w8.a_2.a) { completed ->
            val exception = completed.exception
            if (exception != null) {
                continuation.resumeWithException(exception)
            } else if (completed.isCanceled) {
                continuation.cancel()
            } else {
                continuation.resume(completed.result)
            }
        }
    }
}

fun closeChannel(channel: o8.h_2) {
    channel.h(null, false)
}

fun composedModifier(modifier: Modifier, factory: Modifier.(Composer, Int) -> Modifier): Modifier {
    // The factory is wrapped in a u0.m_2 element and runs later, when materializeComposed finds
    // that element and calls its factory.
    return modifier.then(u0.m_2(factory))
}

fun convertDurationValue(value: Double, sourceUnit: k8.c_2, targetUnit: k8.c_2): Double {
    val targetTimeUnit = targetUnit.a
    val sourceTimeUnit = sourceUnit.a
    // convert(1, source) counts the target units in one source unit. When the target unit is
    // coarser, this truncates to 0.
    val convert = targetTimeUnit.convert(1L, sourceTimeUnit)
    if (convert > 0L) {
        return value * convert
    }
    // Coarser target: the code divides by the inverse ratio. For example, if one target unit
    // equals 60 source units, 90.0 becomes 1.5.
    return value / sourceTimeUnit.convert(1L, targetTimeUnit)
}

fun convertDurationUnit(value: Long, sourceUnit: k8.c_2, targetUnit: k8.c_2): Long {
    // This returns a whole-number result from a.convert, so any fractional part is dropped.
    return targetUnit.a.convert(value, sourceUnit.a)
}

fun convertDurationUnitOverflow(value: Long, sourceUnit: k8.c_2, targetUnit: k8.c_2): Long {
    // Uses the same call as convertDurationUnit.
    return targetUnit.a.convert(value, sourceUnit.a)
}

/** Clamps the bounds so they can be packed, giving the height the larger range. */
fun constraintsPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // The height bound sets how much room the width may use. A finite max height decides the
    // budget; an infinite one falls back to the min height.
    var maxAllowed = 262142
    val clampedMinHeight = Math.min(minHeight, 262142)
    val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
    val consumed = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
    // Worked case: maxHeight 10000 is at least 8191 and below 32767, so maxAllowed becomes 65534.
    // Heights below 8191 leave the width up to 262142.
    if (consumed >= 8191) {
        if (consumed < 32767) {
            maxAllowed = 65534
        } else if (consumed < 65535) {
            maxAllowed = 32766
        } else {
            if (consumed >= 262143) {
                r1.b_2.l(consumed)
            }
            maxAllowed = 8190
        }
    }
    // An infinite max width stays infinite. A finite one and the min width are capped at
    // maxAllowed.
    val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(maxAllowed, maxWidth) else Int.MAX_VALUE
    return r1.b_2.a(Math.min(maxAllowed, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
}

/** Clamps the bounds so they can be packed, giving the width the larger range. */
fun constraintsPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // This mirrors constraintsPrioritizingHeight with the axes swapped. The width keeps up to
    // 262142 and decides the cap on the height.
    var maxAllowed = 262142
    val clampedMinWidth = Math.min(minWidth, 262142)
    val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
    val consumed = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
    // Worked case: maxWidth 40000 falls between 32767 and 65535, so the height may use at most
    // 32766.
    if (consumed >= 8191) {
        if (consumed < 32767) {
            maxAllowed = 65534
        } else if (consumed < 65535) {
            maxAllowed = 32766
        } else {
            if (consumed >= 262143) {
                r1.b_2.l(consumed)
            }
            maxAllowed = 8190
        }
    }
    // An infinite max height stays infinite. Only finite heights and the min height are cut to
    // maxAllowed.
    val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowed, maxHeight) else Int.MAX_VALUE
    return r1.b_2.a(clampedMinWidth, clampedMaxWidth, Math.min(maxAllowed, minHeight), clampedMaxHeight)
}

/** Maps a font weight and style to a [Typeface] style constant. */
fun typefaceStyle(weight: j1.t_2, style: Int): Int {
    // The return values match the platform constants: Typeface.NORMAL is 0, BOLD is 1, ITALIC is 2
    // and BOLD_ITALIC is 3.
    val isBold = weight.a(j1.t_2.d) >= 0
    val isItalic = style == 1
    if (isItalic && isBold) {
        return 3
    }
    if (isBold) {
        return 1
    }
    if (isItalic) {
        return 2
    }
    return 0
}

/**
 * Checks for the notification posted by postNotification by its id alone, ignoring its tag.
 */
fun isNotificationShown(context: Context): Boolean {
    // "notification" is the value of Context.NOTIFICATION_SERVICE. A missing manager yields an
    // empty array, and so false.
    val systemService = context.getSystemService("notification")
    val manager = systemService as? NotificationManager
    val activeNotifications = manager?.activeNotifications ?: emptyArray<StatusBarNotification>()
    for (notification in activeNotifications) {
        if (notification.id == 1001) {
            return true
        }
    }
    return false
}

fun materializeComposed(composer: Composer, modifier: Modifier): Modifier {
    // Chains with no u0.m_2 element are returned as the same instance, with no composer group
    // opened.
    if (modifier.all { it !is u0.m_2 }) {
        return modifier
    }
    // The group wraps the factory calls so their composition state stays grouped across
    // recompositions. startReplaceableGroup and endReplaceableGroup must stay paired, even on the
    // recursive calls.
    composer.startReplaceableGroup(1219399079)
    // Each u0.m_2 element is replaced by its factory's output, and that output is materialized
    // again because it may contain more such elements. Other elements keep their order.
    val result = modifier.foldIn<Modifier>(Modifier) { acc, element ->
        acc.then(
            if (element is u0.m_2) materializeComposed(composer, element.factory(Modifier, composer, 0)) else element
        )
    }
    composer.endReplaceableGroup()
    return result
}

fun materializeModifier(composer: Composer, modifier: Modifier): Modifier {
    // This adds an outer group around the whole materialization, closed by the matching
    // endReplaceGroup.
    composer.startReplaceGroup(439770924)
    val result = materializeComposed(composer, modifier)
    composer.endReplaceGroup()
    return result
}

/** Adds an integer offset (packed ints) to a float offset (packed float bits). */
fun addIntOffset(offset: Long, intOffset: Long): Long {
    // The high 32 bits hold x and the low 32 hold y. Offset carries float bits, while intOffset
    // carries signed ints. For example, offset (1.5f, 2f) plus intOffset (3, -1) gives (4.5f, 1f).
    val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
    val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
    // y's bits are masked before the OR so that a negative y cannot sign-extend over the x half.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Returns a copy of the style with each unset span and paragraph field replaced by a concrete
 * default. Values that are already set, and style.c, are passed through.
 */
fun resolveDefaults(style: f1.Q_2, direction: LayoutDirection): f1.Q_2 {
    val spanStyle = style.a
    val foreground = spanStyle.a
    val resolvedForeground = if (foreground == q1.n_2.a) f1.I_2.d else foreground
    val fontSize = spanStyle.b_4
    // A zero type field marks an unspecified text unit.
    val resolvedFontSize = if ((fontSize and 0xff00000000L) == 0L) f1.I_2.a else fontSize
    val fontWeight = spanStyle.c ?: j1.t_2.f
    val fontStyle = j1.p_2(spanStyle.d?.a ?: 0)
    val fontSynthesis = j1.q_2(spanStyle.e?.a ?: 65535)
    val fontFamily = spanStyle.f ?: j1.i_2.a
    val fontFeatureSettings = spanStyle.g ?: ""
    val letterSpacing = spanStyle.h
    val resolvedLetterSpacing = if ((letterSpacing and 0xff00000000L) == 0L) f1.I_2.b else letterSpacing
    val baselineShiftValue = spanStyle.i?.a ?: 0.0f
    // A NaN baseline shift is replaced with 0.0f, and a missing one also becomes 0.0f.
    val baselineShift = q1.a_2(if (!baselineShiftValue.isNaN()) baselineShiftValue else 0.0f)
    val geometricTransform = spanStyle.j ?: q1.p_2.c
    var localeList = spanStyle.k
    if (localeList == null) {
        localeList = m1.c_2.a.k()
    }
    val background = spanStyle.l
    val resolvedBackground = if (background == 16L) f1.I_2.c else background
    val textDecoration = spanStyle.m ?: q1.l_2.b
    val shadow = spanStyle.n ?: B0.W_2.d
    val drawStyle = spanStyle.p ?: D0.h_2.a
    val resolvedSpanStyle = f1.H_2(
        resolvedForeground, resolvedFontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
        fontFeatureSettings, resolvedLetterSpacing, baselineShift, geometricTransform, localeList,
        resolvedBackground, textDecoration, shadow, spanStyle.o, drawStyle
    )

    val paragraphStyle = style.b
    // A zero text alignment becomes 5, and a zero line break or zero hyphens value is replaced in
    // the same way.
    val textAlign = if (paragraphStyle.a == 0) 5 else paragraphStyle.a
    var textDirection = paragraphStyle.b_4
    // Direction values 3 and 0 are turned into concrete values using the layout direction. For
    // example, 3 under Rtl becomes 5, and 0 under Ltr becomes 1.
    if (textDirection == 3) {
        textDirection = when (direction) {
            LayoutDirection.Ltr -> 4
            LayoutDirection.Rtl -> 5
        }
    } else if (textDirection == 0) {
        textDirection = when (direction) {
            LayoutDirection.Ltr -> 1
            LayoutDirection.Rtl -> 2
        }
    }
    val lineHeight = paragraphStyle.c
    val resolvedLineHeight = if ((lineHeight and 0xff00000000L) == 0L) f1.v_2.a else lineHeight
    val textIndent = paragraphStyle.d ?: q1.q_2.c
    val lineBreak = if (paragraphStyle.g == 0) q1.e_2.b else paragraphStyle.g
    val hyphens = if (paragraphStyle.h == 0) 1 else paragraphStyle.h
    val textMotion = paragraphStyle.i ?: q1.s_2.c
    val resolvedParagraphStyle = f1.u_2(
        textAlign, textDirection, resolvedLineHeight, textIndent, paragraphStyle.e, paragraphStyle.f,
        lineBreak, hyphens, textMotion
    )
    // style.c is reused unchanged, so usesDefaultParagraphMode gives the same answer before and
    // after this call.
    return f1.Q_2(resolvedSpanStyle, resolvedParagraphStyle, style.c)
}

fun resolveLineHeightInPx(lineHeight: TextUnit, fontSize: Float, density: Density): Float {
    val type = lineHeight.type
    val factor: Float
    if (type == TextUnitType.Sp) {
        // At font scales up to 1.05, sp line heights convert straight to pixels.
        if (!(density.fontScale > 1.05)) {
            return with(density) { lineHeight.toPx() }
        }
        // Above that scale, the line height stays a fixed multiple of the font size. For example,
        // 20.sp with a font size of 16.sp gives a factor of 1.25, applied to the pixel font size.
        val fontSizeSp = with(density) { fontSize.toSp() }
        factor = lineHeight.value / fontSizeSp.value
    } else {
        // Units other than sp and em, such as Unspecified, yield NaN, so callers must check for
        // it.
        if (type != TextUnitType.Em) {
            return Float.NaN
        }
        factor = lineHeight.value
    }
    // For em units, the factor is the em value itself, so 1.5.em at a 32px font size gives 48px.
    return factor * fontSize
}

/** Rounds both packed float coordinates of [offset] to packed ints. */
fun roundOffset(offset: Long): Long {
    // Math.round rounds halves upward, so -2.5f becomes -2 and 3.4f becomes 3.
    val roundedX = Math.round(Float.fromBits((offset shr 32).toInt()))
    // y is masked to 32 bits before the OR so that a negative y cannot overwrite the x half in the
    // upper bits.
    return (Math.round(Float.fromBits((offset and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
        (roundedX.toLong() shl 32)
}
