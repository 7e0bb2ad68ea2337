package app.viewmodel

import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import casino.CasinoGraph
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A casino game played from the sports app (home, sidebar, footer) (job 94): the sheet's Play
 * (HomeActivity.openCasinoGame) and Play with bonus (openGameWithBonus) give the address the
 * game activity opens.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoGameLaunchTest {

    @get:Rule val app = CasinoGraph()

    @Test
    fun playAndPlayWithBonusOpenTheGamesPlayAddress() {
        val games = app.viewModel(HomeViewModel::class.java)
        val playPage = "http://127.0.0.1:${app.session.port}/casino/play/"

        games.launchGame(101, "MOBILE_HOMEPAGE")
        val played = app.await { (games.launchGameState.value?.state as? SuccessState<*>)?.data as LaunchCasinoGameUI? }
        assertTrue(played.url, played.url!!.startsWith(playPage))

        games.launchGameWithValue(CasinoLaunchGameValue(101, 1, "REAL", null, null, "MOBILE_HOMEPAGE", "CASINO_PROMO"))
        val withBonus = app.await { (games.launchPromoGameState.value?.state as? SuccessState<*>)?.data as LaunchCasinoGameUI? }
        assertTrue(withBonus.url, withBonus.url!!.startsWith(playPage))
    }
}
