/*
 * Writes the given value into settledBetsState with setValue; nothing here suspends.
 */
package app.viewmodel

import app.state.StateValue

class SetLiveStateCoroutine(
    private val viewModel: HomeViewModel,
    private val value: StateValue
) {
    suspend operator fun invoke() {
        viewModel.settledBetsState.setValue(value)
    }
}
