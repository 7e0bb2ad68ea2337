/*
 * Converts a featured market into an EventGroupModel that starts unselected, using an empty name
 * when none is set.
 */
@file:JvmName("FeaturedEventsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.api.dto.response.mapToSelections
import be.evvaria.meridianbet.core.room.model.EventGroupModel

/**
 * Null selections become an empty list, and eventState goes into the selection mapping.
 */
fun EventFeaturedMarket.mapToModel(eventState: String): EventGroupModel = EventGroupModel(
    name = name ?: "",
    overUnder = overUnder,
    handicap = handicap,
    selections = mapToSelections(selections.orEmpty(), eventState),
    isSelected = false
)
