/*
 * Records whether an interaction source currently has focus by collecting its interactions into a
 * boolean state.
 */
package app.flow

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Keeps [stateHolder] true while any focus interaction of [owner] is active. */
class RecordCollectorCoroutine(
    val owner: MutableInteractionSource,
    val stateHolder: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = mutableListOf<Any>()
        // A fresh list is made on each invocation, so tracking always starts with no active focus.
        owner.interactions.collect(MultiKindFlowCollector(source = list, sink = stateHolder, kind = 0))
    }
}
