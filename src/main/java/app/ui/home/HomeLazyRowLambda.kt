/*
 * Adds one batch of card items to a lazy row through lazyRow.p. HomeCards.firstRowCount splits
 * HomeCards.cards into two rows. Each item's content is a RowItemContent2 built from the same
 * captured states and view model, and its last argument tells it which row it serves.
 */
package app.ui.home

import app.ui.cards.HomeCards
import com.brasatix.ellalix.viewmodel.HomeViewModel

/** Fills one of the two home card rows; [index] 0 is the first row, anything else the rest of the cards. */
class HomeLazyRowLambda(
    @JvmField val proState: g0.d0_2?,
    @JvmField val sampleStore: HomeConfig?,
    @JvmField val healthState: g0.d0_2?,
    @JvmField val viewModel: HomeViewModel,
    @JvmField val index: Int,
) : (E.i_2) -> Unit {
    override operator fun invoke(lazyRow: E.i_2) {
        when (index) {
            0 -> {
                val count = HomeCards.firstRowCount
                lazyRow.p(
                    count, C.N0_2(9), C.N0_2(20), o0.f_2(
                        -171469133,
                        RowItemContent2(proState, sampleStore, healthState, viewModel, 0),
                        true
                    )
                )
            }
            else -> {
                // For example, with 10 cards and firstRowCount 4, the first row gets 4 items and
                // this row gets the remaining 6.
                val count = HomeCards.cards.size - HomeCards.firstRowCount
                lazyRow.p(
                    count, C.N0_2(18), C.N0_2(19), o0.f_2(
                        -216879012,
                        RowItemContent2(proState, sampleStore, healthState, viewModel, 1),
                        true
                    )
                )
            }
        }
    }
}
