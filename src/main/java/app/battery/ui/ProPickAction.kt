/*
 * Runs onPick, except when a non-pro user picks a stopColors entry whose second value is nonzero;
 * then it runs onProBlocked.
 */
package app.battery.ui
import app.font.AppColors2.stopColors

class ProPickAction (private val isPro: Boolean, private val index: Int, private val onPick: () -> Unit, private val onProBlocked: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        if (!isPro && (stopColors[index].second as Number).toInt() != 0) {
            onProBlocked()
        } else {
            onPick()
        }
    }
}
