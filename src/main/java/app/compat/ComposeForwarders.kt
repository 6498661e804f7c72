@file:JvmName("ComposeForwarders")

package app.compat

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background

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

// androidx.compose.material3.TextKt.Text--4IGK_g(text, modifier, color, style, textAlign) (font size/weight/family,
// spacing, decoration, line height, overflow, soft wrap, max/min lines and onTextLayout default).
@JvmName("text")
@androidx.compose.runtime.Composable
fun textOf(
    text: String,
    modifier: androidx.compose.ui.Modifier,
    color: androidx.compose.ui.graphics.Color,
    style: androidx.compose.ui.text.TextStyle,
    textAlign: androidx.compose.ui.text.style.TextAlign?,
) = androidx.compose.material3.Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = style)

// androidx.compose.material3.IconKt.Icon-ww6aTOc(imageVector, contentDescription, modifier, tint).
@JvmName("icon")
@androidx.compose.runtime.Composable
fun iconOf(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    contentDescription: String?,
    modifier: androidx.compose.ui.Modifier,
    tint: androidx.compose.ui.graphics.Color,
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

// androidx.compose.material3.IconKt.Icon-ww6aTOc(painter, contentDescription, modifier, tint).
@JvmName("iconPainter")
@androidx.compose.runtime.Composable
fun iconPainterOf(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    modifier: androidx.compose.ui.Modifier,
    tint: androidx.compose.ui.graphics.Color,
) = androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

// androidx.compose.foundation.layout.ColumnKt.Column (inline; decompiled Java expands it into layout-node calls):
// Column(modifier, verticalArrangement, horizontalAlignment) { content }.
@JvmName("column")
@androidx.compose.runtime.Composable
fun columnOf(
    modifier: androidx.compose.ui.Modifier,
    verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    horizontalAlignment: androidx.compose.ui.Alignment.Horizontal,
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) = androidx.compose.foundation.layout.Column(modifier, verticalArrangement, horizontalAlignment, content)

// androidx.compose.foundation.layout.RowKt.Row (inline): Row(modifier, horizontalArrangement, verticalAlignment) { content }.
@JvmName("row")
@androidx.compose.runtime.Composable
fun rowOf(
    modifier: androidx.compose.ui.Modifier,
    horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
    verticalAlignment: androidx.compose.ui.Alignment.Vertical,
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) = androidx.compose.foundation.layout.Row(modifier, horizontalArrangement, verticalAlignment, content)

// androidx.compose.foundation.layout.BoxKt.Box (inline): Box(modifier, contentAlignment) { content }.
@JvmName("box")
@androidx.compose.runtime.Composable
fun boxOf(
    modifier: androidx.compose.ui.Modifier,
    contentAlignment: androidx.compose.ui.Alignment,
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.BoxScope.() -> Unit,
) = androidx.compose.foundation.layout.Box(modifier, contentAlignment, content = content)

// androidx.compose.foundation.layout.Arrangement.spacedBy-0680j_4(space).
@JvmName("spacedBy")
fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))

// androidx.compose.ui.unit.TextUnitKt.getSp(int): the sp size as a TextUnit.
@JvmName("sp")
fun spOf(value: Float): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)

// androidx.compose.runtime.Updater.set-impl(composer, value, block) (a ComposeNode's update step): applies block to the
// node when inserting or when value changed.
@JvmName("updaterSet")
fun <T, V> updaterSet(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) =
    androidx.compose.runtime.Updater<T>(composer).set(value, block)

// androidx.compose.animation.core.AnimationSpecKt.infiniteRepeatable-9IiC70o$default(animation, repeatMode)
// (initialStartOffset default).
@JvmName("infiniteRepeatable")
fun <T> infiniteRepeatableOf(
    animation: androidx.compose.animation.core.DurationBasedAnimationSpec<T>,
    repeatMode: androidx.compose.animation.core.RepeatMode,
): androidx.compose.animation.core.InfiniteRepeatableSpec<T> = androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

// androidx.compose.ui.graphics.Brush.Companion.horizontalGradient-8A-3gB4$default(colors) (startX, endX, tileMode default).
@JvmName("horizontalGradient")
fun horizontalGradientOf(colors: List<androidx.compose.ui.graphics.Color>): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.horizontalGradient(colors)

// androidx.compose.foundation.layout.PaddingKt.padding-VpY3zN4$default(Modifier, horizontal) (vertical default 0).
@JvmName("paddingHorizontal")
fun paddingHorizontalDp(modifier: androidx.compose.ui.Modifier, horizontal: Float): androidx.compose.ui.Modifier =
    modifier.padding(horizontal = androidx.compose.ui.unit.Dp(horizontal))

// androidx.compose.foundation.layout.SizeKt.height-3ABfNKs(Modifier, Dp): Modifier.height(height.dp).
@JvmName("heightDp")
fun heightDp(modifier: androidx.compose.ui.Modifier, height: Float): androidx.compose.ui.Modifier =
    modifier.height(androidx.compose.ui.unit.Dp(height))

// androidx.compose.foundation.layout.SizeKt.width-3ABfNKs(Modifier, Dp): Modifier.width(width.dp).
@JvmName("widthDp")
fun widthDp(modifier: androidx.compose.ui.Modifier, width: Float): androidx.compose.ui.Modifier =
    modifier.width(androidx.compose.ui.unit.Dp(width))

