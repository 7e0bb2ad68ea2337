/*
 * Pairs latitude and longitude doubles in one value, accepting any double without range checks.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetGeoCodeFromCoordinatesValue(
    val latitude: Double,
    val longitude: Double
)
