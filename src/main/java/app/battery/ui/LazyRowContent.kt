/*
 * Fills one of two rows from the AppColors2 palette. Kind 0 calls lazyRow.p with firstRowCount
 * items, and any other kind uses the remaining colors.size - firstRowCount. Both give
 * ItemListLambda the same states, actions and view model, with the matching kind.
 */
package app.battery.ui

import app.battery.FormatLambda
import app.font.AppColors2
import com.brasatix.ellalix.viewmodel.HomeViewModel

class LazyRowContent(
    val rowState: g0.d0_2,
    val actions: ScreenActionLambda,
    val progressState: g0.d0_2,
    val viewModel: HomeViewModel,
    val kind: Int,
) : (E.i_2) -> Unit {
    override fun invoke(lazyRow: E.i_2) {
        when (kind) {
            0 -> lazyRow.p(AppColors2.firstRowCount, FormatLambda(11), FormatLambda(22), o0.f_2(-171469133, ItemListLambda(rowState, actions, progressState, viewModel, 0), true))
            else -> lazyRow.p(AppColors2.colors.size - AppColors2.firstRowCount, FormatLambda(20), FormatLambda(21), o0.f_2(-216879012, ItemListLambda(rowState, actions, progressState, viewModel, 1), true))
        }
    }
}
