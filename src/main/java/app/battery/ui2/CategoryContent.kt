/*
 * Wraps a single category usage row as a composable lambda. Each time it runs, it forwards the
 * stored category, usage, total and optional callback to ScaffoldContent.CategoryUsageItem.
 */
package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.battery.Category

class CategoryContent(
    val category: Category,
    val usage: Long,
    val total: Long,
    val callback: UsageCallback?,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The incoming Int is ignored. The stored changed flags, with the low bit set, are passed
        // on in its place.
        ScaffoldContent.CategoryUsageItem(
            this.category,
            this.usage,
            this.total,
            this.callback,
            composer,
            updateChangedFlags(this.changed or 1)
        )
    }
}
