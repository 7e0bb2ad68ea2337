/*
 * Reverse-geocodes a coordinate pair and posts the outcome to the owner's genderLiveData. The
 * coordinates reach the geocode/json request as one "latitude,longitude" string; for example,
 * latitude 44.8 and longitude 20.4 give "44.8,20.4". The key falls back to an empty string when no
 * configured Places key exists.
 */
package app.viewmodel

import app.casino.limits.AppConfigHolder
import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.GetGeoCodeFromCoordinatesValue

class ReverseGeoCodeLoader(
    private val owner: RegistrationViewModel,
    private val latitude: Double,
    private val longitude: Double
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val result = owner.genderLiveData
        val value = GetGeoCodeFromCoordinatesValue(latitude, longitude)
        DateFormatter.postResult(
            owner.submitUseCase.repository.getGeoCodeByLatLng("geocode/json",
                AppConfigHolder.initialConfiguration?.googlePlaceAndroidApiKey
                    ?: "", "${value.latitude},${value.longitude}"), result)
    }
}
