/*
 * Wraps an optional list of sport ids whose default is null, not an empty list.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchAndSaveNorsaBexEventsValue(
    val sportIds: List<Long>? = null
)
