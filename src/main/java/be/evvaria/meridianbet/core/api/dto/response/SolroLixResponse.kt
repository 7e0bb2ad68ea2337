/*
 * Converts a payload list into result models, one per entry, in order.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.SolroLixResultModel
import mapper.Mapper

class SolroLixResponse : Mapper<SolroLixResponse, List<SolroLixResultModel>> {
    /**
     * Unlike the nullable errorCode elsewhere, this defaults to 0.
     */
    var errorCode: Int = 0
        private set
    var parameters: String? = null
        private set
    val payload: List<SolroLixPayload> = emptyList()

    override fun map(value: SolroLixResponse): List<SolroLixResultModel> {
        val list = arrayListOf<SolroLixResultModel>()
        // Null ids become empty strings, null numbers an empty list, null bonuses 0 and a null
        // start time 0L.
        value.payload.forEach { payload ->
            list.add(
                SolroLixResultModel(
                    payload.eventId ?: "",
                    payload.drawId ?: "",
                    payload.numbers ?: listOf(),
                    payload.bigBonus ?: 0,
                    payload.smallBonus ?: 0,
                    payload.startTime ?: 0L
                )
            )
        }
        // An empty payload yields an empty list.
        return list
    }
}
