/*
 * Returns the result of one of three activity calls chosen by actionId: 0 and 3 go to d(), 1 and 4
 * go to f(), and any other value goes to e().
 */
package app.activity.callbacks

import com.brasatix.ellalix.activity.SettingsActivity

class SettingsSupplier(
    private val activity: SettingsActivity,
    val actionId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (actionId) {
            0, 3 -> {
                activity.d()
            }

            1, 4 -> {
                activity.f()
            }

            else -> {
                activity.e()
            }
        }
    }
}
