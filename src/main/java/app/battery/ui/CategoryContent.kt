/*
 * Wraps a category usage section as a parameterless composable that passes its category,
 * millisecond time window and state on to CategoryUsageSection.
 */
package app.battery.ui

import androidx.compose.runtime.Composable
import app.battery.Category

internal class CategoryContent(private val category: Category, private val startMillis: Long, private val endMillis: Long, private val state: AppUsageAction, changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() { CategoryUsageSection(category = category, startMillis = startMillis, endMillis = endMillis, state = state) }
}
