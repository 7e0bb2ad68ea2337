package app.sport.topsports

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveNorsaBexEventsValue

/**
 * Always sends a default-constructed value; callers cannot supply arguments.
 */
internal suspend fun DataStoreRepositoryImpl.fetchNorsaBexEvents() =
    appUseCases.fetchAndSaveNorsaBexEvents(FetchAndSaveNorsaBexEventsValue())
