package app.battery3

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

// Publishes the new amperage to the state flow and remembers it as the last reported value.
internal class AmperageUpdater(
    private val monitor: AlertController,
    private val shouldUpdate: Boolean,
    private val newAmperage: Ref.IntRef,
    private val amperageRef: Ref.IntRef
) : suspend (CoroutineScope) -> Unit? {

    /**
     * Returns null when no state has been published yet; then neither the flow nor the remembered
     * amperage changes, so the next comparison uses the older value.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val old = monitor.stateFlow.value
        if (old != null) {
            if (shouldUpdate) {
                monitor.stateFlow.value = old.copy(amperage = newAmperage.element)
                amperageRef.element = newAmperage.element
            }
            return Unit
        }
        return null
    }
}
