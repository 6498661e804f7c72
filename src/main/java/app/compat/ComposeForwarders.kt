@file:JvmName("ComposeForwarders")

package app.compat

import androidx.compose.foundation.layout.size

// Decompiled Java can't call a library function whose JVM name is mangled (an inline-class parameter such
// as Color, Dp or TextUnit gives names like TextKt.Text--4IGK_g, and javac rejects the '-'). Each function
// here forwards to one such library function under a plain JVM name, with the library's parameters in order.

// androidx.compose.ui.graphics.Color.box-impl(long) / unbox-impl(): a Color object for generic lists, states and pairs.
@JvmName("boxColor")
fun boxColor(value: Long): androidx.compose.ui.graphics.Color? = androidx.compose.ui.graphics.Color(value.toULong())

@JvmName("unboxColor")
fun unboxColor(color: Any?): Long = (color as androidx.compose.ui.graphics.Color).value.toLong()

// androidx.compose.ui.graphics.Brush.Companion.verticalGradient-8A-3gB4$default(colors) (startY, endY, tileMode default).
@JvmName("verticalGradient")
fun verticalGradientOf(colors: List<androidx.compose.ui.graphics.Color>): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.verticalGradient(colors)

// androidx.compose.ui.graphics.Brush.Companion.linearGradient-mHitzGk$default(colors) (start, end, tileMode default).
@JvmName("linearGradient")
fun linearGradientOf(colors: List<androidx.compose.ui.graphics.Color>): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.linearGradient(colors)

// androidx.compose.ui.text.font.FontKt.Font-YpTlLL0$default(resId, weight) (style and loading strategy default;
// a null weight is the default weight, Normal).
@JvmName("font")
fun fontOf(resId: Int, weight: androidx.compose.ui.text.font.FontWeight?): androidx.compose.ui.text.font.Font =
    androidx.compose.ui.text.font.Font(resId, weight ?: androidx.compose.ui.text.font.FontWeight.Normal)

// androidx.compose.ui.unit.TextUnit.toString-impl(long) (e.g. "16.0.sp").
@JvmName("textUnitToString")
fun textUnitToString(value: androidx.compose.ui.unit.TextUnit): String = value.toString()

// androidx.compose.ui.text.TextStyle(fontSize, fontWeight, fontFamily, letterSpacing, lineHeight) (other params default).
@JvmName("textStyle")
fun textStyleOf(
    fontSize: androidx.compose.ui.unit.TextUnit,
    fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?,
    letterSpacing: androidx.compose.ui.unit.TextUnit,
    lineHeight: androidx.compose.ui.unit.TextUnit,
): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
    fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing, lineHeight = lineHeight,
)

// androidx.compose.material3.Typography(bodyLarge = ...) (other styles default).
@JvmName("typography")
fun typographyOf(bodyLarge: androidx.compose.ui.text.TextStyle): androidx.compose.material3.Typography =
    androidx.compose.material3.Typography(bodyLarge = bodyLarge)

// androidx.compose.foundation.layout.SizeKt.size-3ABfNKs(Modifier, Dp): Modifier.size(size.dp).
@JvmName("sizeDp")
fun sizeDp(modifier: androidx.compose.ui.Modifier, size: Float): androidx.compose.ui.Modifier =
    modifier.size(androidx.compose.ui.unit.Dp(size))

// androidx.compose.ui.graphics.ColorFilter.Companion.tint-xETnrds(Color, BlendMode = SrcIn): a tint filter.
@JvmName("tintFilter")
fun tintFilter(color: Long): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.tint(androidx.compose.ui.graphics.Color(color.toULong()))

// androidx.compose.material3.ScaffoldKt.Scaffold-TvnljyQ(modifier, contentWindowInsets, content) (top/bottom bar,
// snackbar host, FAB, FAB position and colours default).
@JvmName("scaffold")
@androidx.compose.runtime.Composable
fun scaffoldOf(
    modifier: androidx.compose.ui.Modifier,
    contentWindowInsets: androidx.compose.foundation.layout.WindowInsets,
    content: @androidx.compose.runtime.Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit,
) = androidx.compose.material3.Scaffold(modifier = modifier, contentWindowInsets = contentWindowInsets, content = content)

// androidx.compose.material3.SurfaceKt.Surface-T9BRK9s(modifier, color, content) (shape, content colour, elevations,
// border default).
@JvmName("surface")
@androidx.compose.runtime.Composable
fun surfaceOf(
    modifier: androidx.compose.ui.Modifier,
    color: androidx.compose.ui.graphics.Color,
    content: @androidx.compose.runtime.Composable () -> Unit,
) = androidx.compose.material3.Surface(modifier = modifier, color = color, content = content)

// androidx.compose.material3.DividerKt.HorizontalDivider-9IZ8Weo(modifier, thickness, color) (modifier and thickness
// default).
@JvmName("horizontalDivider")
@androidx.compose.runtime.Composable
fun horizontalDividerOf(color: androidx.compose.ui.graphics.Color) = androidx.compose.material3.HorizontalDivider(color = color)

// androidx.compose.ui.graphics.Color.copy-wmQWz5c(color, alpha) (red, green and blue kept).
@JvmName("copyAlpha")
fun copyAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color = color.copy(alpha = alpha)
