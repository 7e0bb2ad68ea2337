/*
 * Geocodes an address and posts the outcome to the owner's birthdayLiveData. The address is
 * wrapped in GeoGeoCodeValue, and its placeId goes to the geocode/json request. The Google Places
 * key comes from the initial configuration, and an empty string is passed when the configuration
 * or the key is null.
 */
package app.viewmodel

import app.casino.limits.AppConfigHolder
import be.evvaria.meridianbet.core.usecase.model.GeoGeoCodeValue
import app.util.DateFormatter

class GeoCodeByAddressLoader(private val owner: RegistrationViewModel, private val address: String) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val result = owner.birthdayLiveData
        val value = GeoGeoCodeValue(address)
        DateFormatter.postResult(
            owner.validationUseCase.repository.getGeoCodeByPlaceId("geocode/json",
                AppConfigHolder.initialConfiguration?.googlePlaceAndroidApiKey
                    ?: "", value.placeId), result)
    }
}
