/*
 * Recomposition callback that calls owner.Content with data's lowest bit set through
 * ComposeUtils.updateFlags. For example, data 4 is passed as 5, and both dialogType branches make
 * this same call.
 */
package app.battery2

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils

class RecomposeAction(
    val owner: BatteryWidget2,
    val data: Int,
    val dialogType: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (this.dialogType) {
            0 -> this.owner.Content(ComposeUtils.updateFlags(this.data or 1), composer)
            else -> this.owner.Content(ComposeUtils.updateFlags(this.data or 1), composer)
        }
    }
}
