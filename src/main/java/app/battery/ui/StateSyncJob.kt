/*
 * Scrolls the pager with animation to the page held in the int state whenever the two differ; when
 * they already match it does nothing.
 */
package app.battery.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.IntState
import kotlinx.coroutines.CoroutineScope

internal class StateSyncJob(
    private val store: PagerState,
    private val stateHolder: IntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val snapshot = store.currentPage
        if (snapshot != stateHolder.intValue) {
            val value = stateHolder.intValue
            store.animateScrollToPage(value)
        }
    }

}
