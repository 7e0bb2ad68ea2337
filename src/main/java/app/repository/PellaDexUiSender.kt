/*
 * When run, publishes one PellaDexUI, built from a total odds value and a selection count, to the
 * PellaDexStore handler.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope
import app.repository.PellaDexStore as PellaDexHandler
import be.evvaria.meridianbet.core.modelui.PellaDexUI

class PellaDexUiSender(
    private val pellaDexHandler: PellaDexHandler,
    private val totalOdds: Double?,
    private val selectionCount: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * As a suspend (CoroutineScope) -> Unit, an instance can be passed wherever such a block is
     * expected.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null total is published as 0.0, so PellaDexUI always receives a number.
        val pellaDexUI = PellaDexUI(
            totalOdds ?: 0.0,
            selectionCount
        )
        pellaDexHandler.publish(pellaDexUI)
    }
}
