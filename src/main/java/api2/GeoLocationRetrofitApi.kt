/*
 * Declares three Retrofit GET calls: geocoding a place id, geocoding from a coordinate string and
 * autocompleting place names. Each call takes the full endpoint URL and an API key from the
 * caller, and all other inputs are sent verbatim as query values.
 */
package api2

import be.evvaria.meridianbet.core.api.dto.response.geolocation.AutocompletePlaceResponse
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeFromCoordinatesResponse
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface GeoLocationRetrofitApi {
    @GET
    suspend fun getGeoCode(@Url url: String, @Query("key") key: String, @Query("place_id") place_id: String): Response<GeoCodeResponse>

    /**
     * latlng is one prebuilt string; this interface does no formatting of the coordinates.
     */
    @GET
    suspend fun getGeoCodeFromCoordinates(@Url url: String, @Query("key") key: String, @Query("latlng") latlng: String): Response<GeoCodeFromCoordinatesResponse>

    @GET
    suspend fun getAutocompletePlaces(
        @Url url: String,
        @Query("input") input: String,
        @Query("components") components: String,
        @Query("types") types: String,
        @Query("key") key: String,
        @Query("sessiontoken") sessiontoken: String
    ): Response<AutocompletePlaceResponse>
}
