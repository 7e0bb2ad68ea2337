package app.viewmodel

suspend fun MainViewModel.awaitStateJob() {
    // Suspends the caller until the connection store's awaitState returns.
    kycUseCase.accountRepository.connectionStore.awaitState()
}
