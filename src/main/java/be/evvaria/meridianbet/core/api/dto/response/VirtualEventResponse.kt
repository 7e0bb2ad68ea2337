/*
 * Converts virtual events into pairs of an event model and its market models, and each market's
 * selections into selection models. Null strings default to "" and a null start time to 0. Every
 * market receives its event's id and state, and every selection receives that event state.
 */
package be.evvaria.meridianbet.core.api.dto.response

import app.betting.notify.NotificationSettings
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import mapper.Mapper

class VirtualEventResponse : Mapper<VirtualEventResponse, List<VirtualEventWithMarketsResponse>> {

    override fun map(value: VirtualEventResponse): List<VirtualEventWithMarketsResponse> {
        val mappedData = mutableListOf<VirtualEventWithMarketsResponse>()

        // Iterates the receiver's payload, not value's.
        payload.forEach {
            val virtualEventModel = VirtualEventModel(
                id = it.eventId,
                code = it.code ?: "",
                drawId = it.drawId ?: "",
                state = it.state ?: "",
                subtype = it.subtype ?: "",
                startTime = it.startTime ?: 0
            )

            mappedData.add(
                VirtualEventWithMarketsResponse(
                    galveBexModel = virtualEventModel,
                    gameModel = it.markets?.mapToModel(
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

/**
 * Maps each market in order with the same event id and state.
 */
fun List<GameVirtualResponse>.mapToModel(eventId: Long, eventState: String): List<GameModel> {
    val listModels: MutableList<GameModel> = ArrayList()
    for (response in this) {
        listModels.add(response.mapToModel(eventId, eventState))
    }
    return listModels
}

/**
 * A selection's display order is its list position. It counts as in the ticket when
 * NotificationSettings reports its id as selected, with "" used for a null id. gameId, eventId and
 * oddsChange are the fixed values written here, not taken from the market.
 */
fun mapToSelections(list: List<SelectionVirtualResponse>, eventState: String): List<SelectionModel> {
    return list.mapIndexed { index: Int, response: SelectionVirtualResponse ->
        SelectionModel(
            id = response.selectionId ?: "",
            name = response.name ?: "",
            price = response.price ?: 0.0,
            inTicket = NotificationSettings.isSelected(response.selectionId ?: ""),
            displayOrder = index,
            gameId = 1,
            eventId = 1,
            oddsChange = 5,
            state = response.state ?: "",
            eventState = eventState
        )
    }
}

/**
 * parentGroup joins name and template id: "Winner" with 12 gives "Winner-12". A null template id
 * gives "Winner-0".
 */
fun GameVirtualResponse.mapToModel(eventId: Long, eventState: String): GameModel {
    // The selection count is the size of the selections list, or 0 when it is null. A null name
    // appears as the text "null" in parentGroup.
    return GameModel(
        this.marketId,
        false,
        0.0,
        "",
        true,
        this.marketName ?: "",
        mapToSelections(this.selections ?: emptyList(), eventState),
        this.selections?.size ?: 0,
        this.gameTemplateId ?: 0,
        0,
        eventId,
        parentGroup = "${this.name}-${this.gameTemplateId ?: 0}",
        favourite = null
    )
}
