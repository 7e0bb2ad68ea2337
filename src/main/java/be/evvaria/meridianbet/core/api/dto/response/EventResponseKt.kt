/*
 * Turns event position responses into group models, and each group's selection responses into
 * selection models that carry the given event state. mapToGroups reads the groups of the first
 * position only. mapToGroup replaces a null name or flag with a default and passes the selections
 * to mapToSelections. That function numbers the selections by list index and asks
 * NotificationSettings whether each id is selected.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import app.betting.notify.NotificationSettings

fun EventGroupResponse.mapToGroup(eventState : String) : EventGroupModel {
  return  EventGroupModel(
      name = name ?: "",
      overUnder = overUnder,
      handicap = handicap,
      selections = mapToSelections(selections ?: listOf(), eventState),
      containsTemplateWithVariableMarketName = containsTemplateWithVariableMarketName ?: false
  )
}

fun mapToGroups(list : List<EventPositionResponse>, eventState : String) : List<EventGroupModel> {
    // An empty list returns an empty list; with three positions, only the groups of list[0] are
    // mapped.
    if (list.isEmpty())
        return listOf()
    return list[0].groups?.map { it.mapToGroup(eventState) } ?: listOf()
}

fun mapToSelections(list : List<EventSelectionResponse>, eventState : String): List<SelectionModel> {
    val selectionModelList = mutableListOf<SelectionModel>()

    list.forEachIndexed { index, eventSingleSelectionResponse ->
        selectionModelList.add(eventSingleSelectionResponse.run {
            // displayOrder is the input position, so the third selection gets 2. A missing market
            // id becomes -1, and the positional 1L and oddsChange 5 are the same for every
            // selection.
            SelectionModel(
                    id = selectionId ?: "",
                    name = name ?: "",
                    price = price ?: 0.0,
                    inTicket = NotificationSettings.isSelected(selectionId ?: "%%%"),
                    displayOrder = index,
                    gameId = market?.marketId ?: -1,
                    1L,
                    oddsChange = 5,
                    state = state ?: "",
                    eventState = eventState
            )
        })
    }
    return selectionModelList
}
