/*
 * Implements one function object that serves many unrelated callbacks, choosing its behavior from
 * the kind number fixed at construction. Each call casts its single argument to the type its
 * branch expects, so passing the wrong type for a kind throws ClassCastException. Some branches
 * act on a drawing, focus, layer or tracking scope and return Unit; others turn the argument into
 * a value such as a formatted string, a scaled number, a transform or a provider. Only kind is
 * stored, and no state is kept between calls.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import brushes.BrushFactory
import checks.SourceChecker
import drawing.DrawScope
import focus.FocusProperties
import geometry.SizeUtils
import graphics.AlphaUtils
import graphics.GraphicsLayerScope
import labels.LabelHolder
import locals.LocalDensityKey
import app.ellalix.paywall.ResultFinder
import models.LocalizedText
import nodes.DrawWithContentScope
import numbers.FloatUtilsKt
import providers.IntHolder
import providers.ProviderConfig
import providers.ProviderConfigKey
import providers.ProviderImpl
import reflection.KeyClass
import results.FallbackResult
import runtime.LocalReader
import runtime.LocalScope
import sensors.SensorReading
import strings.StringUtilsKt
import theme.CustomizeColors
import tracking.TrackerDefaults
import tracking.TrackerDefaultsKeys
import tracking.TrackerSink
import transitions.ContentTransform
import transitions.TransitionSpecsKt
import units.Density
import java.util.Locale
import kotlin.math.abs

class LambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val onClick = p1 as () -> Unit
                onClick()
                Unit
            }
            1 -> {
                val scope = p1 as DrawScope
                val w = scope.size()
                val h = SizeUtils.minDimension(w)
                // The radius is half the smaller side, so on a 200x120 area the gradient runs from
                // the accent color at alpha 0.35 in the center to clear at radius 60.
                scope.drawCircle(
                    brush = BrushFactory.radial(
                        listOf(
                            AlphaUtils(AlphaUtils.copyAlpha(0.35f, CustomizeColors.accent)),
                            AlphaUtils(AlphaUtils.clear),
                        ),
                        scope.center(),
                        h / 2f,
                    ),
                )
                Unit
            }
            2 -> {
                // Ignores the argument and builds a new transform on every call, with the same
                // spec for entering and leaving.
                ContentTransform(
                    TransitionSpecsKt.enterTransition(BackPressCallback.durationSpec(300, 6, null), 2),
                    TransitionSpecsKt.exitTransition(BackPressCallback.durationSpec(300, 6, null), 2),
                )
            }
            3 -> {
                val properties = p1 as FocusProperties
                properties.setCanFocus(false)
                Unit
            }
            4 -> {
                // Kinds 4 to 6 only check that the argument is a String; anything else throws
                // ClassCastException, and the result is always Unit.
                p1 as String
                Unit
            }
            5 -> {
                p1 as String
                Unit
            }
            6 -> {
                p1 as String
                Unit
            }
            7 -> {
                // Line across the full width at half the height
                val canvas = p1 as DrawScope
                // Width sits in the high 32 bits of the size and height in the low 32, and each
                // offset is packed the same way, so a 300x40 size gives a line from (0, 20) to
                // (300, 20).
                canvas.drawLine(
                    AlphaUtils.line,
                    ((Float.fromBits((canvas.size() and 4294967295L).toInt()) / 2f).toRawBits()
                        .toLong() and 4294967295L) or (0L shl 32),
                    (Float.fromBits((canvas.size() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        ((Float.fromBits((canvas.size() and 4294967295L).toInt()) / 2f)
                            .toRawBits()
                            .toLong() and 4294967295L),
                    1.5f,
                )
                Unit
            }
            8 -> {
                val content = p1 as DrawWithContentScope
                content.drawContent()
                Unit
            }
            9 -> {
                Unit
            }
            10 -> {
                Unit
            }
            11 -> {
                val scope = p1 as LocalScope
                val ctx = LocalReader.read(scope, LocalContext) as Context
                val d = LocalReader.read(scope, LocalDensityKey.density) as Density
                // Returns null when no ProviderConfig is provided in this scope; otherwise builds
                // a new ProviderImpl on each call.
                val config = LocalReader.read(scope, ProviderConfigKey.local) as ProviderConfig?
                config?.let {
                    ProviderImpl(ctx, d, it.primary, it.secondary)
                }
            }
            12 -> {
                val sink = p1 as TrackerSink
                sink.set(TrackerDefaultsKeys.key, TrackerDefaults.standard)
                Unit
            }
            13 -> {
                IntHolder(p1 as Int)
            }
            14 -> {
                val tabState = p1 as LocalizedText
                tabState.name.uppercase(Locale.ROOT)
            }
            // toInt truncates toward zero, so 3.9 gives 3 and -2.7 gives -2.
            15 -> {
                (p1 as Float).toInt().toString()
            }
            16 -> {
                // The decimal separator follows the default locale, so 7.25 becomes 7.3 or 7,3.
                String.format("%.1f", p1 as Float)
            }
            17 -> {
                String.format("%.2f", p1 as Float)
            }
            18 -> {
                (p1 as GraphicsLayerScope).setLayerMode(1)
                Unit
            }
            // A voltage of 3700 becomes 3.7, which kind 20 would show as 3.70 V.
            19 -> {
                (p1 as SensorReading).voltage / 1000f
            }
            20 -> {
                String.format("%.2f V", p1 as Float)
            }
            // A temperature of 253 becomes 25.3, which kind 22 would show as 25.3°C.
            21 -> {
                (p1 as SensorReading).temperature / 10f
            }
            22 -> {
                String.format("%.1f\u00B0C", p1 as Float)
            }
            23 -> {
                // The sign is dropped, so currents of -450 and 450 both give 450.0.
                abs((p1 as SensorReading).current).toFloat()
            }
            24 -> {
                StringUtilsKt.concat(FloatUtilsKt.round(p1 as Float), " mA")
            }
            25 -> {
                // Blank keys fall back to the label of the first entry in the group
                val entry = p1 as Map.Entry<*, *>
                var key = entry.key as CharSequence
                if (key.isBlank()) {
                    // An empty group list makes first() throw NoSuchElementException, and a null
                    // label yields an empty string.
                    key = (((entry.value as List<*>).first() as Pair<*, *>).first as LabelHolder).label ?: ""
                }
                key
            }
            26 -> {
                CustomizeColors.offset + (p1 as Int)
            }
            27 -> {
                (p1 as GraphicsLayerScope).setLayerMode(1)
                Unit
            }
            28 -> {
                // Content is drawn first so both rects lie over it; each gradient is clear at its
                // ends and solid from 0.14 to 0.86, so across a 100-wide span the edges fade over
                // the first and last 14.
                val content = p1 as DrawWithContentScope
                content.drawContent()
                content.drawRect(
                    brush = BrushFactory.gradient(
                        *listOf(
                            Pair(0f, AlphaUtils(AlphaUtils.clear)),
                            Pair(0.14f, AlphaUtils(AlphaUtils.solid)),
                            Pair(0.86f, AlphaUtils(AlphaUtils.solid)),
                            Pair(1f, AlphaUtils(AlphaUtils.clear)),
                        ).toTypedArray(),
                    ),
                )
                content.drawRect(
                    brush = BrushFactory.rangedGradient(
                        *listOf(
                            Pair(0f, AlphaUtils(AlphaUtils.clear)),
                            Pair(0.14f, AlphaUtils(AlphaUtils.solid)),
                            Pair(0.86f, AlphaUtils(AlphaUtils.solid)),
                            Pair(1f, AlphaUtils(AlphaUtils.clear)),
                        ).toTypedArray(),
                    ),
                )
                Unit
            }
            else -> {
                (ResultFinder.find(p1 as KeyClass) ?: if (SourceChecker.isEligible(p1)) {
                    // The cast to KeyClass runs first, so other types throw; FallbackResult is
                    // built only when ResultFinder finds nothing and SourceChecker accepts the
                    // argument.
                    FallbackResult(p1)
                } else {
                    null
                })
            }
        }
}
