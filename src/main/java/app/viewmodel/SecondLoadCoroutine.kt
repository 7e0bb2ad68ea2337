/*
 * Calls runTask on the lobby view model's tagStore and does nothing else.
 */
package app.viewmodel

suspend fun secondLoadCoroutine(viewModel: CasinoLobbyViewModel) {
    viewModel.tagStore.runTask()
}
