/*
 * Draws one of two screen bodies from a single class. One is an app-usage screen in a full-size
 * column, and the other is a horizontal home-screen row followed by a spacer. Each constructor
 * fixes the variant and packs its own differently typed inputs into shared untyped fields. invoke
 * casts those fields back to the types that the same constructor stored. The four MutableState
 * fields are handed unchanged to the list content builders, so the caller owns that state and it
 * survives the recreation of this object.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.font.AppColors2

//  Main Content
class ScreenContent {
    /**
     * Only the constructors set this field: 0 for the usage screen and 1 for the home row. invoke
     * treats every value other than 0 as the home row.
     */
    private val variant: Int
    /**
     * The meaning of the untyped fields depends on variant. contentSource is the Modifier (0) or
     * the LazyListState (1). dataSource is the AppUsageViewModel (0) or the item list (1). extra
     * is the Context (0) or the HomeViewModel (1).
     */
    private val contentSource: Any?
    private val isLoading: MutableState<Boolean>
    private val dataSource: Any?
    private val extra: Any?
    private val expandedState: MutableState<Any?>
    private val selectedState: MutableState<Any?>
    private val pageState: MutableState<Any?>
    private val scrollState: MutableState<Any?>

    /**
     * This is the home-row constructor. Its field layout matches only the else branch of invoke.
     */
    constructor(
        listState: LazyListState,
        items: List<*>,
        isLoading: MutableState<Boolean>,
        viewModel: HomeViewModel,
        expandedState: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        pageState: MutableState<Any?>,
        scrollState: MutableState<Any?>
    ) {
        this.variant = 1
        this.contentSource = listState
        this.dataSource = items
        this.isLoading = isLoading
        this.extra = viewModel
        this.expandedState = expandedState
        this.selectedState = selectedState
        this.pageState = pageState
        this.scrollState = scrollState
    }


    constructor(
        modifier: Modifier,
        isLoading: MutableState<Boolean>,
        viewModel: AppUsageViewModel,
        expandedState: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        pageState: MutableState<Any?>,
        scrollState: MutableState<Any?>,
        context: Context
    ) {
        // This is the usage-screen constructor. Its field layout matches only the variant 0 branch
        // of invoke.
        this.variant = 0
        this.contentSource = modifier
        this.isLoading = isLoading
        this.dataSource = viewModel
        this.expandedState = expandedState
        this.selectedState = selectedState
        this.pageState = pageState
        this.scrollState = scrollState
        this.extra = context
    }

    @Composable
    operator fun invoke(p: Any?) {
        // Each branch casts the fields back to what its own constructor stored. Because variant is
        // set together with those fields, the casts line up.
        when (this.variant) {
            0 -> {
                val modifier = this.contentSource as Modifier
                val viewModel = this.dataSource as AppUsageViewModel
                Column(
                    modifier = modifier.fillMaxSize().background(AppColors2.backgroundColor)
                ) {
                    // When isLoading is false, a single card is centered both ways in the column.
                    // When it is true, the scrolling usage list is shown instead.
                    if (!isLoading.value) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Card(
                                modifier = Modifier.fillMaxWidth().padding(16.dp),
                                shape = RoundedCornerShape(16.dp),
                                colors = CardDefaults.cardColors(containerColor = AppColors2.cardColor)
                            ) {
                                // The card content is invoked directly, with the Card's
                                // ColumnScope as its receiver.
                                UsageCardContent(0, viewModel)(this)
                            }
                        }
                    } else {

                        // The 80 dp bottom padding leaves room after the last item, and 12 dp
                        // separates the items. A new UsageListContent builder receives the four
                        // states, the view model and the Context taken from extra.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(top = 16.dp, bottom = 80.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            content = UsageListContent(
                                this@ScreenContent.expandedState,
                                viewModel,
                                this@ScreenContent.selectedState,
                                this@ScreenContent.pageState,
                                this@ScreenContent.scrollState,
                                this@ScreenContent.extra as Context
                            )
                        )
                    }
                }
            }

            else -> {
                val items = this.dataSource as List<*>
                val viewModel = this.extra as HomeViewModel
                // The row scrolls with the caller's LazyListState, so its scroll position is kept
                // outside this class. HomeListContent gets the list, the loading state, the view
                // model, the four states and a trailing 0.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = this.contentSource as LazyListState,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = HomeListContent(items, this.isLoading, viewModel, this.expandedState, this.selectedState, this.pageState, this.scrollState, 0)
                )
                // The spacer is emitted after the row in the caller's layout, not inside the row.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
