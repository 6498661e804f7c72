/*
 * Composable lambda whose two public constructors each fix the kind. The constructor taking
 * strings builds kind 0, which forwards two strings, a duration, a modifier and a padding to
 * k_2.O. The constructor taking a Boolean and a view model builds kind 1, which draws
 * BatteryComposables.shimmerPlaceholder. Fields are stored untyped and cast back in invoke, and
 * the private constructor keeps each kind paired with the argument types its branch expects.
 */
package app.battery.ui

import app.battery.ui3.BatteryComposables
import com.brasatix.ellalix.viewmodel.HomeViewModel
import androidx.compose.ui.Modifier

class StyledTextContent private constructor(
    private val kind: Int,
    private val `value`: Any?,
    private val viewModel: Any?,
    private val durationMillis: Long,
    private val modifier: Modifier,
    private val padding: Float,
) : @androidx.compose.runtime.Composable () -> Unit {
    constructor(
        `value`: String,
        viewModel: String,
        durationMillis: Long,
        modifier: Modifier,
        padding: Float,
    ) : this(
        kind = 0,
        value = `value`,
        viewModel = viewModel,
        durationMillis = durationMillis,
        modifier = modifier,
        padding = padding,
    )
    constructor(
        modifier: Modifier,
        `value`: Boolean?,
        padding: Float,
        durationMillis: Long,
        viewModel: HomeViewModel,
    ) : this(
        kind = 1,
        value = `value`,
        viewModel = viewModel,
        durationMillis = durationMillis,
        modifier = modifier,
        padding = padding,
    )
    @androidx.compose.runtime.Composable
    override fun invoke() {
        when (kind) {
            0 -> kotlin.jvm.internal.k_2.O(`value` as String, viewModel as String, durationMillis, modifier, padding)
            else -> BatteryComposables.shimmerPlaceholder(modifier, `value` as Boolean?, padding, durationMillis, viewModel as HomeViewModel)
        }
        return Unit
    }
}
