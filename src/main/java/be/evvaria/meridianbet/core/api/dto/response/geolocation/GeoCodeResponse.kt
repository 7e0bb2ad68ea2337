package be.evvaria.meridianbet.core.api.dto.response.geolocation

import mapper.Mapper

 class GeoCodeResponse : Mapper<GeoCodeResponse, GeoCodeModel> {
     var results: List<Results?>? = null
         private set

    override fun map(value: GeoCodeResponse): GeoCodeModel {
        // Only the first result is read. Locality falls back to administrative_area_level_2, then
        // sublocality; address is the formatted address up to its first comma, or
        // empty.
        return GeoCodeModel(
            postalCodeValue = results?.firstOrNull()?.address_components?.find { it.types?.contains("postal_code") == true }?.long_name,
            regionValue = results?.firstOrNull()?.address_components?.find { it.types?.contains("sublocality") == true }?.long_name,
            city = results?.firstOrNull()?.address_components?.find { it.types?.contains("locality") == true }?.long_name
                ?: results?.firstOrNull()?.address_components?.find { it.types?.contains("administrative_area_level_2") == true }?.long_name
                ?: results?.firstOrNull()?.address_components?.find { it.types?.contains("sublocality") == true }?.long_name,
            address = results?.firstOrNull()?.formatted_address?.split(",")?.get(0) ?: "",
        )
    }
}
