/*
 * Two shapes a header result can take, each tied to a sport: an indexed result with period scores,
 * or an icon result with a list of items.
 */
package be.evvaria.meridianbet.core.modelui

sealed class EventHeaderResult {
    data class EventHeaderSimpleResult(
        val index: Int,
        val periodScores: List<Int> = emptyList(),
        val sportId: Long
    ) : EventHeaderResult()

    data class EventHeaderIconResult(
        val icon: Int,
        val items: List<Int> = emptyList(),
        val sportId: Long
    ) : EventHeaderResult()
}
