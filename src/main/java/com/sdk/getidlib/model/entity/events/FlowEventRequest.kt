package com.sdk.getidlib.model.entity.events

import app.json.JsonName

/**
 * Property eventScreen is written under the JSON key "event", wrapping one EventScreen.
 */
data class FlowEventRequest(
    @JsonName("event") var eventScreen: EventScreen? = null
)
