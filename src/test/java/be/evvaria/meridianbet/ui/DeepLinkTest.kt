package be.evvaria.meridianbet.ui

import account.password.ResetPasswordDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.di2.startupInitializer
import app.util.LazyUtils
import app.viewmodel.FavoriteLeagueViewModel
import app.viewmodel.FetchLeagueContinuation
import app.viewmodel.RegionLoadCoroutine
import app.viewmodel.SportsViewModel
import be.evvaria.meridianbet.core.modelui.LeagueForOpenNotificationUI
import be.evvaria.meridianbet.core.modelui.RegionForOpenNotificationUI
import app.outcome.StateHandler
import app.outcome.SuccessState
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import parcel.model.ParcelableTags

/**
 * Deep links: an app link's path gives the target, and a league or region link resolves
 * to the league's (region's) place in the sports offer, which HomeActivity then opens.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @get:Rule val graph = HomeGraph()

    @Before
    fun setUp() {
        graph.io { with(graph.component) { startupInitializer() }.fetchSportsAndSync() }
    }

    private fun data(value: Any?) = (((value as? StateHandler<*>)?.state ?: value) as? SuccessState<*>)?.data

    @Test
    fun leagueAndRegionLinksResolveToTheirPlaceInTheOffer() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.example.org/league_id/101"))
        val tags = LazyUtils.resolveDeepLink(link, null)
        assertEquals(ParcelableTags("league_id", "101"), tags)

        val leagues = graph.viewModel<FavoriteLeagueViewModel>()
        graph.io { FetchLeagueContinuation(leagues, tags!!.second!!.toLong(), null)(this) }
        graph.await { data(leagues.leagueForNotification.value) != null }
        assertEquals(LeagueForOpenNotificationUI(101, 58, 11), data(leagues.leagueForNotification.value))

        val regions = graph.viewModel<SportsViewModel>()
        graph.io { RegionLoadCoroutine(regions, 11, null)(this) }
        graph.await { data(regions.regionForNotification.value) != null }
        assertEquals(RegionForOpenNotificationUI(11, 58), data(regions.regionForNotification.value))
    }

    /**
     * A second reset-password link, opened while the reset dialog of the first one is still shown,
     * shows the reset dialog with the second link's code.
     */
    @Test
    fun secondResetPasswordLinkShowsItsOwnCode() = noneUncaught {
        val controller = graph.startHome()
        val home = controller.get()
        listOf("111111", "222222").forEach { code ->
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.example.org/reset_password/$code/1001/demo")))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val shown = idleUntil {
            home.supportFragmentManager.fragments.filterIsInstance<ResetPasswordDialog>().filter { it.view != null }.takeIf { it.isNotEmpty() }
        }!!
        assertEquals(listOf("222222"), shown.map { it.resetCode })
    }
}
