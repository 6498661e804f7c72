package app.activity.callbacks

import com.brasatix.ellalix.activity.AodActivity

class AodActivityAccessor<T : Any> (
    private val activity: AodActivity,
    private val index: Int
) : Function0<T> {

    /**
     * The three producers of the activity's ViewModelLazy: 0 the store, 1 the factory, any other
     * index the creation extras.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (index) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelProviderFactory
            else -> activity.defaultViewModelCreationExtras
        } as T
    }


}
