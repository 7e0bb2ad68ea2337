package app.viewmodel

/**
 * Only loads the menu and posts nothing from here.
 */
suspend fun firstLoadCoroutine(viewModel: CasinoLobbyViewModel) {
    viewModel.menuUseCase.loadMenu()
}
