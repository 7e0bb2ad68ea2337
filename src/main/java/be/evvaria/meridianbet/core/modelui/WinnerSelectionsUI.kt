/*
 * Groups the winner, top-two and top-three selection lists, each possibly empty.
 */
package be.evvaria.meridianbet.core.modelui

data class WinnerSelectionsUI(
    val winnerSelections: List<SelectionUI>,
    val inFirstTwoSelections: List<SelectionUI>,
    val inFirstThreeSelections: List<SelectionUI>
)
