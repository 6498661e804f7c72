/*
 * Acts as two callbacks chosen by constructor: kind 0 fills a lazy list for an app usage screen,
 * kind 1 draws a milliamp-hour line chart, and invoke casts the untyped fields back to what the
 * matching constructor stored. Kind 0 adds a header, an optional section, then an empty-state item
 * or one row per usage entry. Kind 1 scales TreeMap points against their maximum, shades the area
 * under them, strokes the line and may mark one highlighted key.
 */
package app.battery.ui

import android.content.Context
import charts.ChartLabels
import collections.ArrayHelpers
import collections.ListHelpers
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import drawing.DrawingScope
import drawing.StrokeStyle
import geometry.OffsetBox
import gradient.BrushFactory
import graphics.ColorValue
import graphics.PathBuilder
import graphics.PathFactory
import lambda.ComposableFunction
import lists.LazyItemsScope
import maths.MathHelpers
import runtime.StateHolder
import strings.TextJoin
import text.TextDrawing
import text.TextMeasurerSpec
import text.TextStyleSpec
import app.font.AppColors
import unit.DensityScope
import java.util.TreeMap

class AppUsageLambda : Function1<Any?, Unit> {
    val kind: Int
    /**
     * Kind 0 stores the time filter, view model, daily totals, usage list, discharge states and
     * Context here, while kind 1 stores the points, highlighted key, density, measurer and two
     * text styles.
     */
    val source: Any?
    val secondary: Any?
    val primary: Any?
    val style: Any?
    val highlightKey: Any?
    val context: Any?

    constructor(
        source: StateHolder,
        secondary: AppUsageViewModel,
        primary: StateHolder,
        style: StateHolder,
        highlightKey: StateHolder,
        context: Context,
    ) {
        kind = 0
        this.source = source
        this.secondary = secondary
        this.primary = primary
        this.style = style
        this.highlightKey = highlightKey
        this.context = context
    }

