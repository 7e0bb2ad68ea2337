package be.evvaria.meridianbet.core.api.dto.response

import Za.b

/**
 * Every field starts null and has a private setter, so outside code can only read it and must
 * handle each one being absent.
 */
class EventResult {

    @b(value = "corners")
    var corners: List<Int>? = null
        private set
    var periodScores: List<List<Int>>? = null
        private set
    @b(value = "redCards")
    var redCards: List<Int>? = null
        private set
    @b(value = "score")
    var results: List<Int>? = null
        private set
    @b(value = "servingIndex")
    var servingIndex: Int? = null
        private set
    @b(value = "yellowCards")
    var yellowCards: List<Int>? = null
        private set
}
