/*
 * Moves the page state one step forward, clamped to the last page, or when finished calls onDone
 * and then onDismiss.
 */
package app.battery.ui2

import androidx.compose.runtime.MutableIntState

class PageAdvanceAction(
    val finished: Boolean,
    val onDone: () -> Unit,
    val onDismiss: () -> Unit,
    val currentPageIndex: Int,
    val pages: List<*>,
    val pageState: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        if (finished) {
            onDone.invoke()
            onDismiss.invoke()
        } else {
            // Example: at index 2 of three pages (lastIndex 2), the value stays 2.
            pageState.intValue = (currentPageIndex + 1).coerceAtMost(pages.lastIndex)
        }
    }
}
