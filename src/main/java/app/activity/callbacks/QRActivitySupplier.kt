/*
 * Returns the result of one of three QR activity calls chosen by the selector: 0 goes to d(), 1
 * goes to f(), and any other value goes to e().
 */
package app.activity.callbacks

import com.brasatix.ellalix.activity.QRActivity

class QRActivitySupplier(
    private val activity: QRActivity,
    private val selector: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> activity.d()
            1 -> activity.f()
            else -> activity.e()
        }
    }
}
