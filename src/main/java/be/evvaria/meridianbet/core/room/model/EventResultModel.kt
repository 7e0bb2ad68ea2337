/*
 * Holds mutable event result data: score, per-period scores, card and corner counts, and a
 * nullable serving index.
 */
package be.evvaria.meridianbet.core.room.model

data class EventResultModel(
    var score: List<Int> = emptyList(),
    var periodScores: List<List<Int>> = emptyList(),
    var redCards: List<Int> = emptyList(),
    var yellowCards: List<Int> = emptyList(),
    var corners: List<Int> = emptyList(),
    var servingIndex: Int? = null,
)
