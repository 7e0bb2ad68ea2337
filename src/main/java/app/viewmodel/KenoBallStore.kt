package app.viewmodel

import be.evvaria.meridianbet.core.modelui.KenoBallUI
import java.util.LinkedList
import be.evvaria.meridianbet.core.usecase.model.SetForecastSelectionValue

/**
 * The keno board of the virtual games screen: every ball, built once, and the selected balls in
 * the order they were picked, so the oldest pick leaves first when the limit is reached.
 */
class KenoBallStore {
    val balls = ArrayList<KenoBallUI>()
    val selectedBalls = LinkedList<KenoBallUI>()

    /** Deselects every ball. */
    fun reset() {
        balls.forEach { it.selected = false }
        selectedBalls.clear()
    }
}

/**
 * The racing board picks of one event, per bet: forecast (first two) and tricast (first three).
 * Each pick is a runner (row) for a place (column); a place holds one runner.
 */
class RacingSelectionState {
    val forecastSelections = ArrayList<SetForecastSelectionValue>()
    val tricastSelections = ArrayList<SetForecastSelectionValue>()
    var eventId = -1L

    fun selections(selectionType: String): ArrayList<SetForecastSelectionValue> =
        if (selectionType == "Forecast") forecastSelections else tricastSelections

    /** Picks of another event are dropped first; picking the same cell again unpicks it. */
    fun toggle(selectionType: String, eventId: Long, pick: SetForecastSelectionValue) {
        if (eventId != this.eventId) {
            forecastSelections.clear()
            tricastSelections.clear()
            this.eventId = eventId
        }
        val list = selections(selectionType)
        if (!list.remove(pick)) {
            list.removeAll { it.selectedColumn == pick.selectedColumn }
            list.add(pick)
        }
    }
}
