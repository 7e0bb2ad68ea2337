/*
 * Flattens every header of every position into one EventPosition list, in order, and replaces a
 * null name, selection list or flag with an empty string, an empty list or false.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventPosition

fun EventPositionHeadersResponse.mapToModel(): List<EventPosition> {
    val eventPositionList = mutableListOf<EventPosition>()
    // A null positions list, or a position whose headers are null, adds nothing, so the result may
    // be empty.
    positions?.forEach {
        it.headers?.forEach{headResp->
            eventPositionList.add(
                EventPosition(
                    name = headResp.name ?: "",
                    selectionsName = headResp.selectionNames ?: listOf(),
                    containsTemplateWithVariableMarketName = headResp.containsTemplateWithVariableMarketName ?: false
                )
            )
        }
    }
    return eventPositionList
}
