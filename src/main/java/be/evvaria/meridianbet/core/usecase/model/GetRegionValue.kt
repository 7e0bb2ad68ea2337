/*
 * Pairs a region id and a sport id as one input compared by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetRegionValue(
    val regionId: Long,
    val sportId: Long,
)
