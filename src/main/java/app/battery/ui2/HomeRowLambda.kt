/*
 * Fills a lazy list with one row per entry of ThemeColors.colorValues, for one of four variants
 * chosen by index. Each branch calls LazyListScope.items with the same key lambda, a
 * variant-specific content-type lambda, and a BatteryItemContent wrapped in ComposableLambdaImpl
 * that composes every row. The view model and all five states pass through untouched; this class
 * only picks the variant.
 */
package app.battery.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.lambda.SettingsLambda
import app.theme.ThemeColors
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.Function1
import kotlin.Unit

/**
 * index 0, 1 and 2 select BatteryItemContent variants 0, 1 and 2; every other value, negatives
 * included, selects variant 3.
 */
public class HomeRowLambda(
    private val index: Int,
    private val viewModel: HomeViewModel,
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>,
    private val thirdState: MutableState<Boolean>,
    private val fourthState: MutableState<Boolean>,
    private val fifthState: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (index) {
            0 -> {
                // Arguments follow items(count, key, contentType, itemContent). SettingsLambda(6)
                // supplies keys in every branch, while SettingsLambda(8) to (11) give each variant
                // its own content type. The integer passed to ComposableLambdaImpl is a fixed key
                // that differs per branch. With ten color values, ten rows are emitted.
                scope.items(
                    (ThemeColors.colorValues).size,
                    SettingsLambda(6),
                    SettingsLambda(8),
                    ComposableLambdaImpl(
                        -2079514710,
                        true,
                        BatteryItemContent(0, viewModel, firstState, secondState, thirdState, fourthState, fifthState),
                    ),
                )
                return
            }

            1 -> {
                scope.items(
                    (ThemeColors.colorValues).size,
                    SettingsLambda(6),
                    SettingsLambda(9),
                    ComposableLambdaImpl(
                        509322984,
                        true,
                        BatteryItemContent(1, viewModel, firstState, secondState, thirdState, fourthState, fifthState),
                    ),
                )
                return
            }

            2 -> {
                scope.items(
                    (ThemeColors.colorValues).size,
                    SettingsLambda(6),
                    SettingsLambda(10),
                    ComposableLambdaImpl(
                        -1196806618,
                        true,
                        BatteryItemContent(2, viewModel, firstState, secondState, thirdState, fourthState, fifthState),
                    ),
                )
                return
            }

            else -> {
                scope.items(
                    (ThemeColors.colorValues).size,
                    SettingsLambda(6),
                    SettingsLambda(11),
                    ComposableLambdaImpl(
                        1392031076,
                        true,
                        BatteryItemContent(3, viewModel, firstState, secondState, thirdState, fourthState, fifthState),
                    ),
                )
                return
            }
        }
    }
}