    constructor(
        source: TreeMap<*, *>,
        primary: DensityScope,
        style: TextMeasurerSpec,
        highlightKey: TextStyleSpec,
        secondary: Int?,
        context: TextStyleSpec,
    ) {
        kind = 1
        this.source = source
        this.primary = primary
        this.style = style
        this.highlightKey = highlightKey
        this.secondary = secondary
        this.context = context
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val scope = arg as LazyItemsScope
                val selectedTimeFilter = source as StateHolder
                val viewModel = secondary as AppUsageViewModel
                val dailyTotals = primary as StateHolder
                val appUsageList = style as StateHolder
                val dischargePctPerHour = highlightKey as StateHolder
                val appContext = context as Context
                val header = AppUsageEffectHandler(1, selectedTimeFilter, viewModel)
                LazyItemsScope.item(scope, null, ComposableFunction(354412098, header, true), 3)
                // The section shows when either list has entries, so an empty usage list with
                // daily totals still gets the section above the empty-state item.
                if ((dailyTotals.value as List<*>).isNotEmpty() || (appUsageList.value as List<*>).isNotEmpty()) {
                    val section = ItemSectionLambda(
                        appUsageList,
                        selectedTimeFilter,
                        viewModel,
                        dischargePctPerHour,
                        dailyTotals,
                    )
                    LazyItemsScope.item(scope, null, ComposableFunction(1660740637, section, true), 3)
                }
                if ((appUsageList.value as List<*>).isEmpty()) {
                    LazyItemsScope.item(scope, null, FooterLambdas.emptyState, 3)
                } else {
                    // Count, key function and row content are all built from this one list object,
                    // so they agree on its size.
                    val entries = appUsageList.value as List<*>
                    val itemCount = entries.size
                    val key = ListItemLambda(0, entries)
                    val row = AppUsageListContent(entries, appContext, viewModel)
                    scope.items(itemCount, null, key, ComposableFunction(802480018, row, true))
                }
            }
            else -> {
                val canvas = arg as DrawingScope
                val points = source as TreeMap<Int, Float>
                val density = primary as DensityScope
                val measurer = style as TextMeasurerSpec
                val axisStyle = highlightKey as TextStyleSpec
                val labelStyle = context as TextStyleSpec
                val values = points.values
                val max = ListHelpers.maxValue(values)
                // 46 dp on the left are kept for the axis label and subtracted from the canvas
                // width, so points span x = inset to x = inset + width.
                val inset = density.dpToPx(46)
                // the canvas size packs width in the high 32 bits and height in the low 32 bits
                val width = Float.fromBits((canvas.canvasSize() shr 32).toInt()) - inset
                // The top-left label is built from the maximum truncated by toInt (1250.7 gives
                // 1250) and the mAh suffix.
                TextDrawing.drawText(
                    canvas,
                    TextMeasurerSpec.measure(measurer, TextJoin.join(max.toInt(), " mAh"), axisStyle, 0L, 1020),
                    0L,
                    (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                    250,
                )
                val line = PathFactory.create()
                val iterator = points.entries.iterator()
                var first = true
                var marker: OffsetBox? = null
                val highlighted = secondary as Int?
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val key = entry.key
                    val value = entry.value
                    // Keys act as percentages of the width: at density 3 the inset is 138 px, so
                    // with width 900 px key 50 lands at 0.5 * 900 + 138 = 588.
                    val x = key / 100.0f * width + inset
                    val bottom = Float.fromBits((canvas.canvasSize() and 0xffffffffL).toInt())
                    val ratio = value / max
                    // y rises from the bottom edge by the value's share of the maximum: on a 600
                    // px canvas a half-maximum value sits at 600 - 600 * 0.5 = 300, and the
                    // maximum itself at 0, the top edge.
                    val y = bottom - Float.fromBits((canvas.canvasSize() and 0xffffffffL).toInt()) * ratio
                    // Packed like the canvas size, x in the high 32 bits and y in the low, so the
                    // marker can hold the point as one Long.
                    val point = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    if (first) {
                        line.moveTo(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
                        first = false
                    } else {
                        line.lineTo(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
                    }
                    // TreeMap keys are unique, so at most one point matches; a null or absent
                    // highlighted key leaves marker null.
                    if (highlighted != null && key == highlighted) {
                        marker = OffsetBox(point)
                    }
                }
                // closed copy of the line, filled down to the bottom edge
                val fill = PathFactory.create()
                // Extra edges go only onto fill, so the stroke below still follows just the data
                // points.
                PathBuilder.addPath(fill, line)
                // Closing through both bottom corners, at inset + width and at inset, keeps the
                // area under the curve closed even when the keys do not start at 0 or end at 100.
                fill.lineTo(inset + width, Float.fromBits((canvas.canvasSize() and 0xffffffffL).toInt()))
                fill.lineTo(inset, Float.fromBits((canvas.canvasSize() and 0xffffffffL).toInt()))
                fill.close()
                // The gradient runs from the accent at 0.22 alpha at y = 0 to clear at the canvas
                // bottom.
                val stops = arrayOfNulls<ColorValue>(2)
                val accent = AppColors.accent
                val faded = ColorValue.withAlpha(0.22f, accent)
                stops[0] = ColorValue(faded)
                val clear = ColorValue.clear
                stops[1] = ColorValue(clear)
                DrawingScope.fillPath(
                    canvas,
                    fill,
                    BrushFactory.verticalGradient(
                        ArrayHelpers.toList(stops),
                        0.0f,
                        Float.fromBits((canvas.canvasSize() and 0xffffffffL).toInt()),
                        10,
                    ),
                    0.0f,
                    null,
                    60,
                )
                DrawingScope.strokePath(canvas, line, accent, StrokeStyle(canvas.dpToPx(2), 0.0f, 1, 0, null, 26), 52)
                if (marker != null) {
                    val radius = canvas.dpToPx(4)
                    val center = marker.packed
                    DrawingScope.drawCircle(canvas, accent, radius, center, null, 120)
                    // The marker's value is read back from points by the highlighted key and,
                    // rounded to an Int, labelled beside the 4 dp circle.
                    val markerValue: Float? = if (highlighted != null) {
                        points[highlighted]
                    } else {
                        null
                    }
                    if (markerValue != null) {
                        ChartLabels.drawValueLabel(
                            canvas,
                            TextJoin.join(MathHelpers.roundToInt(markerValue), " mAh"),
                            center,
                            accent,
                            measurer,
                            labelStyle,
                            density,
                            192,
                        )
                    }
                }
            }
        }
    }
}
