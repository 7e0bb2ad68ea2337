package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import mapper.Mapper

class VirtualEventResponse : Mapper<VirtualEventResponse, List<VirtualEventWithMarketsResponse>> {

    /**
     * One result per payload entry, in payload order.
     */
    override fun map(value: VirtualEventResponse): List<VirtualEventWithMarketsResponse> {
        val mappedData = mutableListOf<VirtualEventWithMarketsResponse>()

        payload.forEach {
            // Missing text fields become empty and a missing startTime becomes 0.
            val virtualEventModel = VirtualEventModel(
                eventId = it.eventId,
                code = it.code ?: "",
                drawId = it.drawId ?: "",
                state = it.state ?: "",
                subtype = it.subtype ?: "",
                startTime = it.startTime ?: 0
            )

            // Markets get the same empty-state fallback as the event. Null markets give an empty
            // list.
            mappedData.add(
                VirtualEventWithMarketsResponse(
                    virtualEventModel = virtualEventModel,
                    galveBexMarkets = it.markets?.mapToModel(
                        eventId = it.eventId,
                        eventState = it.state ?: ""
                    ) ?: listOf()
                )
            )
        }
        return mappedData
    }

    var parameters: String? = null
        private set
    var errorCode: Int? = null
        private set
    val payload: MutableList<GalveBexPayload> = mutableListOf()
}
