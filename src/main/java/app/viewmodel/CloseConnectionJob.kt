/*
 * Closes the casino use case's socket from the jackpot view model.
 */
package app.viewmodel

suspend fun JackpotViewModel.closeConnectionJob() {
    casinoUseCase.socket.close()
}
