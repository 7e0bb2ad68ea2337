/*
 * Immutable request value wrapping a single sport id.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetStandardOutrightBySportRequest(val sportId: Long)
