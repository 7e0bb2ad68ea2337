package eventmodel

import app.mapper.ModelMappers
import be.evvaria.meridianbet.core.api.dto.response.EventLiveHeaderResponse
import be.evvaria.meridianbet.core.api.dto.response.EventPositionResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.EventFeaturedMarket
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.EventPositionModel

/**
 * The event of a list response with the list's column headers and its own positions; a featured
 * event passes its one market instead.
 */
fun EventLiveHeaderResponse.toEventModel(
    headers: List<EventPositionModel>,
    positionHeaders: List<EventPositionResponse>?,
    configuredPositions: Boolean?,
    featuredMarket: EventFeaturedMarket? = null
): EventModel = ModelMappers.toEventModel(this, headers, positionHeaders, configuredPositions, featuredMarket)
