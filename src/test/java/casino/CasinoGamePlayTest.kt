package casino

import app.config.StringResolver
import be.evvaria.meridianbet.casino.CasinoGameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A game tapped in the lobby opens its sheet; Try for free and the real-money button start it in the game screen, which Back leaves. */
@RunWith(RobolectricTestRunner::class)
class CasinoGamePlayTest {

    @get:Rule val app = CasinoGraph()

    @Test
    fun tryForFreeStartsTheGameForFun() { api.noneUncaught {
        val casino = CasinoScreen.open(app)
        casino.openSecondSlot()
        casino.await("Lucky Sevens", "Stand-in Slots") // the second slot, of its studio
        casino.tap(StringResolver.resolve("try_for_free"))
        val game = casino.started(CasinoGameActivity::class.java)
        assertEquals(102, game.intent.getIntExtra("gameId", 0))
        assertEquals(true, game.intent.getBooleanExtra("IS_FUN_MODE", false))
        assertTrue(game.intent.getStringExtra("urltoshow")!!.startsWith("http://127.0.0.1:${app.port}/casino/play/"))
        game.onBackPressed() // the device's back key leaves the game, as its close icon does
        assertTrue(game.isFinishing)
        casino.activity.finish()
    } }

    @Test
    fun playNowStartsTheGameForMoney() { api.noneUncaught {
        val casino = CasinoScreen.open(app)
        casino.openSecondSlot()
        casino.await("Lucky Sevens", "Stand-in Slots") // the second slot, of its studio
        casino.tap("Play now") // the signed-in player's real-money button, labelled by the server's translation
        val game = casino.started(CasinoGameActivity::class.java)
        assertEquals(102, game.intent.getIntExtra("gameId", 0))
        assertEquals(false, game.intent.getBooleanExtra("IS_FUN_MODE", true))
        game.finish(); casino.activity.finish()
    } }
}
