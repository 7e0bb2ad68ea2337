/*
 * On each call, sets the home view model's openBetsState to one fixed view state.
 */
package app.viewmodel

import app.state.ViewState

class LiveDataValueSetter(private val viewModel: HomeViewModel, private val value: ViewState) {
    operator fun invoke() {
        viewModel.openBetsState.value = value
    }
}
