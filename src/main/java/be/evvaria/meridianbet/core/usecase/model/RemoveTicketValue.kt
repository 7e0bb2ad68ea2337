/*
 * Holds one boolean temporaryTicketCreated, which callers must always pass because it has no
 * default.
 */
package be.evvaria.meridianbet.core.usecase.model

data class RemoveTicketValue(
    val temporaryTicketCreated: Boolean
)
