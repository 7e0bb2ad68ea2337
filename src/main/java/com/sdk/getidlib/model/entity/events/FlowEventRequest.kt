/*
 * Wraps one EventScreen under the JSON key event, defaulting to null.
 */
package com.sdk.getidlib.model.entity.events

import com.google.gson.annotations.SerializedName

data class FlowEventRequest(
    @SerializedName("event") var eventScreen: EventScreen? = null
)
