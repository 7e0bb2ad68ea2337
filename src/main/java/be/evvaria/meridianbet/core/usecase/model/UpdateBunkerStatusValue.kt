/*
 * Immutable use-case input carrying one ticket item identifier as a string.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateBunkerStatusValue(val ticketItemId: String)
