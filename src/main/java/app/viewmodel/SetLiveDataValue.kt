/*
 * Stores the given history state as the home view model's betHistoryState value.
 */
package app.viewmodel

import app.state.HistoryState

class SetLiveDataValue(
    private val viewModel: HomeViewModel,
    private val value: HistoryState,
) {
    suspend operator fun invoke() {
        viewModel.betHistoryState.value = value
    }
}
