package be.evvaria.meridianbet.core.api.dto.response

/** The market groups an event shows in one position of the event list. */
class EventPositionResponse {
    val groups: List<EventGroupResponse>? = null
}

/** A market group of an event: its line and its selections. */
class EventGroupResponse {
    val name: String? = null
    val overUnder: Double? = null
    val handicap: Double? = null
    val selections: List<EventSelectionResponse>? = null
    val containsTemplateWithVariableMarketName: Boolean? = null
}

/** A selection of an event's market group. */
class EventSelectionResponse {
    val selectionId: String? = null
    val name: String? = null
    val price: Double? = null
    val market: SelectionMarketResponse? = null
    val state: String? = null
}

/** A selection of a single event's market. */
class EventSingleSelectionResponse {
    val selectionId: String = ""
    val name: String? = null
    val price: Double? = null
    val market: SelectionMarketResponse? = null
    val state: String? = null
}

/** The market a selection belongs to. */
class SelectionMarketResponse {
    val marketId: Long? = null
}

/** The column headers of the event list positions and whether the user configured them. */
class EventPositionHeadersResponse {
    val positions: List<EventPositionHeaderGroup>? = null
    val configuredPositions: Boolean? = null
}

class EventPositionHeaderGroup {
    val headers: List<EventPositionHeader>? = null
}

/** One column header: a market name and the names of its selections. */
class EventPositionHeader {
    val name: String? = null
    val selectionNames: List<String>? = null
    val containsTemplateWithVariableMarketName: Boolean? = null
}

/** The match tracker of an event. */
class EventBetRadar {
    val betradarId: Long = -1
    val locale: String? = null
    val type: String? = null
    val name: String? = null
    val isUnifiedOutright: Boolean? = null
}

class SportEventResponse {
    val sportId: Long? = null
    val name: String? = null
}

class RegionEventResponse {
    val regionId: Long? = null
    val name: String? = null
    val iconName: String? = null
}

class LeagueEventResponse {
    val leagueId: Long? = null
    val name: String? = null
}

/** A group of markets on the single event screen, by the game templates it holds. */
class GameGroupResponse {
    val name: String? = null
    val gameTemplateIds: List<Long> = emptyList()
}
