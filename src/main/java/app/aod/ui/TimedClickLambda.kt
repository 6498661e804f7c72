/*
 * Calls one of two composables by index with the stored duration and onClick, cast to the type
 * each expects.
 */
package app.aod.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

class TimedClickLambda(
    private val durationMillis: Long,
    private val onClick: Function<*>,
    changed: Int,
    private val index: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        when (index) {
            // Any index but 0 takes the second call; onClick must match the type its branch casts
            // to.
            0 -> Placeholder(durationMillis, onClick as () -> Unit, composer, updateChangedFlags(55))
            else -> e0.i0_2.c(durationMillis, onClick as o0.f_2, composer, updateChangedFlags(1))
        }
    }
}
