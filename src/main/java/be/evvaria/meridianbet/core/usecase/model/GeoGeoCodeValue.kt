/*
 * Carries one place identifier for a geocoding lookup.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GeoGeoCodeValue(
    val placeId:String
)
