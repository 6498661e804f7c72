/*
 * Returns MainActivity's view-model provider factory for kinds 0 and 3, its store for 1 and 4, and
 * its creation extras for any other value.
 */
package app.ellalix.tasks

import com.brasatix.ellalix.activity.MainActivity

class MainActivityViewModelAccessor(private val activity: MainActivity, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
