/*
 * Immutable use-case input identifying one event by its numeric long id.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateFavoriteEventValue(val eventId: Long)
