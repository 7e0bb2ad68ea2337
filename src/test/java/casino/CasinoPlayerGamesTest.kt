package casino

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import app.config.StringResolver
import be.evvaria.meridianbet.casino.CasinoGameActivity
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in player's games in the lobby: favourites and recently played. */
@RunWith(RobolectricTestRunner::class)
class CasinoPlayerGamesTest {

    @get:Rule val app = CasinoGraph()

    /** The game sheet's favourite mark puts the game into the lobby's favourites, and takes it out again. */
    @Test
    fun favouriteMarkTogglesTheGameInTheFavourites() { api.noneUncaught {
        val casino = CasinoScreen.open(app)
        casino.openSecondSlot()
        casino.await("Lucky Sevens")
        // The mark follows the game's details in the sheet, once the sheet knows the player is signed in.
        fun mark() = api.idleUntil(15_000) { casino.nodes().dropWhile { casino.text(it) != StringResolver.resolve("casino_game_studio") }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } } ?: error("no mark in ${casino.texts()}")
        casino.click(mark())
        val favourites = StringResolver.resolve("label_favourites")
        casino.await(favourites)
        app.await { casino.tiles(favourites).singleOrNull() }
        casino.click(mark())
        app.await { true.takeIf { favourites !in casino.texts() } }
        casino.activity.finish()
    } }

    /** A game played from the lobby is in its recently played games when the player comes back. */
    @Test
    fun playedGameComesIntoRecentlyPlayed() { api.noneUncaught {
        val casino = CasinoScreen.open(app)
        casino.openSecondSlot()
        casino.await("Lucky Sevens")
        casino.tap(StringResolver.resolve("play_now"))
        val game = casino.started(CasinoGameActivity::class.java)
        // The player leaves the game and the lobby comes back to the front.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(casino.activity); instrumentation.callActivityOnStop(casino.activity)
        game.finish()
        instrumentation.callActivityOnRestart(casino.activity); instrumentation.callActivityOnStart(casino.activity); instrumentation.callActivityOnResume(casino.activity)
        val recent = StringResolver.resolve("label_recently_played")
        casino.await(recent)
        casino.click(app.await { casino.tiles(recent).singleOrNull() })
        casino.await("Lucky Sevens", "Stand-in Slots")
        assertFalse(casino.activity.isFinishing)
        game.finish(); casino.activity.finish()
    } }
}
