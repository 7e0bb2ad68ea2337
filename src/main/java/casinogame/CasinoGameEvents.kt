package casinogame

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import casino.home.ui.HomeAction

/** Play the game for real money. */
class OnPlay(val game: HomeCasinoGameUI) : HomeAction()

/** Play the game with a bonus, which needs a login. */
class OnLogin(val game: HomeCasinoGameUI) : HomeAction()

/** The sheet was closed without playing. */
class OnClose(val game: HomeCasinoGameUI) : HomeAction()
