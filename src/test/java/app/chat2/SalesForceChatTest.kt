package app.chat2

import android.view.View
import api.AppGraph
import api.idleUntil
import api.startHome
import app.casino.limits.AppConfigHolder
import app.webdialog.WebDialogFragment
import app.renravik.HelpAndPromoDialog
import app.renravik.chatLayout
import app.renravik.chatLayoutAlt
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** The left menu's support chat: the assistant chat when the app enables it, else the Salesforce chat for the player. */
@RunWith(RobolectricTestRunner::class)
class SalesForceChatTest {

    @get:Rule val graph = AppGraph()

    /** The left menu of [home] once it shows only the web chat's row ([web]) or only the assistant's. */
    private fun menu(home: be.evvaria.meridianbet.ui.HomeActivity, web: Boolean) = idleUntil(15_000) {
        home.supportFragmentManager.fragments.filterIsInstance<HelpAndPromoDialog>().firstOrNull()?.takeIf {
            it.binding != null && (it.binding!!.chatLayoutAlt.visibility == View.VISIBLE) == web && (it.binding!!.chatLayout.visibility == View.VISIBLE) != web
        }
    }

    /** With the assistant chat off and the Salesforce chat on, the menu's web chat row opens the chat page with the player's data. */
    @Test
    fun salesforceChatRowOpensThePlayersChat() {
        Store.config.getAsJsonObject("initial").getAsJsonObject("customConfigurations").apply {
            addProperty("sfChatEnabled", true); addProperty("chatSalesforceCode", "sf-code"); addProperty("chatEndpoint", "sf-endpoint")
        }
        AppConfigHolder.config = AppConfigHolder.config!!.copy(enableChatOracle = false)
        val home = graph.startHome().get()
        val left = menu(home, web = true)!!
        left.binding!!.chatLayoutAlt.performClick()
        val web = idleUntil { home.supportFragmentManager.findFragmentByTag("ShowHtmlUrlDialog") as WebDialogFragment? }!!
        val demo = Store.findAccount("demo")!!
        assertTrue(web.url, web.url!!.contains("salesforceCode=sf-code&endpoint=sf-endpoint&name=${demo.firstName} ${demo.lastName}&email=${demo.email}"))
        assertTrue(web.url, web.url!!.endsWith("&language=en"))
    }

    /** With the app's assistant chat on (as shipped), the menu offers the assistant's row only. */
    @Test
    fun assistantChatRowWhenEnabled() {
        assertNotNull(menu(graph.startHome().get(), web = false))
    }
}
