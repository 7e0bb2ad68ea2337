/*
 * Action carrying the values for launching a game, such as a demo.
 */
package casino.home.ui

import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue

data class PlayDemoGame(val value: CasinoLaunchGameValue) : HomeAction()
