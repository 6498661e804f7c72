/*
 * Adds one block of items to a Compose lazy list, with the block chosen by the variant fixed at
 * construction. The item count comes from primaryItems for variant 0 and from secondaryItems
 * otherwise, and each variant pairs its own second RowLambda with its own HomeRowItem. The view
 * model and all five states pass through unchanged to HomeRowItem, which builds each item's
 * content.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.brasatix.ellalix.viewmodel.HomeViewModel
import data.RowSources
import rows.RowLambda

/**
 * Content of the home screen's LazyRows; [variant] selects which row is filled.
 */
class HomeRowsContent(
    private val variant: Int,
    private val viewModel: HomeViewModel,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val fourthState: MutableState<*>,
    private val fifthState: MutableState<*>,
) : (LazyListScope) -> Unit {

    /**
     * Always selects variant 0. It takes firstState before viewModel, so callers must follow this
     * order rather than the primary constructor's.
     */
    constructor(
        firstState: MutableState<*>,
        viewModel: HomeViewModel,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
    ) : this(0, viewModel, firstState, secondState, thirdState, fourthState, fifthState)

    /**
     * composableLambdaInstance's result is cast to the item-content type, and the compiler cannot
     * check that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Any variant other than 0 to 3, negative ones included, falls to the else branch and uses
        // HomeRowItem with 4.
        when (variant) {
            // The four arguments fill LazyListScope.items' count, key, contentType and itemContent
            // in order; for example, 5 primary items give indices 0 to 4. Only this branch builds
            // HomeRowItem without a leading number.
            0 -> scope.items(
                RowSources.primaryItems.size,
                RowLambda(9),
                RowLambda(10),
                composableLambdaInstance(
                    1238354723,
                    true,
                    HomeRowItem(firstState, viewModel, secondState, thirdState, fourthState, fifthState)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )

            // Variants 1 to 3 and the else branch share the secondaryItems count and RowLambda(9)
            // key.
            1 -> scope.items(
                RowSources.secondaryItems.size,
                RowLambda(9),
                RowLambda(12),
                composableLambdaInstance(
                    509322984,
                    true,
                    HomeRowItem(1, viewModel, firstState, secondState, thirdState, fourthState, fifthState)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )

            2 -> scope.items(
                RowSources.secondaryItems.size,
                RowLambda(9),
                RowLambda(13),
                composableLambdaInstance(
                    -1196806618,
                    true,
                    HomeRowItem(2, viewModel, firstState, secondState, thirdState, fourthState, fifthState)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )

            3 -> scope.items(
                RowSources.secondaryItems.size,
                RowLambda(9),
                RowLambda(14),
                composableLambdaInstance(
                    1392031076,
                    true,
                    HomeRowItem(3, viewModel, firstState, secondState, thirdState, fourthState, fifthState)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )

            else -> scope.items(
                RowSources.secondaryItems.size,
                RowLambda(9),
                RowLambda(16),
                composableLambdaInstance(
                    1098893485,
                    true,
                    HomeRowItem(4, viewModel, firstState, secondState, thirdState, fourthState, fifthState)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
    }
}
