package app.viewmodel

import app.state.MessagesState

/** Sets the state on the main thread, where ErrorHandlerStep moves it when setValue failed off it. */
class SetStateFallbackJob(private val viewModel: CasinoFavouritesViewModel, private val state: MessagesState) {
    fun run() {
        viewModel.stateLiveData.value = state
    }
}
