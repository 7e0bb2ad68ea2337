package app.viewmodel

import be.evvaria.meridianbet.core.modelui.KenoBallUI
import java.util.LinkedList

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
