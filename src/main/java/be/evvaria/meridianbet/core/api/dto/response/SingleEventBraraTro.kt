package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.api.dto.response.braratro.BraraTroEvent

/** The bet boost markets of a single event. */
class SingleEventBraraTro {
    val events: List<BraraTroEvent>? = null
}
