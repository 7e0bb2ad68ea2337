/*
 * Reads a translation response keyed by string and turns one payload entry's key/value pairs into
 * TranslationModel items.
 */
package be.evvaria.meridianbet.core.api.dto.response.translate

import be.evvaria.meridianbet.core.room.model.TranslationModel
import be.evvaria.meridianbet.core.room.model.TranslationsModel
import mapper.Mapper

class TranslateResponse : HashMap<String, TranslatePayload>() , Mapper<TranslateResponse, TranslationsModel>{

    override fun map(value: TranslateResponse): TranslationsModel {
        var order: List<TranslationModel> = emptyList()
        // Entries are read from the receiver itself, not from the value argument.
        if (isNotEmpty()) {
            // Only the first entry of the response is used
            for ((_, translatePayload) in entries) {
                order = translatePayload.map {
                    TranslationModel(it.key, it.value)
                }
                // Returning here ends the loop after one entry, so only that entry's payload and
                // pairs reach the model.
                return TranslationsModel(order, translatePayload)
            }
        }
        // This line is reached only when the map is empty, and it builds the model from just the
        // empty list.
        return TranslationsModel(order)
    }
}
