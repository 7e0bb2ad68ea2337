/*
 * Input for fetching standard delta data of one sport within one region.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchStandardByRegionDeltaValue(
    val regionId:Long,
    val sportId:Long
)
