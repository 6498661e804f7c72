package app.battery.ui2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Advances [pager] to the next page every second while [scope] is active,
 * wrapping around at the end of [list].
 */
class PagerAutoScrollJob(private val pager: PagerState, private val list: MutableState<Any?>) {

    suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(1000)
            val state: PagerState = pager
            val mod = state.currentPage + 1
            // The list is re-read on every tick and must hold a non-empty List. A null or non-List
            // value fails the cast, and size 0 makes % throw ArithmeticException.
            val collection: List<Any?> = list.value as List<Any?>
            // The index wraps to the first page: from page 4 of 5, 5 % 5 = 0.
            val nextPage = mod % collection.size
            val spec = tween<Float>(600)
            // animateScrollToPage suspends for the 600 ms tween, so pages change about every 1.6
            // s, not every second.
            state.animateScrollToPage(nextPage, animationSpec = spec)
        }
    }
}
