/*
 * Composable lambda that draws one value with a font size and modifier, sending them to one of
 * four renderers chosen by kind. Both public constructors only reorder their arguments into the
 * private one. The caller must pass a kind whose branch matches the value and modifier types,
 * because invoke casts them and throws on a mismatch.
 */
package app.battery.ui

import androidx.compose.ui.Modifier

class ValueContentLambda private constructor(
    private val kind: Int,
    private val `value`: Any?,
    private val fontSize: Long,
    private val modifier: Any?,
) : @androidx.compose.runtime.Composable () -> Unit {
    constructor(
        `value`: Any?,
        modifier: Modifier,
        fontSize: Long,
        kind: Int,
    ) : this(kind, `value`, fontSize, modifier)
    constructor(
        `value`: String,
        fontSize: Long,
        modifier: Any?,
        kind: Int,
    ) : this(kind, `value`, fontSize, modifier)
    @androidx.compose.runtime.Composable
    override fun invoke() {
        when (kind) {
            0 -> kotlin.jvm.internal.k_2.a0(`value` as String, fontSize, modifier as androidx.compose.ui.Modifier)
            1 -> app.font.SectionLabel(`value` as String, modifier as Modifier, fontSize)
            2 -> app.battery.ui2.BatteryUtils.SpecRow(`value` as String, fontSize, modifier as d2.n_2)
            else -> L.e_2.a(`value` as W.l_2, modifier as Modifier, fontSize)
        }
        return Unit
    }
}
