/*
 * Works as a click handler: on the last page it calls onFinish, otherwise it moves the shared page
 * index forward by one.
 */
package app.battery.ui

import androidx.compose.runtime.MutableIntState

class PageNavigationAction(
    private val isLastPage: Boolean,
    private val onFinish: () -> Unit,
    private val currentIndex: Int,
    private val pages: List<*>,
    private val currentPageState: MutableIntState
) : () -> Unit {
    override fun invoke() {
        if (isLastPage) {
            this.onFinish.invoke()
        } else {
            val newIndex = this.currentIndex + 1
            val lastIndex = this.pages.lastIndex
            // The index is clamped to the last page, so currentIndex 2 with three pages stays at
            // 2.
            val targetPage = if (newIndex > lastIndex) lastIndex else newIndex
            this.currentPageState.intValue = targetPage
        }
    }
}
