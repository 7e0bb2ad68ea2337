package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import app.betting.notify.NotificationSettings

/**
 * Keeps input order and gives every game the same eventId and eventState.
 */
fun List<GameVirtualResponse>.mapToModel(eventId: Long, eventState: String): List<GameModel> {
    val listModels: MutableList<GameModel> = ArrayList()
    for (response in this) {
        listModels.add(response.mapToModel(eventId, eventState))
    }
    return listModels
}

/**
 * Each selection's list position becomes its specifier, so input order matters. A missing id, name
 * or state becomes "", a missing price 0.0, and selection state is looked up by id.
 */
fun mapToSelections(list: List<SelectionVirtualResponse>, eventState: String): List<SelectionModel> {
    return list.mapIndexed { index: Int, response: SelectionVirtualResponse ->
        SelectionModel(
            odd = response.selectionId ?: "",
            name = response.name ?: "",
            value = response.price ?: 0.0,
            isSelected = NotificationSettings.isSelected(response.selectionId ?: ""),
            specifier = index,
            specifiers_order = 1,
            group = 1,
            sportId = 5,
            state = response.state ?: "",
            eventTicketState = eventState
        )
    }
}

/**
 * calcName joins name and template id: "Winner" with 12 gives "Winner-12". A null template id
 * gives "Winner-0".
 */
fun GameVirtualResponse.mapToModel(eventId: Long, eventState: String): GameModel {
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
        calcName = "${this.name}-${this.gameTemplateId ?: 0}",
        specialValue = null
    )
}
