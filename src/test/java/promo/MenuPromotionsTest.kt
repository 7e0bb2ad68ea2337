package promo

import android.view.View
import api.AppGraph
import api.idleUntil
import api.startHome
import app.renravik.HelpAndPromoDialog
import app.renravik.promoLayout
import app.renravik.userHeader
import app.webdialog.WebDialogFragment
import be.evvaria.meridianbet.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The side menu's Promotions row. */
@RunWith(RobolectricTestRunner::class)
class MenuPromotionsTest {

    @get:Rule val graph = AppGraph()

    /** The row opens the configuration's promotions page, which lists the promotions running now. */
    @Test
    fun promotionsRowOpensThePromotionsPage() {
        val home = graph.startHome().get()
        home.findViewById<View>(R.id.btn_open_drawer)!!.performClick()
        val menu = idleUntil { home.supportFragmentManager.fragments.filterIsInstance<HelpAndPromoDialog>().firstOrNull()?.takeIf { it.helpAndPromoUI != null } }!!
        menu.binding!!.userHeader.promoLayout.performClick()
        val page = idleUntil { home.supportFragmentManager.findFragmentByTag("ShowHtmlUrlDialog") as WebDialogFragment? }!!
        assertEquals("http://127.0.0.1:${graph.port}/api/pages/promotions", page.url)
    }
}
