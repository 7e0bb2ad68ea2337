/*
 * Turns a decoded results reply into a list of GalveBexResultsModel rows, one per payload entry
 * and in the same order, with fixed defaults for missing optional fields.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel
import mapper.Mapper

class GalveBexResultsResponse : Mapper<GalveBexResultsResponse, List<GalveBexResultsModel>> {
    val errorCode: String = ""
    val payload: List<GalveBexResultPayload> = ArrayList()

    override fun map(value: GalveBexResultsResponse): List<GalveBexResultsModel> {
        val galveBexResult = mutableListOf<GalveBexResultsModel>()

        // The loop reads the payload of the instance that map is called on, and an empty payload
        // gives an empty list.
        for (racingResult in payload) {
            galveBexResult += GalveBexResultsModel(
                eventId = racingResult.eventId,
                drawId = racingResult.drawId ?: "",
                offerSubtype = racingResult.offerSubtype ?: "",
                raceOrder = racingResult.raceOrder ?: emptyList(),
                startTime = racingResult.startTime ?: 0L
            )
        }

        return galveBexResult
    }
}
