package app.activity.callbacks

import com.brasatix.ellalix.activity.AodActivityPreview

class PreviewAccessor (
    private val activity: AodActivityPreview,
    private val index: Int
) : Function0<Any?> {
    /**
     * Index 0 and index 1 pick fixed members; any other index falls through to the creation extras.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelProviderFactory
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
