package be.evvaria.meridianbet.core.api.dto.response

/** One virtual race (or other virtual draw) as the virtual events endpoint sends it. */
class GalveBexPayload {
    val eventId: Long = 0
    val code: String? = null
    val drawId: String? = null
    val state: String? = null
    val subtype: String? = null
    val startTime: Long? = null
    val markets: List<GameVirtualResponse>? = null
}

/** A market of a virtual event. */
class GameVirtualResponse {
    val marketId: Long = 0
    val marketName: String? = null
    val name: String? = null
    val gameTemplateId: Long? = null
    val selections: List<SelectionVirtualResponse>? = null
}

/** A selection of a virtual market. */
class SelectionVirtualResponse {
    val selectionId: String? = null
    val name: String? = null
    val price: Double? = null
    val state: String? = null
}
