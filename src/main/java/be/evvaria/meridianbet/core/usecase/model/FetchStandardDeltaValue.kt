/*
 * Input for fetching standard delta data for a single sport.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchStandardDeltaValue(
    val sportId:Long
)
