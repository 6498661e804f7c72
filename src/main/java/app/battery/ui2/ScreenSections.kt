package app.battery.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.battery.BatteryPeriod as TimeFilter
import app.ui.util2.ComposeUtils
import com.brasatix.ellalix.viewmodel.AppUsageViewModel

/**
 * Composable content for several screen sections, selected by [kind]. (Kinds 1 to 6 were other
 * builds' sections and a material3 tab internal that R8 merged here; they are left out, see the
 * README.)
 *
 * @param first  First captured value of the section
 * @param second Second captured value of the section
 */
class ScreenSections(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    // The kinds are composable bodies: the composition calls this slot with its composer and
    // change flags, which go on to the body below.
    private val body: @Composable (Any?) -> Any? = { Body(it) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return (body as Function3<Any?, Composer, Int, Any?>).invoke(arg1, arg2 as Composer, (arg3 as Number).toInt())
    }

    @Composable
    private fun Body(arg1: Any?): Any? {
        // first and second are cast per kind only when invoked. A section built with the wrong
        // types for its kind throws ClassCastException at composition.
        when (kind) {
            0 -> {
                val itemScope = arg1 as LazyItemScope
                // The filter is read from the state each time this runs. A selection goes to
                // UsageCallback kind 0, which applies it asynchronously.
                ComposeUtils.TimeFilterSelector(
                    (first as State<*>).value as TimeFilter,
                    UsageCallback(second as AppUsageViewModel, 0),
                    null,
                )
            }
        }
        // Every kind returns Unit, whatever it drew or skipped.
        return Unit
    }
}
