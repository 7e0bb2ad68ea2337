package app.viewmodel

@Suppress("UNCHECKED_CAST")
internal suspend fun LimitViewModel.refreshLimitConfiguration() {
    // Exceptions from the refresh are not caught here and reach the caller.
    configRepository.refreshConfiguration()
}
