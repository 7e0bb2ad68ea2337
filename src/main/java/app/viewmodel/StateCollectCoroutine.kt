/*
 * Calls loadState on the casino view model's promoUseCase and does nothing else.
 */
package app.viewmodel

suspend fun stateCollectCoroutine(viewModel: CasinoViewModel) {
    viewModel.promoUseCase.loadState()
}
