/*
 * Calls showStatusText when kind is 0 and infoRow for any other kind, forwarding every captured
 * argument. It passes the stored flags with bit 1 set rather than the flags given to invoke.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ComposableTextLambda(
    private val value: String,
    private val label: String,
    private val l: Long,
    private val l2: Long,
    private val emphasized: Boolean,
    private val modifier: Modifier,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> showStatusText(value, label, l, l2, emphasized, modifier, composer, this.flags or 1)
            else -> infoRow(value, label, l, l2, emphasized, modifier, composer, this.flags or 1)
        }
    }
}
