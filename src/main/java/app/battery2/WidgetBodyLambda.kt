package app.battery2

import android.graphics.Bitmap
import colors.Palette
import composables.Spacer
import lambdas.ComposableLambdas
import layout.ColumnScope
import layout.ModelKey
import layout.PaddingValues
import modifier.BitmapPainter
import modifier.Modifier
import rows.Padding
import rows.Rows
import runtime.Composer
import sizing.Modifiers
import app.battery.ui2.ItemContentLambda

/**
 * Column body of the battery widget: header row, divider, optional bitmap and stat rows.
 */
class WidgetBodyLambda(
    private val bitmap: Bitmap,
    private val info: BatteryWidgetInfo,
    private val color: Long,
    private val entries: List<Any?>,
    private val variant: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Variant 0 stacks the header row, a divider, the bitmap strip and the stat row; every other
     * variant shows a SectionContent row, then the stat row.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        return when (variant) {
            0 -> {
                scope as ColumnScope
                val composer = composerArg as Composer
                (changed as Number).toInt()
                val base = Modifier
                val fullWidth = Modifiers.fillMaxWidth(base)
                // The horizontal and bottom values pad both the header row and the stat row, and
                // top is reused as the gap above the stats, so changing one moves both.
                val horizontal = 12f
                val top = 20f
                val bottom = 10f
                Rows.row(
                    fullWidth.then(
                        PaddingValues(
                            Padding.dp(horizontal),
                            Padding.dp(top),
                            Padding.dp(horizontal),
                            Padding.dp(bottom)
                        )
                    ),
                    0, 1,
                    ComposableLambdas.remember(749324412, WidgetContentLambda(info, color, 0), composer),
                    composer, 3072
                )
                Spacer.render(ModelKey(Palette.divider), composer, 0)
                Spacer.render(Modifiers.height(base, 8f), composer, 0)
                // The bitmap is drawn across the full width at a height of 6.
                Modifiers.image(BitmapPainter(bitmap), Modifiers.height(Modifiers.fillMaxWidth(base), 6f), 0, composer, 56)
                Spacer.render(Modifiers.height(base, top), composer, 0)
                Rows.row(
                    Padding.padding(Padding.horizontalPadding(Modifiers.fillMaxWidth(base), horizontal, 0), 0.0f, 0.0f, bottom, 7),
                    0, 1,
                    ComposableLambdas.remember(2135856819, ItemContentLambda(3, entries), composer),
                    composer, 3072
                )
                Unit
            }
            else -> {
                scope as ColumnScope
                val composer = composerArg as Composer
                (changed as Number).toInt()
                val base = Modifier
                Rows.row(
                    Modifiers.fillMaxWidth(base).then(ModelKey(Palette.divider)),
                    0, 1,
                    ComposableLambdas.remember(1405337670, SectionContent(bitmap, info, color, 0), composer),
                    composer, 3072
                )
                // Only the bottom edge gets the 8 padding; the other three sides stay at zero.
                Rows.row(
                    Padding.padding(Modifiers.fillMaxWidth(base), 0.0f, 0.0f, 8f, 7),
                    0, 1,
                    ComposableLambdas.remember(1759885871, ItemContentLambda(5, entries), composer),
                    composer, 3072
                )
                Unit
            }
        }
    }
}
