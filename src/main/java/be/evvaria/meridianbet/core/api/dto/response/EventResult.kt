/*
 * Holds one event's score and statistic lists as Gson fills them; setters are private, and a field
 * stays null when its key is absent.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class EventResult {

    @SerializedName(value = "corners")
    var corners: List<Int>? = null
        private set
    /**
     * With no annotation, this field is read from a key spelled like the field itself.
     */
    var periodScores: List<List<Int>>? = null
        private set
    @SerializedName(value = "redCards")
    var redCards: List<Int>? = null
        private set
    /**
     * The JSON key "score" lands in results.
     */
    @SerializedName(value = "score")
    var results: List<Int>? = null
        private set
    @SerializedName(value = "servingIndex")
    var servingIndex: Int? = null
        private set
    @SerializedName(value = "yellowCards")
    var yellowCards: List<Int>? = null
        private set
}
