package app.repository

import be.evvaria.meridianbet.core.modelui.PellaDexUI

class PellaDexUiSender(
    private val pellaDexHandler: PellaDexHandler,
    private val totalOdds: Double?,
    private val selectionCount: Int
) {
    suspend operator fun invoke() {
        // A null total is published as 0.0, so PellaDexUI always receives a number.
        val pellaDexUI = PellaDexUI(
            totalOdds ?: 0.0,
            selectionCount
        )
        pellaDexHandler.publish(pellaDexUI)
    }
}
