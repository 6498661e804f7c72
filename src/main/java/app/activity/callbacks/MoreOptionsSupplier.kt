/*
 * Routes the selector to one of three activity calls and returns the result: 0, 3 and 6 go to d(),
 * 1, 4 and 7 go to f(), and any other value goes to e().
 */
package app.activity.callbacks

import com.brasatix.ellalix.activity.MoreOptionsActivity

class MoreOptionsSupplier(
    private val activity: MoreOptionsActivity,
    private val selector: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0, 3, 6 -> activity.d()
            1, 4, 7 -> activity.f()
            else -> activity.e()
        }
    }
}
