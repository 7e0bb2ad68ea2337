package app.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import api.startHome
import app.di2.ticketRepository

/** Live betting and the match screen: live events of a sport, a match's markets and its stream. */
@RunWith(RobolectricTestRunner::class)
class LiveEventsViewModelTest {
    @get:Rule val graph = SportsGraph()

    /**
     * The live screen lists the matches in play of the sport picked in its sports row,
     * those outside the top live list too (table tennis's), and a tapped match opens its screen with its markets.
     */
    @Test
    fun liveScreenListsThePickedSportsMatchesInPlay() {
        val controller = graph.startHome()
        val home = controller.get()
        try { api.noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            // A live delta asked for within 5 s of the stand-in's load answers every match (it takes its offer as changed then).
            graph.await { true.takeIf { System.currentTimeMillis() - stubserver.Sports.loadedAt > 6_000 } }
            graph.tap(home, "Live")
            graph.tap(home, "Basketball")
            val basketball = graph.shownWhen(home) { "Lakers" in it }
            assertTrue(basketball.toString(), "Arsenal" !in basketball && "Liverpool" !in basketball)
            graph.tap(home, "Table tennis")
            val tableTennis = graph.shownWhen(home) { "Novak P." in it }
            assertTrue(tableTennis.toString(), "Kral J." in tableTennis && "Lakers" !in tableTennis)
            graph.tap(home, "Football")
            val football = graph.shownWhen(home) { "Arsenal" in it }
            assertTrue(football.toString(), "Real Madrid" in football && "Lakers" !in football && "Liverpool" !in football)
            graph.tap(home, "Arsenal")
            val match = graph.shownWhen(home) { "2.16" in it }
            assertTrue(match.toString(), "Chelsea" in match && "3.59" in match)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * A basketball match in play shows its current period's score in the live list and
     * basketball's header on its screen, which the app's code keys by basketball's id 55.
     */
    @Test
    fun liveBasketballMatchShowsItsPeriodScoreAndHeader() {
        val controller = graph.startHome()
        val home = controller.get()
        try { api.noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.tap(home, "Live")
            graph.tap(home, "Basketball")
            val basketball = graph.shownWhen(home) { "Lakers" in it }
            assertTrue(basketball.toString(), "CP" in basketball)
            graph.tap(home, "Lakers")
            val screen = graph.await { home.supportFragmentManager.fragments.filterIsInstance<app.sheet.EventDetailsFragment>().firstOrNull()?.binding }
            val header = graph.await { screen.semaphoreWidget.findViewById<android.widget.ImageView>(be.evvaria.meridianbet.common.R.id.sport_icon)?.drawable }
            assertEquals(be.evvaria.meridianbet.common.R.drawable.match_header_55, shadowOf(header).createdFromResId)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /** Waits until the match screen has had the player's account, whose first answer reloads the markets and drops a group picked before it. */
    private fun matchScreenHasTheAccount(home: be.evvaria.meridianbet.ui.HomeActivity) =
        graph.await { home.supportFragmentManager.fragments.filterIsInstance<app.sheet.EventDetailsFragment>().firstOrNull()?.accountId }

    /** A coming match's screen shows its main markets, and its Goals group the goal markets. */
    @Test
    fun matchScreenShowsTheMarketsOfThePickedGroup() {
        val controller = graph.startHome()
        val home = controller.get()
        try { api.noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.tap(home, "Sports")
            graph.tap(home, "Football (9)")
            graph.tap(home, "Liverpool")
            val main = graph.shownWhen(home) { "7.00" in it }
            assertTrue(main.toString(), "Everton" in main && "1.45" in main && "Over" !in main)
            matchScreenHasTheAccount(home)
            graph.tap(home, "Goals")
            val goals = graph.shownWhen(home) { "Over" in it }
            assertTrue(goals.toString(), "1.65" in goals && "2.20" in goals && "7.00" !in goals)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * A tapped odd goes on the slip and shows as picked; tapped again, it comes off the slip
     * and shows as not picked.
     */
    @Test
    fun secondTapOnAPickedOddTakesItOffTheSlip() {
        val controller = graph.startHome()
        val home = controller.get()
        try { api.noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            app.betting.notify.NotificationSettings.selectedSelections.clear() // picks an earlier test left in the app-wide store
            graph.tap(home, "Sports")
            graph.tap(home, "Football (9)")
            graph.tap(home, "Bayern")
            graph.shownWhen(home) { "3.80" in it }
            matchScreenHasTheAccount(home)
            val picked = home.getColor(be.evvaria.meridianbet.common.R.color.match_details_selection_in_ticket)
            /** Taps the odd 3.80, then waits until the server's slip [holds] it, or not, and the odd shows as picked, or not. */
            fun tapOdd(holds: Boolean) {
                graph.tap(home, "3.80")
                graph.await { (kotlinx.coroutines.runBlocking { graph.impl.ticketRepository.remoteDataSource.refreshCurrentTicket() } as app.outcome.SuccessState).data
                    ?.takeIf { t -> t.items.any { it.selectionId == "5009012" } == holds } }
                graph.await { graph.layOut(home); (graph.shownText(home, "3.80")?.background as? android.graphics.drawable.ColorDrawable)?.takeIf { (it.color == picked) == holds } }
            }
            tapOdd(holds = true)
            tapOdd(holds = false)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * The live screen's sports row starts with Favourites; the star on a live match's screen
     * makes the match a favourite, which Favourites then lists, without the sport's other matches.
     */
    @Test
    fun starredLiveMatchShowsUnderFavourites() {
        val controller = graph.startHome()
        val home = controller.get()
        try { api.noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.tap(home, "Live")
            graph.tap(home, "Favourites")
            graph.shownWhen(home) { "No favourites yet" in it }
            graph.tap(home, "Football")
            graph.tap(home, "Arsenal")
            val screen = graph.await { home.supportFragmentManager.fragments.filterIsInstance<app.sheet.EventDetailsFragment>().firstOrNull()?.binding }
            val star = graph.await { screen.semaphoreWidget.findViewById<android.view.View>(be.evvaria.meridianbet.common.R.id.image_view69)?.takeIf { it.visibility == android.view.View.VISIBLE } }
            star.performClick()
            graph.await { (star as android.widget.ImageView).takeIf { it.drawable?.let { d -> shadowOf(d).createdFromResId } == be.evvaria.meridianbet.common.R.drawable.ic_single_event_favorite_on } }
            home.onBackPressedDispatcher.onBackPressed()
            graph.tap(home, "Favourites")
            val favourites = graph.shownWhen(home) { "Arsenal" in it && "Real Madrid" !in it }
            assertTrue(favourites.toString(), "Chelsea" in favourites && "No favourites yet" !in favourites)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * A signed-in player's live match plays its stream on its screen; the tracker's
     * icon then opens the match tracker in place of the stream.
     */
    @Test
    fun liveMatchPlaysItsStreamAndOpensItsTracker() {
        val controller = graph.startHome()
        val home = controller.get()
        try { api.noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.tap(home, "Live")
            graph.tap(home, "Football")
            graph.tap(home, "Arsenal")
            val screen = graph.await { home.supportFragmentManager.fragments.filterIsInstance<app.sheet.EventDetailsFragment>().firstOrNull()?.binding }
            val stream = shadowOf(screen.streamWebView)
            graph.await { stream.lastEvaluatedJavascript?.takeIf { "/stream/play/5001\"" in it } }
            assertTrue(screen.streamWebView.visibility == android.view.View.VISIBLE && stream.lastLoadedUrl != null)
            val tracker = graph.await { screen.semaphoreWidget.findViewById<android.view.View>(be.evvaria.meridianbet.common.R.id.tracker_view)?.takeIf { it.visibility == android.view.View.VISIBLE } }
            tracker.performClick()
            assertTrue(screen.matchTrackerWebView.visibility == android.view.View.VISIBLE && screen.streamWebView.visibility != android.view.View.VISIBLE)
            assertTrue(shadowOf(screen.matchTrackerWebView).lastLoadedUrl.toString(), shadowOf(screen.matchTrackerWebView).lastLoadedUrl.contains("match=5001"))
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The bet builder's list, opened by a tap on its header, hides the ticket button; closed again, the button is back. */
    @Test
    fun betBuilderListOpenedHidesTheTicketButton() {
        val controller = graph.startHome()
        val home = controller.get()
        try { api.noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.tap(home, "Sports")
            graph.tap(home, "Football (9)")
            graph.tap(home, "Liverpool")
            matchScreenHasTheAccount(home)
            graph.tap(home, "PellaDex")
            graph.shownWhen(home) { "Both teams to score" in it && "Over" in it }
            val screen = home.supportFragmentManager.fragments.filterIsInstance<app.sheet.EventDetailsFragment>().first().binding!!
            val header = screen.pellaDexDialog.findViewById<android.view.View>(be.evvaria.meridianbet.common.R.id.header_background)!!
            val ticketButton = home.findViewById<android.view.View>(be.evvaria.meridianbet.ui.UiResources.id.button_ticket)!!
            header.performClick()
            assertEquals(android.view.View.GONE, ticketButton.visibility)
            header.performClick()
            assertEquals(android.view.View.VISIBLE, ticketButton.visibility)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * A coming match's bet builder group lists its markets; two picks are priced together
     * by the server, and the builder's confirmed bet goes on the slip as one bet.
     */
    @Test
    fun betBuilderPricesTwoPicksAndPutsTheBetOnTheSlip() {
        val controller = graph.startHome()
        val home = controller.get()
        try { api.noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.tap(home, "Sports")
            graph.tap(home, "Football (9)")
            graph.tap(home, "Liverpool")
            app.betting.notify.SelectionStore.selections.clear() // picks an earlier test left in the app-wide store
            graph.shownWhen(home) { "4.60" in it } // the match's markets, which the player sees before picking the group
            matchScreenHasTheAccount(home)
            graph.tap(home, "PellaDex")
            graph.shownWhen(home) { "Both teams to score" in it && "Over" in it }
            val screen = home.supportFragmentManager.fragments.filterIsInstance<app.sheet.EventDetailsFragment>().first().binding!!
            fun views(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            fun pick(price: String) {
                graph.layOut(home)
                var v: android.view.View? = views(screen.gamesRecycler).first { it is android.widget.TextView && it.text.toString() == price }
                while (v != null && !v.isClickable) v = v.parent as? android.view.View
                v!!.performClick()
            }
            pick("1.45")
            // The builder has priced the first pick (its count shows 1) before the second is tapped: the
            // market's 1.45 and the builder's first title show at once, and two picks' pricings sent together
            // race (the one answered last is shown).
            graph.shownWhen(home) { "1.45" in it && "Pick at least two selections" in it && screen.pellaDexDialog.findViewById<android.widget.TextView>(be.evvaria.meridianbet.common.R.id.first_text)?.text?.toString() == "1" }
            pick("1.65")
            graph.shownWhen(home) { "2.27" in it && "Pick at least two selections" !in it && "Bet builder" in it }
            val confirm = screen.pellaDexDialog.findViewById<android.view.View>(be.evvaria.meridianbet.common.R.id.right_header)!!
            confirm.performClick()
            confirm.performClick()
            val slip = graph.await { (kotlinx.coroutines.runBlocking { graph.impl.ticketRepository.remoteDataSource.refreshCurrentTicket() } as app.outcome.SuccessState).data?.takeIf { it.items.isNotEmpty() } }
            assertTrue(slip.items.toString(), slip.items.single().itemType == "CUSTOM_BET")
        } } finally {
            controller.pause().stop().destroy()
        }
    }
}
