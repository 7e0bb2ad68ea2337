/*
 * Wraps a single internal URL string in an immutable value with generated equality and copy.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoNavigations(
    val internalUrl: String
)
