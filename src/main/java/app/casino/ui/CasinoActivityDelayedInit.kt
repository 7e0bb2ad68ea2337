/*
 * After a one-second delay, sets the casino view model's category and title both to CASINO.
 */
package app.casino.ui

import be.evvaria.meridianbet.casino.CasinoActivity
import kotlinx.coroutines.delay

class CasinoActivityDelayedInit(private val activity: CasinoActivity) {

  suspend fun run() {
    delay(1000)
    activity.casinoViewModel.category = "CASINO"
    activity.casinoViewModel.title = "CASINO"

  }
}
