/*
 * Dispatches a label and value composable by kind: 0 draws an InfoChip, 1 a StatLabelValue, and
 * any other kind passes value and a Modifier taken from label to L.e_2.a, with value and label
 * cast to suit each target.
 */
package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

internal class LabeledValueContent(
    private val value: Any,
    private val label: Any,
    private val tint: Long,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changeState: Int) {
        when (kind) {
            0 -> {
                val v = value as String
                val l = label as String
                // Every branch sets the lowest bit of flags before forwarding it.
                InfoChip(v, l, tint, composer, flags or 1)
            }
            1 -> {
                val v = value as String
                val l = label as String
                StatLabelValue(v, l, tint, composer, flags or 1)
            }
            else -> {
                val modifier = label as Modifier
                L.e_2.a(value as W.l_2, modifier, tint, composer, flags or 1)
            }
        }
    }
}
