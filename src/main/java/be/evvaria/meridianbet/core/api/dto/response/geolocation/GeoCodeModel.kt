/*
 * An address candidate built from geocoding, where every field is optional and defaults to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.geolocation

data class GeoCodeModel(
    val postalCodeValue: String? = null,
    val regionValue: String? = null,
    val address: String? = null,
    val city: String? = null,
    val placeId: String? = null
)
