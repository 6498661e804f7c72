/*
 * Returns MoreOptionsActivity's view-model provider factory, store or creation extras by kind,
 * repeating every three values. Kinds 0, 3 and 6 give the factory and 1, 4 and 7 the store. Kinds
 * 2, 5 and any other value, negatives included, give the extras.
 */
package app.ellalix.tasks

import com.brasatix.ellalix.activity.MoreOptionsActivity

class MoreOptionsViewModelAccessor(private val activity: MoreOptionsActivity, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        5 -> activity.defaultViewModelCreationExtras
        6 -> activity.defaultViewModelProviderFactory
        7 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
