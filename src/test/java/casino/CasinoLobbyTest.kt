package casino

import api.startHome
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.casino.ui.CasinoActivityLambda
import app.config.StringResolver
import app.di2.ticketRepository
import app.viewmodel.CasinoViewModel
import app.viewmodel.NavigationViewModel
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The casino lobby from the home screen: a page's sections and their games, the live
 * casino's tables, its search and a page's games filtered by provider.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoLobbyTest {

    @get:Rule val app = CasinoGraph()

    /** The casino opened from the home shows the lobby page's sections with their games, under the signed-in player's header. */
    @Test
    fun lobbyShowsThePageSectionsWithTheirGames() { api.noneUncaught {
        val casino = CasinoScreen.open(app)
        casino.await("Casino", "Popular", "Slots", "Table games", "Quick games", StringResolver.resolve(R.string.deposit_now, app.context))
        assertFalse(casino.texts().contains(StringResolver.resolve(R.string.button_login, app.context)))
        app.await { casino.tiles("Slots").takeIf { it.size > 1 } }
        casino.activity.finish()
    } }

    /** The lobby's Aviator Jet tab, a game of the casino navigation with no page of its own, starts that game in the game screen. */
    @Test
    fun gameTabOfTheNavigationStartsItsGame() { api.noneUncaught {
        val casino = CasinoScreen.open(app)
        casino.await("Aviator Jet", "Popular")
        casino.tap("Aviator Jet")
        val game = casino.started(CasinoGameActivity::class.java)
        assertTrue(game.intent.getStringExtra("urltoshow")!!.startsWith("http://127.0.0.1:${app.port}/casino/play/"))
        game.finish(); casino.activity.finish()
    } }

    /** The lobby's tabs, as the casino navigation stored them, keep each page's own address, not its name. */
    @Test
    fun navigationTabsKeepTheirPageAddress() { api.noneUncaught {
        val casino = CasinoScreen.open(app)
        casino.await("Aviator Jet", "Popular")
        val lobby = ViewModelProvider(casino.activity)
        val tabs = lobby[lobby[CasinoViewModel::class.java].category, NavigationViewModel::class.java].casinoPages.value
        assertEquals("http://127.0.0.1:${app.port}/casino/v1/casino-page-settings/1", tabs.first { it.name == "Casino" }.slugUrl)
        casino.activity.finish()
    } }

    /** The signed-in header's profile icon opens the player's popup, whose My account row opens the account menu. */
    @Test
    fun headerProfileIconOpensThePlayersPopup() { api.noneUncaught {
        val casino = CasinoScreen.open(app)
        val deposit = StringResolver.resolve(R.string.deposit_now, app.context)
        casino.await(deposit)
        // The profile icon is the header's tappable icon after its deposit button.
        val nodes = casino.nodes()
        casino.click(nodes.drop(nodes.indexOfFirst { casino.text(it) == deposit } + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null })
        casino.tapView("My account")
        app.await { casino.activity.supportFragmentManager.findFragmentByTag("MY_ACCOUNT_FRAGMENT") }
        casino.activity.finish()
    } }

    /** The live casino menu item opens the casino at the live dealer page, its tables with their games. */
    @Test
    fun liveCasinoShowsTheLiveDealerTables() { api.noneUncaught {
        val casino = CasinoScreen.open(app, 35)
        casino.await("Tables")
        app.await { casino.tiles("Tables").takeIf { it.size > 1 } }
        assertFalse(casino.texts().contains("Popular"))
        casino.activity.finish()
    } }

    /**
     * A screen picked in the casino screen's own menu: the casino hands the item on and
     * closes, and the home screen under it opens the screen (keno, the home's item 3) with no failure.
     */
    @Test
    fun casinoMenuHandsItsItemOnToTheHomeScreen() { api.noneUncaught {
        val home = app.startHome().get()
        val casino = org.robolectric.Robolectric.buildActivity(be.evvaria.meridianbet.casino.CasinoActivity::class.java).setup()
        // The listener the casino's menu (LeftMenuDialogFragment) gets when the casino opens it.
        CasinoActivityLambda(casino.get(), 1)(LeftMenuEvent.MenuItemClicked(3))
        org.junit.Assert.assertTrue(casino.get().isFinishing)
        app.await { home.supportFragmentManager.findFragmentByTag("KENO_FRAGMENT")?.takeIf { it.isResumed } }
        casino.pause().stop().destroy()
    } }

    /** The page's Providers sheet lists its providers; the ticked one filters the page to that provider's games. */
    @Test
    fun providersSheetFiltersThePageByTheTickedProvider() { api.noneUncaught {
        val casino = CasinoScreen.open(app)
        // The Providers button shows once the page's providers are read, after its sections.
        casino.await("Popular", StringResolver.resolve(R.string.casino_providers, app.context))
        casino.tap(StringResolver.resolve(R.string.casino_providers, app.context))
        casino.await("Stand-in Slots", "Table Works", "Quick Games", "Virtual Arena")
        casino.tap("Table Works")
        casino.tap(StringResolver.resolve(R.string.button_ok, app.context))
        val filtered = StringResolver.resolve(R.string.casino_filtered_games, app.context).uppercase()
        casino.await(filtered)
        // The filtered games come first under their title, Table Works' four: its first and last.
        casino.click(app.await { casino.tiles(filtered).getOrNull(3) })
        casino.await("Casino Hold'em", "Table Works")
        casino.click(casino.tiles(filtered)[0])
        casino.await("European Roulette")
        assertFalse(casino.texts().contains("Popular"))
        casino.activity.finish()
        // The live casino's sheet lists its own page's providers, and the ticked one filters its tables
        // (the lobby's window, whose game sheet names Table Works too, is taken down first).
        casino.activity.windowManager.removeViewImmediate(casino.activity.window.decorView)
        val live = CasinoScreen.open(app, 35)
        live.await("Tables")
        live.await(StringResolver.resolve(R.string.casino_providers, app.context))
        live.tap(StringResolver.resolve(R.string.casino_providers, app.context))
        live.await("Table Works")
        live.tap("Table Works")
        live.tap(StringResolver.resolve(R.string.button_ok, app.context))
        live.await(filtered)
        live.activity.finish()
    } }

    /** The casino's search (the home's item 301) lists the games whose names hold the typed text, and says when none do. */
    @Test
    fun searchListsTheGamesFoundAndSaysWhenNoneAre() { api.noneUncaught {
        val casino = CasinoScreen.open(app, 301)
        casino.await(StringResolver.resolve(R.string.i_feel_lucky, app.context))
        casino.type("virtual")
        // The games found are laid out under the search's default category, all casino games.
        val found = StringResolver.resolve(R.string.all_casino_games, app.context)
        val games = app.await { casino.tiles(found).takeIf { it.size >= 3 } }
        casino.click(games[0])
        casino.await("Virtual Football League")
        casino.click(games[2])
        casino.await("Virtual Tennis Open")
        casino.type("zzz")
        casino.await(StringResolver.resolve(R.string.no_results_found, app.context))
        casino.activity.finish()
    } }

    /** The player's running casino promotion shows its progress item in the lobby, under the header, with its quit and play buttons. */
    @Test
    fun lobbyShowsTheRunningPromotionsProgress() { api.noneUncaught {
        stubserver.CasinoApi.startPromotion(stubserver.Store.findAccount("demo")!!, 1)
        val casino = CasinoScreen.open(app)
        casino.await("WELCOME SPINS", "QUIT GAME", "PLAY FOR CASH")
        casino.activity.finish()
    } }

    /** The progress item's QUIT GAME asks first; Yes quits the promotion on the server, and the lobby no longer shows it. */
    @Test
    fun quitGameQuitsTheRunningPromotion() { api.noneUncaught {
        val demo = stubserver.Store.findAccount("demo")!!
        stubserver.CasinoApi.startPromotion(demo, 1)
        val casino = CasinoScreen.open(app)
        casino.tap("QUIT GAME")
        api.idleUntil { runCatching { casino.tapView(StringResolver.resolve(R.string.yes_label, app.context)) }.getOrNull() }!!
        app.await { demo.promotions.last().get("promotionState").asString.takeIf { it == "PLAYER_QUIT" } }
        api.idleUntil(15_000) { casino.texts().takeIf { "WELCOME SPINS" !in it } } ?: error("still shown: ${casino.texts()}")
        casino.activity.finish()
    } }

    /** PLAY FOR CASH puts the progress item away, leaving the lobby's games to be played for cash; the promotion goes on. */
    @Test
    fun playForCashPutsTheProgressAway() { api.noneUncaught {
        val demo = stubserver.Store.findAccount("demo")!!
        stubserver.CasinoApi.startPromotion(demo, 1)
        val casino = CasinoScreen.open(app)
        casino.tap("PLAY FOR CASH")
        api.idleUntil(15_000) { casino.texts().takeIf { "WELCOME SPINS" !in it } } ?: error("still shown: ${casino.texts()}")
        casino.await("Slots")
        assertTrue(demo.promotions.last().get("promotionState").asString == "ACTIVE")
        casino.activity.finish()
    } }

    /** Spins that meet the promotion's rollover show the rollover dialog over the lobby: the promotion, the funds released and a button that closes it. */
    @Test
    fun metRolloverShowsTheRolloverDialog() { api.noneUncaught {
        stubserver.CasinoApi.startPromotion(stubserver.Store.findAccount("demo")!!, 1)
        val casino = CasinoScreen.openSignedIn(app)
        casino.openSecondSlot()
        casino.tap(StringResolver.resolve("play_now"))
        val game = casino.started(CasinoGameActivity::class.java)
        // The game page's Spin button, as its script posts it: 100 spins of 2 wager the 200 the rollover asks
        // (bonus 20, rollover 10); the stand-in's draws are seeded so that the promotion balance lasts.
        stubserver.Store.random.setSeed(1)
        val spin = game.intent.getStringExtra("urltoshow")!!.substringBefore('?') + "/spin?stake=2"
        // Each spin follows the last one's progress, as the player's next tap follows the last result: the app stores
        // each progress message in its own coroutine, so the messages of spins sent at once may be stored out of order.
        val promotionId = stubserver.Store.findAccount("demo")!!.promotions.last().get("playerPromotionId").asString
        val stored = app.graph.ticketRepository.ticketDao.database.openHelper.readableDatabase
        repeat(100) { i ->
            (java.net.URL(spin).openConnection() as java.net.HttpURLConnection).run { requestMethod = "POST"; responseCode }
            app.await<Boolean> { stored.query("SELECT playerInvestedAmount FROM casino_promotion_report WHERE playerPromotionId = ?", arrayOf(promotionId))
                .use { it.moveToFirst() && it.getDouble(0) == 2.0 * (i + 1) }.takeIf { it } }
        }
        game.finish()
        val congratulation = StringResolver.translate("congratulation_label")
        val close = StringResolver.translate("close").uppercase()
        casino.await("WELCOME SPINS", congratulation, "59.94 EUR", close, StringResolver.translate("play_now").uppercase())
        casino.tap(close)
        assertFalse(casino.texts().contains(congratulation))
        casino.activity.finish()
    } }
}
