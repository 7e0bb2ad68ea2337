package app.viewmodel

/**
 * Only syncs the virtual events (rounds and results) and posts nothing from here.
 */
suspend fun firstLoadCoroutine(viewModel: CasinoLobbyViewModel) {
    viewModel.menuUseCase.sync()
}
