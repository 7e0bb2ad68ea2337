/*
 * Turns a reverse-geocoding reply into address candidates. When the first result carries a plus
 * code, the reply is read as a run of nearby routes, and each one becomes a candidate with its
 * street and place id. Otherwise the first result alone supplies the postal code, region, street
 * and city.
 */
package be.evvaria.meridianbet.core.api.dto.response.geolocation

import mapper.Mapper

class GeoCodeFromCoordinatesResponse : Mapper<GeoCodeFromCoordinatesResponse, List<GeoCodeModel>> {

    val results: List<Results>? = null

    override fun map(value: GeoCodeFromCoordinatesResponse): List<GeoCodeModel> {
        // A plus code result is followed by route results, which are returned as address candidates
        if (results?.getOrNull(0)?.address_components?.firstOrNull { it.types?.contains("plus_code") == true }?.long_name != null) {
            val routes = mutableListOf<GeoCodeModel>()
            // With four results, resultCount is 3 and indexes 1 to 3 are checked; with one result
            // or none, the range is empty and an empty list is returned.
            val resultCount = results?.size?.minus(1) ?: 0
            for (index in 1..resultCount) {
                // Collection stops at the next plus code result or at the first result without a
                // route, so only the routes directly after the first result are kept.
                if (results?.get(index)?.address_components?.firstOrNull { it.types?.contains("plus_code") == true }?.long_name != null) {
                    return routes
                } else if (results?.get(index)?.address_components?.firstOrNull { it.types?.contains("route") == true }?.long_name != null) {
                    // Only the text before the first comma is kept; for example, "Rua A, 12, City"
                    // gives "Rua A".
                    val address = results?.get(index)?.formatted_address?.split(",")?.get(0)
                        ?: results?.get(index)?.formatted_address ?: ""
                    val placeId = results?.get(index)?.place_id
                    val route = GeoCodeModel(
                        address = address,
                        placeId = placeId
                    )
                    routes.add(route)
                } else {
                    break
                }
            }
            return routes
        }

        val postalCode = results?.getOrNull(0)?.address_components?.firstOrNull { it.types?.contains("postal_code") == true }?.long_name
        val region = results?.getOrNull(0)?.address_components?.firstOrNull { it.types?.contains("sublocality") == true }?.long_name
        // The city falls back from locality to administrative_area_level_2 and then to
        // sublocality.
        var city = results?.getOrNull(0)?.address_components?.firstOrNull { it.types?.contains("locality") == true }?.long_name
            ?: results?.getOrNull(0)?.address_components?.firstOrNull { it.types?.contains("administrative_area_level_2") == true }?.long_name
        city = city ?: results?.getOrNull(0)?.address_components?.firstOrNull { it.types?.contains("sublocality") == true }?.long_name
        val address = results?.getOrNull(0)?.formatted_address?.split(",")?.get(0) ?: ""

        return listOf(
            GeoCodeModel(
                postalCodeValue = postalCode,
                regionValue = region,
                address = address,
                city = city
            )
        )

    }
}
