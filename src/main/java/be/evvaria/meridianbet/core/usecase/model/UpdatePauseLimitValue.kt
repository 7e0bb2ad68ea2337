/*
 * Use-case input carrying the exclusion duration as an unparsed string value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdatePauseLimitValue(val exclusionDuration: String)
