/*
 * Turns a click on the game details sheet into one of four outcomes picked by the integer action:
 * just close the sheet, or send a play, login or demo-launch event to the sheet's event listener
 * and then close it. The sheet's game and eventListener are read when the click happens, not when
 * the listener is built.
 */
package casino.home.ui

import android.view.View
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import casinogame.OnLogin
import casinogame.OnPlay

/**
 * Click handler for [CasinoGameDetailsSheet]; [action] picks what the click does.
 */
class CasinoGameClickListener(
    val sheet: CasinoGameDetailsSheet,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only 0, 1 and 2 have their own branches; any other code, such as 3, launches the game in
        // FUN mode.
        when (action) {
            0 -> sheet.dismiss()

            1 -> {
                sheet.eventListener?.let { listener ->
                    listener.invoke(OnPlay(sheet.game))
                }
                sheet.dismiss()
            }

            2 -> {
                sheet.eventListener?.let { listener ->
                    listener.invoke(OnLogin(sheet.game))
                }
                sheet.dismiss()
            }

            else -> {
                val game = sheet.game
                // With no listener set, the sheet still closes and nothing is sent.
                sheet.eventListener?.let { listener ->
                    listener.invoke(
                        PlayDemoGame(
                            CasinoLaunchGameValue(
                                casinoGameId = game.gameId,
                                casinoProviderId = game.casinoProviderId,
                                casinoGameMode = "FUN",
                                alternativeLaunchType = "MOBILE_HOMEPAGE",
                            ),
                        ),
                    )
                }
                sheet.dismiss()
            }
        }
    }
}
