/*
 * Holds one non-null Double payin amount, so it carries binary floating-point rounding.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdateDefaultPayinRequest(
    val payin: Double
)
