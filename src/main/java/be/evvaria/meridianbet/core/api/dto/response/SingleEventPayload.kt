package be.evvaria.meridianbet.core.api.dto.response

import Za.b

class SingleEventPayload {

    /**
     * Stays null when the response has no booster, which makes the mapped boost list null.
     */
    var betBooster: SingleEventBraraTro? = null
        private set
    @b("header")
    val eventHeader: EventLiveHeaderResponse = EventLiveHeaderResponse()

    @b("games")
    val eventGames: List<EventGamesResponse> = emptyList()

    val gameGroupConfiguration: List<GameGroupResponse> = emptyList()

}
