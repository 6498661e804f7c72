/*
 * Click action that calls onRefresh while loading and otherwise sets currentPage to the first
 * entry of pages, which must be non-empty.
 */
package app.battery.ui

import androidx.compose.runtime.MutableIntState

internal class PageToggleAction(
    private val loading: Boolean,
    private val onRefresh: () -> Unit,
    private val pages: List<Int>,
    private val currentPage: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        if (loading) {
            onRefresh()
        } else {
            currentPage.intValue = pages.first()
        }
    }
}
