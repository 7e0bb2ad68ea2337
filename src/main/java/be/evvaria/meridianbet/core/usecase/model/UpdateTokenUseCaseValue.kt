/*
 * Use-case input pairing a token string with its ServiceType from the same package.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateTokenUseCaseValue(val token: String, val type: ServiceType)
