/*
 * Holds one market of an event as deserialized: its id, name, state, line values and selection
 * responses, all nullable and settable only inside the class.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class GameResponse {

    var handicap: Double? = null
        private set
    var isEarlyPayout: Boolean? = null
        private set
    /**
     * The annotation names the same key as the field.
     */
    @SerializedName(value = "marketId")
    var marketId: Long? = null
        private set
    var name: String? = null
        private set
    var overUnder: Double? = null
        private set
    var selections: List<EventSingleSelectionResponse>? = null
        private set
    var state: String? = null
        private set
}
