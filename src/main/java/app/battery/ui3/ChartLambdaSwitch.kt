/*
 * Acts as one (Any?) -> Any? callback whose behaviour is fixed by kind at construction. Some kinds
 * format or map a value, two set up a graphics layer or an edge fade, two look up a serializer for
 * a class, one picks a value by device type, and the rest return a constant. Each kind casts p1 to
 * the type it expects, so a mismatched argument throws ClassCastException.
 */
package app.battery.ui3

import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalContext
import app.battery.BatteryRecord
import app.theme.Palette
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull
import kotlin.math.roundToInt
import kotlin.reflect.KClass

@OptIn(InternalSerializationApi::class)
class ChartLambdaSwitch(
    val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        var result: Any? = Unit
        when (kind) {
            0 -> {
                // roundToInt rounds half up, so 12.5f gives "13 mA" and -3.4f gives "-3 mA"; NaN
                // throws IllegalArgumentException.
                result = "${(p1 as Float).roundToInt()} mA"
            }
            1 -> {
                val entry = p1 as Map.Entry<*, *>
                // Keys that are only whitespace count as blank. A null record label yields an
                // empty key, and an empty group list makes first() throw NoSuchElementException.
                var key = entry.key as CharSequence
                // A blank group key falls back to the label of the group's first record
                if (key.isBlank()) key = (((entry.value as List<*>).first() as Pair<*, *>).first as BatteryRecord).label ?: ""
                result = key
            }
            2 -> {
                val intValue = p1 as Int
                result = Palette.colorGrey + intValue
            }

            3 -> {
                val u = p1 as GraphicsLayerScope
                // With offscreen compositing, blend modes used inside the layer, such as the DstIn
                // masks of kind 4, act only on the layer's own pixels.
                u.compositingStrategy = CompositingStrategy.Offscreen
                result = Unit
            }
            4 -> {
                val i = p1 as ContentDrawScope
                // Content must be drawn first, since DstIn only scales pixels already present.
                i.drawContent()
                // Fades the drawn content out towards its edges
                val lS = listOf(
                    0f to Color.Transparent,
                    0.14f to Color.Black,
                    0.86f to Color.Black,
                    1f to Color.Transparent
                )
                // Alpha rises from 0 at the edge to full at 14% and falls after 86%, so in a 200
                // px tall area the top and bottom 28 px fade. The horizontal pass repeats this
                // across the width, and the corners get both fades.
                i.drawRect(
                    brush = Brush.verticalGradient(*lS.toTypedArray()),
                    blendMode = BlendMode.DstIn
                )
                i.drawRect(
                    brush = Brush.horizontalGradient(*lS.toTypedArray()),
                    blendMode = BlendMode.DstIn
                )
                result = Unit
            }
            5 -> {
                val kClass = p1 as KClass<Any>
                // A class with no serializer of its own gets a PolymorphicSerializer only if
                // B8.d0_2.g accepts it; otherwise the result is null.
                result = kClass.serializerOrNull() ?: if (B8.d0_2.g(kClass)) PolymorphicSerializer(kClass) else null
            }
            6 -> {
                val kClass = p1 as KClass<Any>
                val r = kClass.serializerOrNull() ?: if (B8.d0_2.g(kClass)) PolymorphicSerializer(kClass) else null
                // This is the same lookup as kind 5, widened to also handle null values; it is
                // still null when nothing was found.
                result = r?.nullable
            }
            7 -> {
                result = (p1 as Float) / 2f
            }
            // Kinds 8, 10 and 13 ignore p1 and always return true, kind 9 returns NaN and kind 12
            // returns Unit.
            8 -> {
                result = true
            }
            9 -> {
                result = Float.NaN
            }
            10 -> {
                result = true
            }
            11 -> {
                val s0 = p1 as CompositionLocalAccessorScope
                val context = with(s0) { LocalContext.currentValue }
                // TV devices get a different bring-into-view behaviour
                result = if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    y.w_2.c
                } else {
                    y.z_2.b
                }
            }
            12 -> {
                result = Unit
            }
            13 -> {
                result = true
            }

            else -> {
                result = Unit
            }
        }
        return result
    }
}
