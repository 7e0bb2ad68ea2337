/*
 * Runs the fetchAndSaveNorsaBexEvents use case with a freshly built default value.
 */
package app.sport.topsports

import app.usecase.AppUseCases
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveNorsaBexEventsValue

/**
 * The cast requires ticketLogger to be an AppUseCases, otherwise a ClassCastException is thrown.
 */
internal suspend fun DataStoreRepositoryImpl.fetchNorsaBexEvents() =
    (ticketLogger as AppUseCases).fetchAndSaveNorsaBexEvents(FetchAndSaveNorsaBexEventsValue())
