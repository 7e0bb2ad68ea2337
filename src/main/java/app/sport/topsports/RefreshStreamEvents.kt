package app.sport.topsports

/**
 * Returns whatever dispatch() returns, unchanged, to the caller.
 */
internal suspend fun DataStoreRepositoryImpl.refreshStreamEvents() =
    selectionsProvider.dispatch()
