/*
 * Calls refresh on the bet view model's sportRepository and does nothing else.
 */
package app.viewmodel

suspend fun thirdLoadCoroutine(betViewModel: BetViewModel) {
    betViewModel.sportRepository.refresh()
}
