/*
 * Wraps a single sport id as one input value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetRegionsBySportValue(
    val sportId: Long,
)
