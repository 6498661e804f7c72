/*
 * Maps caseIndex to a fixed selectedItem value, copies the current HomeUiState read from uiState
 * with that value, and hands the copy to viewModel.updateState. The state is read anew on each
 * call, so the other fields keep whatever uiState holds at that moment.
 */
package app.ui.home

import com.brasatix.ellalix.viewmodel.HomeViewModel
import state.HomeUiState

/**
 * caseIndex is fixed at construction, so each instance always writes the same item.
 */
internal class TabSelectAction(
    val caseIndex: Int,
    val viewModel: HomeViewModel,
    val uiState: g0.d0_2,
) : Z7.a_2 {
    /**
     * The mapping is not in order: 0 gives 2, 1 gives 11, 7 gives 42 and 8 gives 1, while 12 to 14
     * give 17 to 19. 4 is the only index that maps to itself. No two indices share a value, so
     * each item is reachable from exactly one index.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            // getValue is cast unchecked to HomeUiState, so another type throws
            // ClassCastException. Only selectedItem changes in the copy.
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 2)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        1 -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 11)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        2 -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 7)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        3 -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 6)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        4 -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 4)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        5 -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 9)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        6 -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 5)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        7 -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 42)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        8 -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 1)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        9 -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 10)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        10 -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 3)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        11 -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 8)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        12 -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 17)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        13 -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 18)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        14 -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 19)
            viewModel.updateState(newState)
            L7.C_2.a
        }
        else -> {
            val newState = (uiState.getValue() as HomeUiState).copy(selectedItem = 20)
            viewModel.updateState(newState)
            L7.C_2.a
        }
    }
}
