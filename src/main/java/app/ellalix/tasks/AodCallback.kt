/*
 * For kind 0, resets brightness with the application context before starting observation; every
 * other kind only starts observation.
 */
package app.ellalix.tasks

import com.brasatix.ellalix.activity.AodActivity

class AodCallback(private val aodActivity: AodActivity, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                aodActivity.resetBrightness(aodActivity.applicationContext)
                aodActivity.startObserving()
            }
            else -> {
                aodActivity.startObserving()
            }
        }
    }
}
