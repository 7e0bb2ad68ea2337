package be.evvaria.meridianbet.core.api.dto.response

import app.betting.notify.BaseFragment2
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.OutrightEventModel
import mapper.Mapper

class SingleOutrightResponse : Mapper<SingleOutrightResponse, OutrightEventModel> {

    var errorCode: Int = 0
        private set
    var parameters: String? = null
        private set
    val payload: List<SingleOutrightPayload> = emptyList()

    /**
     * The argument is ignored; only this instance's payload is mapped.
     */
    override fun map(value: SingleOutrightResponse): OutrightEventModel {
        val gameMap = HashMap<Long, List<GameModel>>()
        // Game order is event index * 1000 + market index, so the second event's fourth market
        // gets 1003. Duplicate event ids overwrite earlier markets in gameMap.
        val events = payload.mapIndexed { index, it ->
            gameMap[it.eventId] = it.markets.mapIndexed { i, market ->
                market.mapToGameModel(it, index * 1000 + i,it.state)
            }
            // events without an explicit order go to the end
            var order = it.setEventOrder ?: 0
            // An explicit 0 is treated the same as a missing order.
            if (order == 0) {
                order = 10000
            }
            // Start time falls back from startTime to tsStart to 0. Missing rivals become empty
            // strings.
            EventModel(
                it.eventId,
                it.sport?.sportId ?: -1L,
                it.league?.leagueId ?: -1L,
                it.region?.regionId ?: -1L,
                it.region?.iconName ?: "",
                "",
                1,
                it.sport?.name ?: "",
                it.league?.name ?: "",
                it.region?.name ?: "",
                "",
                it.startTime ?: it.tsStart ?: 0L,
                if (it.rivals.isNotEmpty()) it.rivals[0] else "",
                if (it.rivals.size > 1) it.rivals[1] else "",
                it.state,
                0,
                order = order,
                outrightId = getOutrightId(it),
                eventValue = BaseFragment2.valuesByEventId[it.eventId]
            )
        }
        return OutrightEventModel(events, gameMap)
    }

}
