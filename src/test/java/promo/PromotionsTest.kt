package promo

import android.widget.FrameLayout
import api.idleUntil
import api.startHome
import app.braratro.ui.HomeOverviewFragment
import app.di2.configurationRepository
import app.di2.promoRepository
import app.outcome.SuccessState
import app.sheet.EventDetailsFragment
import app.ticket.TicketFixture
import app.ui.binding.ListItemBinding
import app.viewmodel.HomeFooterViewModel
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.OpenPromo
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home page's promotions: the slider of the configuration loaded and its running promotions
 * shown, and a tapped banner opening its match or its link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PromotionsTest {

    @get:Rule val fx = TicketFixture(null)

    private fun title(item: Any?) = (item as? PromoHeaderRoom)?.title ?: (item as PromoModelUI).title

    @Test
    fun runningPromotionsAreShownAndABannerOpensItsTarget() = runBlocking {
        val c = fx.component
        assertTrue(fx.loadInitialConfiguration() is SuccessState<*>)
        assertTrue(PromoHomeLoader(c.promoRepository, c.configurationRepository).loadPromoHome() is SuccessState<*>)

        val vm = fx.viewModel(HomeFooterViewModel::class.java)
        vm.loadPromotions()
        val shown = fx.await(vm.featuredEvents) { v -> fx.state(v).let { it is SuccessState<*> && it.data is List<*> } }
        val promos = (fx.state(shown) as SuccessState<*>).data as List<*>
        assertEquals(listOf("Derby day", "Welcome bonus"), promos.map { title(it) }.sorted())

        vm.promoModelJob(PromoModelUI("1-en-0", "", "", "Derby day", "", "", ""))
        assertEquals(OpenPromo.OpenMatch(listOf(5002L)), (fx.state(fx.await(vm.sportsTrigger)) as SuccessState<*>).data)
        vm.sportsTrigger.value = null
        vm.promoModelJob(PromoModelUI("2-en-0", "", "", "Welcome bonus", "", "", ""))
        val link = (fx.state(fx.await(vm.sportsTrigger)) as SuccessState<*>).data as OpenPromo.OpenDefault
        assertTrue(link.url, link.url.endsWith("/api/pages/help"))
    }

    /**
     * A tap on a promotion of the guest home page's slider (its adapter's click, the home
     * callback, the view model's resolver) opens the promotion's match.
     */
    @Test
    @Config(application = MeridianApp::class)
    fun tappingTheHomeSliderPromotionOpensItsMatch() {
        val activity = fx.startHome().get()
        val fragments = { activity.supportFragmentManager.fragments }
        val adapter = idleUntil(20_000, 50) {
            fragments().filterIsInstance<HomeOverviewFragment>().firstOrNull()?.weakHolder?.get()?.takeIf { a -> a.data.any { title(it) == "Derby day" } }
        }!!
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, adapter.data.indexOfFirst { title(it) == "Derby day" })
        (holder.binding as ListItemBinding).icon.performClick()
        val opened = idleUntil(10_000, 50) { fragments().filterIsInstance<EventDetailsFragment>().firstOrNull() }
        assertEquals(5002L, opened?.arguments?.getLong("EVENT_ID"))
    }
}
