/*
 * Pairs the typed street input with a nullable list of geolocation predictions.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel

data class CheckIfStreetIsInAutocompleteListValue(val input: String, val list: List<GeoPredictionModel>?)
