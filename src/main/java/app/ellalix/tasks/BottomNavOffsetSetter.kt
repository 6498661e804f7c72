package app.ellalix.tasks

import androidx.compose.runtime.MutableFloatState

/**
 * Stores a measured offset in the given float state.
 */
@Suppress("UNUSED_PARAMETER")
internal class BottomNavOffsetSetter(
    private val offsetState: MutableFloatState,
    private val actionIndex: Int,
) : Function1<Float, Unit> {
    /**
     * actionIndex is not read here, so every index stores the value unchanged.
     */
    override fun invoke(value: Float) {
        offsetState.floatValue = value
    }
}
