/*
 * Event asking to open the given casino home game.
 */
package casino.home.ui

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI

data class OpenCasinoHomeGame(val game: HomeCasinoGameUI) : JalvedorEvent()