// androidx.compose.foundation.BackgroundKt.background-bw27NRU(Modifier, Color, Shape).
@JvmName("backgroundColor")
fun backgroundColorOf(
    modifier: androidx.compose.ui.Modifier,
    color: androidx.compose.ui.graphics.Color,
    shape: androidx.compose.ui.graphics.Shape,
): androidx.compose.ui.Modifier = modifier.background(color, shape)

// androidx.compose.ui.graphics.Color.Companion.getWhite-0d7_KjU().
@JvmName("colorWhite")
fun colorWhite(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.White

// androidx.compose.material3.TextKt.Text--4IGK_g(text, color, fontSize, fontWeight) (modifier, font style/family,
// spacing, decoration, alignment, line height, overflow, soft wrap, max/min lines, onTextLayout and style default).
@JvmName("textSized")
@androidx.compose.runtime.Composable
fun textSizedOf(
    text: String,
    color: androidx.compose.ui.graphics.Color,
    fontSize: androidx.compose.ui.unit.TextUnit,
    fontWeight: androidx.compose.ui.text.font.FontWeight?,
) = androidx.compose.material3.Text(text = text, color = color, fontSize = fontSize, fontWeight = fontWeight)

// androidx.compose.ui.unit.Dp.toString-impl(float) (e.g. "12.0.dp").
@JvmName("dpToString")
fun dpToString(value: androidx.compose.ui.unit.Dp): String = value.toString()

// androidx.compose.material3.AndroidAlertDialog_androidKt.AlertDialog-Oix01E0(onDismissRequest, confirmButton, modifier,
// dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
// tonalElevation, properties) (a null properties = the default DialogProperties(); a colour whose value is 0, what the
// decompiled calls pass for a defaulted argument, = AlertDialogDefaults' colour).
@JvmName("alertDialog")
@androidx.compose.runtime.Composable
fun alertDialogOf(
    onDismissRequest: () -> Unit,
    confirmButton: @androidx.compose.runtime.Composable () -> Unit,
    modifier: androidx.compose.ui.Modifier,
    dismissButton: (@androidx.compose.runtime.Composable () -> Unit)?,
    icon: (@androidx.compose.runtime.Composable () -> Unit)?,
    title: (@androidx.compose.runtime.Composable () -> Unit)?,
    text: (@androidx.compose.runtime.Composable () -> Unit)?,
    shape: androidx.compose.ui.graphics.Shape,
    containerColor: androidx.compose.ui.graphics.Color,
    iconContentColor: androidx.compose.ui.graphics.Color,
    titleContentColor: androidx.compose.ui.graphics.Color,
    textContentColor: androidx.compose.ui.graphics.Color,
    tonalElevation: androidx.compose.ui.unit.Dp,
    properties: androidx.compose.ui.window.DialogProperties?,
) = androidx.compose.material3.AlertDialog(
    onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
    if (containerColor.value == 0UL) androidx.compose.material3.AlertDialogDefaults.containerColor else containerColor,
    if (iconContentColor.value == 0UL) androidx.compose.material3.AlertDialogDefaults.iconContentColor else iconContentColor,
    if (titleContentColor.value == 0UL) androidx.compose.material3.AlertDialogDefaults.titleContentColor else titleContentColor,
    if (textContentColor.value == 0UL) androidx.compose.material3.AlertDialogDefaults.textContentColor else textContentColor,
    tonalElevation, properties ?: androidx.compose.ui.window.DialogProperties(),
)

// androidx.compose.animation.EnterExitTransitionKt.expandVertically$default / shrinkVertically$default / fadeIn$default /
// fadeOut$default (every parameter default).
@JvmName("expandVertically")
fun expandVerticallyOf(): androidx.compose.animation.EnterTransition = androidx.compose.animation.expandVertically()

@JvmName("shrinkVertically")
fun shrinkVerticallyOf(): androidx.compose.animation.ExitTransition = androidx.compose.animation.shrinkVertically()

@JvmName("fadeIn")
fun fadeInOf(): androidx.compose.animation.EnterTransition = androidx.compose.animation.fadeIn()

@JvmName("fadeOut")
fun fadeOutOf(): androidx.compose.animation.ExitTransition = androidx.compose.animation.fadeOut()

// androidx.compose.foundation.layout.PaddingKt.padding-VpY3zN4(Modifier, 0.dp, vertical.dp).
@JvmName("paddingVertical")
fun paddingVerticalDp(modifier: androidx.compose.ui.Modifier, vertical: Float): androidx.compose.ui.Modifier =
    modifier.padding(vertical = androidx.compose.ui.unit.Dp(vertical))

// androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape-0680j_4(size.dp).
@JvmName("roundedDp")
fun roundedDp(size: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(size))

// androidx.compose.material3.ButtonDefaults.buttonColors-ro_MJ88(containerColor) (other colours default).
@JvmName("buttonColors")
@androidx.compose.runtime.Composable
fun buttonColorsOf(containerColor: Long): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = androidx.compose.ui.graphics.Color(containerColor.toULong()))

// androidx.compose.material3.TextKt.Text--4IGK_g(text, color, fontWeight, fontFamily) (other params default).
@JvmName("textFamily")
@androidx.compose.runtime.Composable
fun textFamilyOf(
    text: String,
    color: Long,
    fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?,
) = androidx.compose.material3.Text(
    text, color = androidx.compose.ui.graphics.Color(color.toULong()), fontWeight = fontWeight, fontFamily = fontFamily,
)
