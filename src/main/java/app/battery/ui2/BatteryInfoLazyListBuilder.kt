/*
 * Fills a LazyListScope with battery-info rows in one of two layouts, chosen by listType. Type 0
 * adds one row per element of items, built by ItemsListContent with a HomeViewModel. Any other
 * type adds a header row and a fixed row, then the same per-item rows built with a Context.
 * viewModelOrContext must hold the type that matches listType, because each branch casts it
 * without checking.
 */
package app.battery.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.battery.ui.IndexLambda
import com.brasatix.ellalix.viewmodel.HomeViewModel

class BatteryInfoLazyListBuilder(
    val items: List<*>,
    val widgetCustomization: MutableState<*>,
    val viewModelOrContext: Any,
    val batteryInfo: MutableState<*>,
    val fontState: MutableState<*>?,
    val paidState: MutableState<*>?,
    val selectedState: MutableState<*>?,
    val listType: Int
) : Function1<LazyListScope, Unit> {
    /**
     * Called with the LazyListScope of the list being built. It only registers rows and draws
     * nothing itself.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // listType 0 uses the view-model layout. Every other value, for example 1, uses the
        // context layout, which adds two leading rows.
        when (this.listType) {
            0 -> {
                // Throws ClassCastException if a Context was passed with listType 0.
                val viewModel = this.viewModelOrContext as HomeViewModel
                val size = this.items.size
                val key = IndexLambda(6)
                val contentType = IndexLambda(7)
                val content = ItemsListContent(
                    this.widgetCustomization,
                    this.items,
                    viewModel,
                    this.batteryInfo,
                    this.fontState,
                    this.paidState,
                    this.selectedState
                )
                // The row count equals items.size, so an empty list adds no per-item rows.
                lazyListScope.items(size, key, contentType, composableLambdaInstance(1238354723, true, content))
            }
            else -> {
                // Throws ClassCastException if a HomeViewModel was passed with a nonzero listType.
                val context = this.viewModelOrContext as Context
                val header = ContextItemContent(3, this.widgetCustomization, context)
                lazyListScope.item(content = composableLambdaInstance(-2059613327, true, header))
                // The fixed row always sits second, between the header and the per-item rows.
                lazyListScope.item(content = ProductExtractor.fixedContent)
                val indexKey = IndexLambda(27)
                val size = this.items.size
                // Unlike branch 0, the key and content-type lambdas here are given the items list.
                val key = KeyedIndexLambda(0, indexKey, this.items)
                val contentType = ContentTypeLambda(4, this.items)
                val content = ItemsListContent(
                    this.items,
                    this.batteryInfo,
                    this.widgetCustomization,
                    this.fontState,
                    context,
                    this.paidState,
                    this.selectedState
                )
                lazyListScope.items(size, key, contentType, composableLambdaInstance(802480018, true, content))
            }
        }
    }
}
