/*
 * Handles the fragment's observed values and grid clicks, switching on the constructor id. Id 0
 * submits a list to the grid adapter. Id 1 opens a game activity from a launch result, and id 2
 * forwards a PaymentError. Any other id treats the value as a game click and asks casinoViewModel
 * to launch that game. Every value is cast without a type check, so each id must be paired with a
 * source of the matching type, or invoke throws ClassCastException.
 */
package jalsano

import app.errors2.PaymentError
import app.games.adapter.OnGameClick
import app.games.adapter.JalsaNoAdapter
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import app.base.BaseActivity

// id selects which of the fragment's callbacks this instance handles
class JalsaNoCallback(
    private val fragment: CasinoJalsaNoFragment,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {

                val data = value as List<JalsaNoUI>
                // If no JalsaNoAdapter is attached yet, the safe call skips the submit and the
                // list is dropped.
                fragment.binding!!.apply {
                    (recyclerView.adapter as JalsaNoAdapter?)?.submitList(
                        data
                    )
                }
            }

            1 -> {
                // A null launch result is ignored and opens nothing.
                val model = value as LaunchCasinoGameUI?
                if (model != null) {
                    (fragment.activity as BaseActivity).openGameActivity(
                        model.url, model.html
                    )
                }
            }

            2 -> {
                fragment.handleError(value as PaymentError)
            }

            else -> {
                val game = (value as OnGameClick).game
                // The request is built from the clicked game's ids, with no game mode.
                fragment.casinoViewModel.launchGameWithValue(
                    CasinoLaunchGameValue(
                        casinoGameId = game.id,
                        casinoProviderId = game.casinoProviderId,
                        casinoGameMode = null,
                        casinoPageId = game.casinoPageId,
                    )
                )
            }
        }
    }
}
