package app.maps

import api2.GeoLocationRetrofitApi
import app.casino.limits.AppConfigHolder
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.payload.PayloadWrapper
import be.evvaria.meridianbet.core.usecase.model.GetGeoLocationValue

/**
 * The address lookups of the registration form (Google Places and Geocoding): street suggestions
 * while typing, and the address of a chosen place or of coordinates. The key, the countries and
 * the place types come from the initial configuration.
 */
class MapsRepository(val api: GeoLocationRetrofitApi) {

    /** The registration view model reaches the calls through its use cases as repository.api. */
    val repository: MapsRepository get() = this

    private val key: String get() = AppConfigHolder.initialConfiguration?.googlePlaceAndroidApiKey ?: ""

    /** Street suggestions for the typed text, limited to the configured countries. */
    suspend fun getGeoLocation(value: GetGeoLocationValue): ResultState<Any?> = call {
        val configuration = AppConfigHolder.initialConfiguration
        // "rs,me" restricts to "country:rs|country:me".
        val countries = configuration?.googlePlaceAPICountryList.orEmpty()
            .split(",").map { it.trim() }.filter { it.isNotEmpty() }
            .joinToString("|") { "country:$it" }
        api.getAutocompletePlaces("place/autocomplete/json", value.value, countries, configuration?.googleAutocompleteTypes ?: "", key, value.sessiontoken)
    }

    /** The address of a place picked from the suggestions. */
    suspend fun getGeoCodeByPlaceId(url: String, key: String, placeId: String): ResultState<Any?> = call {
        api.getGeoCode(url, key, placeId)
    }

    /** The addresses at the given "lat,lng". */
    suspend fun getGeoCodeByLatLng(url: String, key: String, latLng: String): ResultState<Any?> = call {
        api.getGeoCodeFromCoordinates(url, key, latLng)
    }

    private suspend fun call(request: suspend () -> retrofit2.Response<*>): ResultState<Any?> = try {
        PayloadWrapper(request(), null).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }
}
