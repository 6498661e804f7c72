/*
 * Returns QRActivity's view-model provider factory for kind 0, its store for kind 1 and its
 * creation extras for anything else.
 */
package app.ellalix.tasks

import com.brasatix.ellalix.activity.QRActivity

class QRViewModelAccessor(private val activity: QRActivity, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
