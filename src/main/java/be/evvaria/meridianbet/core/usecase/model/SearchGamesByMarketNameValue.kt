/*
 * Pairs an event id with a query string; as a plain class, equality is by identity.
 */
package be.evvaria.meridianbet.core.usecase.model

class SearchGamesByMarketNameValue(
    val eventId: Long,
    val query: String
)
