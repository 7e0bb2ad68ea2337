package app.chat2

import android.app.Application
import api.StubSession
import app.cache.flow.ConfigurationRepository
import app.casino.limits.AppConfigHolder
import app.config4.InitialConfigLoader
import app.di2.AppComponent
import app.di2.AppComponentImpl
import app.di2.ApplicationComponent
import app.outcome.SuccessState
import app.viewmodel.LeftMenuViewModel
import be.evvaria.meridianbet.core.modelui.LeftMenuChatUI
import be.evvaria.meridianbet.core.modelui.MeridianConfig
import builders.ComponentSupplier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/** The left menu's support chat: the assistant chat when the app enables it, else the Salesforce chat for the player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SalesForceChatTest {

    @get:Rule val session = StubSession()
    private lateinit var bundled: MeridianConfig

    @Before
    fun setUp() {
        session.pointHosts()
        bundled = AppConfigHolder.config!!
        Store.config.getAsJsonObject("initial").getAsJsonObject("customConfigurations").apply {
            addProperty("sfChatEnabled", true); addProperty("chatSalesforceCode", "sf-code"); addProperty("chatEndpoint", "sf-endpoint")
        }
    }

    /** The left menu's chat choice, with the app's [config], from the server's initial configuration. */
    private fun chat(config: MeridianConfig): Any? {
        AppConfigHolder.config = config
        val app = ComponentSupplier(session.context as Application, 5).get() as AppComponent
        val component = AppComponentImpl(app, ApplicationComponent(app))
        return runBlocking {
            InitialConfigLoader(app.configurationRepositoryProvider.get() as ConfigurationRepository, app.preferenceStore()).loadInitialConfiguration()
            // The signed-in player's account, stored as the app's start stores it.
            (app.accountRepositoryProvider.get() as app.cache.flow.AccountRepository).fetch()
            val menu = component.hiltViewModelMap[LeftMenuViewModel::class.java]!!.get() as LeftMenuViewModel
            (menu.storage() as SuccessState<*>).data
        }
    }

    /** (job 113) With the assistant chat off, the player's Salesforce chat opens with their name, contact and language. */
    @Test
    fun salesforceChatCarriesThePlayer() {
        assertEquals(LeftMenuChatUI.OracleChatUI, chat(bundled))
        val url = (chat(bundled.copy(enableChatOracle = false)) as LeftMenuChatUI.SFChatUI).url
        val demo = Store.findAccount("demo")!!
        assertTrue(url, url.contains("salesforceCode=sf-code&endpoint=sf-endpoint&name=${demo.firstName} ${demo.lastName}&email=${demo.email}"))
        assertTrue(url, url.endsWith("&language=en"))
    }
}
