/*
 * Holds the arguments of one composable call so it can be run again later, with invoke picking
 * tagRows, Backdrop or ComposableHost.hostContent by kind and casting content to the type each one
 * needs.
 */
package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ellalix.home.Backdrop
import app.compose.ComposableHost

class RecomposeWrapper private constructor(
    val kind: Int,
    val key: Long,
    val content: Any?,
    val changed: Int,
) : (Composer?, Int) -> Unit {

    /**
     * For kind 1, content must be a () -> Unit, and for any other nonzero kind it must be a
     * (Composer, Int) -> Unit, or the cast in invoke fails.
     */
    constructor(key: Long, content: Function<*>?, changed: Int, kind: Int) : this(kind, key, content, changed)

    /**
     * Fixes kind to 0, so content is the string list given to tagRows.
     */
    constructor(items: List<String>?, key: Long, changed: Int) : this(0, key, items, changed)

    // Re-runs the composable chosen by kind with the caller's changed flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, unused: Int) {
        when (kind) {
            0 -> tagRows(content as List<String>, key, composer, updateChangedFlags(changed or 0x1))
            1 -> Backdrop(key, content as () -> Unit, composer, updateChangedFlags(changed or 0x1))
            else -> ComposableHost.hostContent(key, content as Function2<Composer, Int, Unit>, composer, updateChangedFlags(changed or 0x1))
        }
    }
}
