/*
 * Zero-argument callback for the AOD activity: action 0 restores brightness using the application
 * context and then refreshes the UI, and every other action only refreshes the UI.
 */
package app.activity.callbacks

import com.brasatix.ellalix.activity.AodActivity

class AodActionSupplier(
    private val activity: AodActivity,
    val actionId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                val context = activity.applicationContext
                activity.restoreBrightness(context)
                activity.refreshUi()
            }

            else -> {
                activity.refreshUi()
            }
        }
    }
}
