/*
 * Provides fixed spacing and padding values plus composables that build a dialog-style sheet.
 * SheetDialog wraps its content in ContentSlot, which passes the dismiss callback, modifier,
 * properties and content into h6.r_2 and hands the result to the current LocalShape value. Inside,
 * BatteryStatusCard stacks optional icon, title and text slots on a Surface above a button area.
 * ChipRow lays the buttons out with a custom measure policy that packs children into rows, wraps
 * when a row runs out of width and aligns each row to the end edge.
 */
package app.ellalix.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.ellalix.support.U_2

object SheetDefaults {

    /**
     * Inner padding of the card's Column, applied on all four sides.
     */
    val contentPadding    = PaddingValues(all = 24.dp)
    val spacingMedium     = 12.dp
    val spacingSmall      = 8.dp
    val cardWidth         = 280.dp
    val cardHeight        = 560.dp

    /**
     * These bottom paddings sit under the icon, title and text slots of BatteryStatusCard in that
     * order.
     */
    val inputPadding      = PaddingValues(bottom = 16.dp)
    val buttonPadding     = PaddingValues(bottom = 16.dp)
    val chipPadding       = PaddingValues(bottom = 24.dp)

    /**
     * Static local, so providing a new value recomposes the whole subtree below the provider;
     * Y2.M_2(4) is used wherever no value is provided.
     */
    val LocalShape = staticCompositionLocalOf<U_2>(Y2.M_2(4))

    @Composable
    fun ContentSlot(
        onDismissRequest: () -> Unit,
        modifier: Modifier,
        properties: DialogProperties,
        content: @Composable () -> Unit,
    ) {
        // The content lambda is not called here; it goes into h6.r_2 with the other arguments, and
        // the result is passed to the current LocalShape value's a.
        LocalShape.current.a(h6.r_2(onDismissRequest, modifier, properties, content, 6))
    }

    @Composable
    fun SheetDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier,
        dismissButton: (@Composable () -> Unit)?,
        icon: (@Composable () -> Unit)?,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
        shape: Shape,
        containerColor: Color,
        iconContentColor: Color,
        titleContentColor: Color,
        textContentColor: Color,
        tonalElevation: Dp,
        properties: DialogProperties,
    ) {
        ContentSlot(onDismissRequest, modifier, properties) {
            // LocalContentColor.current is read inside the ContentSlot content, so the button
            // color is whatever content color is in scope at that point.
            BatteryStatusCard(
                buttons            = {
                    ChipRow {
                        // Dismiss is emitted before confirm, so within a shared row confirm ends
                        // up nearest the end edge.
                        dismissButton?.invoke()
                        confirmButton()
                    }
                },
                modifier           = Modifier,
                icon               = icon,
                title              = title,
                text               = text,
                shape              = shape,
                containerColor     = containerColor,
                tonalElevation     = tonalElevation,
                buttonContentColor = LocalContentColor.current,
                iconContentColor   = iconContentColor,
                titleContentColor  = titleContentColor,
                textContentColor   = textContentColor,
            )
        }
    }

    @Composable
    fun BatteryStatusCard(
        buttons: @Composable () -> Unit,
        modifier: Modifier,
        icon: (@Composable () -> Unit)?,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
        shape: Shape,
        containerColor: Color,
        tonalElevation: Dp,
        buttonContentColor: Color,
        iconContentColor: Color,
        titleContentColor: Color,
        textContentColor: Color,
    ) {
        // The caller's modifier styles only the Surface; inner spacing comes from contentPadding
        // on the Column.
        Surface(
            modifier       = modifier,
            shape          = shape,
            color          = containerColor,
            tonalElevation = tonalElevation,
        ) {
            Column(modifier = Modifier.padding(contentPadding)) {
                // A null slot is skipped entirely, its bottom padding included, so the next slot
                // moves up.
                icon?.let {
                    CompositionLocalProvider(LocalContentColor provides iconContentColor) {
                        Box(
                            modifier = Modifier
                                .padding(inputPadding)
                                .align(Alignment.CenterHorizontally),
                        ) { it() }
                    }
                }
                title?.let {
                    CompositionLocalProvider(LocalContentColor provides titleContentColor) {
                        Box(modifier = Modifier.padding(buttonPadding)) { it() }
                    }
                }
                text?.let {
                    CompositionLocalProvider(LocalContentColor provides textContentColor) {
                        Box(modifier = Modifier.padding(chipPadding)) { it() }
                    }
                }
                // The button area is aligned to the end of the Column and given buttonContentColor
                // as its content color.
                Box(modifier = Modifier.align(Alignment.End)) {
                    CompositionLocalProvider(LocalContentColor provides buttonContentColor) {
                        buttons()
                    }
                }
            }
        }
    }

    @Composable
    fun ChipRow(
        content: @Composable () -> Unit,
    ) {
        // Remembered without keys, so one policy lives for the composable's lifetime; it reads
        // only the object's fixed spacing values.
        val measurePolicy = remember {
            MeasurePolicy { measurables, constraints ->
                val mainSpacing = spacingSmall.roundToPx()
                val crossSpacing = spacingMedium.roundToPx()
                // Children may be smaller than the parent's minimum, but keep its maxWidth, so no
                // single child is measured wider than the layout.
                val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                // Children wrap onto a new row when the current one runs out of width
                val rows = mutableListOf<MutableList<Placeable>>()
                var rowWidth = 0
                for (measurable in measurables) {
                    val placeable = measurable.measure(childConstraints)
                    val current = rows.lastOrNull()
                    // The first child always opens a row. With maxWidth 300px, spacing 8px and
                    // widths 120, 100, 90: 120+8+100=228 fits, 228+8+90=326 does not, giving rows
                    // [120,100] and [90].
                    if (current != null && rowWidth + mainSpacing + placeable.width <= constraints.maxWidth) {
                        current.add(placeable)
                        rowWidth += mainSpacing + placeable.width
                    } else {
                        rows.add(mutableListOf(placeable))
                        rowWidth = placeable.width
                    }
                }
                // Row widths add spacing only between children, so the example rows measure 228
                // and 90.
                val rowWidths = rows.map { row -> row.sumOf { it.width } + mainSpacing * (row.size - 1) }
                val rowHeights = rows.map { row -> row.maxOf { it.height } }
                val width = constraints.constrainWidth(rowWidths.maxOrNull() ?: 0)
                // With no children, the sum is 0 and (0-1) is coerced to 0, so the layout takes
                // the smallest size the constraints allow.
                val height = constraints.constrainHeight(
                    rowHeights.sum() + crossSpacing * (rows.size - 1).coerceAtLeast(0),
                )
                layout(width, height) {
                    var y = 0
                    rows.forEachIndexed { index, row ->
                        // Each row is aligned to the end edge
                        var x = width - rowWidths[index]
                        for (placeable in row) {
                            placeable.placeRelative(x, y)
                            x += placeable.width + mainSpacing
                        }
                        // Spacing is added after the last row too, but y is not read again after
                        // the loop.
                        y += rowHeights[index] + crossSpacing
                    }
                }
            }
        }
        // Layout measures the buttons with the remembered policy instead of a Row, which lets them
        // wrap when they don't fit.
        Layout(
            content       = content,
            measurePolicy = measurePolicy,
        )
    }
}
