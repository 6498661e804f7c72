/*
 * Supplies the item body for two containers, picked by kind: kind 0 draws one chip of a filter row
 * in a lazy list, and any other kind draws one page of a horizontal pager. The four untyped
 * constructor values are cast differently per kind, so a value in the wrong shape fails with
 * ClassCastException during composition. A page shows either a permission card or an illustration
 * above a centered title and subtitle.
 */
package app.battery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.theme.bodyStyle
import app.battery.theme.primaryTextColor
import app.battery.theme.titleStyle
import app.ellalix.ui.BatteryScreenUtils
import app.ellalix.tasks.ActivityCallback
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * For chips, tabs is an array of HomeFilterTab, homeViewModel is the active tab, pagerState is a
 * map from tab to count where a missing tab shows 0, and onTabSelected is the click callback,
 * wrapped in a TabSelectAction remembered per callback and tab. For pages, tabs is a list of
 * HomeTabPage.
 */
class TabPagerContent(
    val tabs: Any?,
    val homeViewModel: Any?,
    val pagerState: Any?,
    val onTabSelected: Any?,
    val kind: Int,
) : Function4<Any, Int, Composer, Int, Unit> {

    // Kind 0: one chip of the filter row.
    private val filterChipContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val tab = (tabs as Array<*>)[index] as HomeFilterTab
        val activeTab = homeViewModel as HomeFilterTab
        val counts = pagerState as Map<*, *>
        @Suppress("UNCHECKED_CAST")
        val onClick = onTabSelected as (HomeFilterTab) -> Unit
        val onChipClick = remember(onClick, tab) { TabSelectAction(1, onClick, tab) }
        BatteryScreenUtils.DrawFilterChip(
            tab = tab,
            selected = activeTab == tab,
            count = counts[tab] as Int? ?: 0,
            onClick = onChipClick,
        )
    }

    // Other kinds: one page of the horizontal pager.
    private val pageContent: @Composable PagerScope.(Int) -> Unit = { index ->
        @Suppress("UNCHECKED_CAST")
        val pages = tabs as List<HomeTabPage>
        val page = when {
            // Only an index from 0 to pages.size minus 1 reads the list, so with three pages,
            // index 3 takes its page from M7.o_2.N0(pages) instead.
            index >= 0 && index < pages.size -> pages[index]
            else -> M7.o_2.N0(pages) as HomeTabPage
        }
        if (page.isPermissionPage) {
            // Here onTabSelected is a MutableState, pagerState is the ActivityCallback and
            // homeViewModel is the HomeViewModel. Because remember has no keys, the action keeps
            // the first state it captured.
            val declinedAction = remember { StateUpdateAction(onTabSelected as MutableState<*>, 28) }
            PermissionSwitchCard.PermissionPage(
                title = page.title,
                subtitle = page.subtitle,
                viewModel = homeViewModel as HomeViewModel,
                onPermissionChanged = pagerState as ActivityCallback,
                declinedAction = declinedAction,
            )
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Ordinals 0 to 2 each pick a graphic, 3 draws none and any higher ordinal throws,
                // so a new illustration value needs its own branch.
                when (page.illustration.ordinal) {
                    0 -> PermissionSwitchCard.FirstPageGraphic()
                    1 -> PermissionSwitchCard.SecondPageGraphic()
                    2 -> PermissionSwitchCard.ThirdPageGraphic()
                    3 -> {}
                    else -> throw A5.o_2()
                }
                Spacer(Modifier.height(36.dp))
                Text(
                    text = page.title,
                    color = primaryTextColor(),
                    textAlign = TextAlign.Center,
                    style = titleStyle(28.sp),
                )
                Spacer(Modifier.height(14.dp))
                // The subtitle uses the primary text color at 62% alpha, dimmer than the title.
                Text(
                    text = page.subtitle,
                    color = primaryTextColor().copy(alpha = 0.62f),
                    textAlign = TextAlign.Center,
                    style = bodyStyle(14.5.sp),
                )
            }
        }
    }

    // Runs the composable body of this kind through its compiled form.
    override fun invoke(first: Any, index: Int, composer: Composer, flags: Int) {
        // Every nonzero kind, not only 1, selects the pager page.
        val content = when (kind) {
            0 -> filterChipContent
            else -> pageContent
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function4<Any, Int, Composer, Int, Unit>).invoke(first, index, composer, flags)
    }
}
