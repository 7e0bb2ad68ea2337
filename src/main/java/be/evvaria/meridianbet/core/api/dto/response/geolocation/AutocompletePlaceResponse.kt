/*
 * Converts an autocomplete reply into a list of prediction models, copying the description, place
 * id and structured formatting from each prediction in order.
 */
package be.evvaria.meridianbet.core.api.dto.response.geolocation

import mapper.Mapper

class AutocompletePlaceResponse : Mapper<AutocompletePlaceResponse, List<GeoPredictionModel>> {

    val predictions: List<Prediction>? = null

    override fun map(value: AutocompletePlaceResponse): List<GeoPredictionModel> {
        val prediction = mutableListOf<GeoPredictionModel>()
        // A null predictions list yields an empty result.
        value.predictions?.forEach { it ->
            val geoPredictionModel = GeoPredictionModel(
                description = it.description,
                placeId = it.place_id,
                structuredFormatting = it.structured_formatting
            )
            prediction.add(geoPredictionModel)
        }
        return prediction
    }
}
