/*
 * Wraps a single sport id in a data class compared by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetStandardOutrightBySportValue(val sportId: Long)
