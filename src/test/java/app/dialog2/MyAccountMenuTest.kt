package app.dialog2

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import api.AppGraph
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.di2.configurationRepository
import kotlinx.coroutines.runBlocking
import app.account.list.MyAccountAdapter
import app.consent.ui.ProfileFieldView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.ui.HomeActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** The profile's "My account" (1018) lists the server's account menu; its rows open their screens. */
@RunWith(RobolectricTestRunner::class)
class MyAccountMenuTest {
    @get:Rule val graph = AppGraph()

    private var started: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    @After
    fun closeHome() { started?.pause()?.stop()?.destroy() }

    private fun <T : Fragment> shown(home: HomeActivity, tag: String) =
        idleUntil(15_000, 50) { @Suppress("UNCHECKED_CAST") (home.supportFragmentManager.findFragmentByTag(tag) as T?)?.takeIf { it.view != null } }!!

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    /** Taps the toolbar's profile button, then the profile's "My account": the my-account list once it has rows. */
    private fun myAccountList(): Pair<HomeActivity, RecyclerView> {
        started = graph.startHome()
        val home = started!!.get()
        // The start-up stores the server's account menu and the limit configuration that the list reads.
        val configuration = graph.graph.configurationRepository
        idleUntil(15_000) { runBlocking { configuration.getLimitConfiguration()?.takeIf {
            app.account.helpers.LimitRepositoryActions(configuration, 0).getAccountNavigationRows().isNotEmpty() } } }
        home.findViewById<View>(R.id.btn_profile)!!.performClick()
        val profile = shown<account.password.AccountDialogFragment>(home, "PROFILE_DIALOG_FRAGMENT")
        val fields = profile.binding!!.secondChild as LinearLayout
        idleUntil { fields.children.firstOrNull { it.tag == 1018 } as ProfileFieldView? }!!.getChildAt(0).performClick()
        val myAccount = shown<MyAccountDialogFragment>(home, "MY_ACCOUNT_FRAGMENT")
        val list = myAccount.requireView().all().filterIsInstance<RecyclerView>().first { it.adapter is MyAccountAdapter }
        idleUntil { list.adapter!!.itemCount.takeIf { it > 0 } }
        return home to list
    }

    /** Taps the row labelled [label] (scrolled into view). */
    private fun tapRow(list: RecyclerView, label: Int) {
        val position = (list.adapter as MyAccountAdapter).currentList.indexOfFirst { it.name == label }
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) }!!.itemView.performClick()
    }

    /** The rows are the server's account menu, then the personal limits; personal details opens the player's form. */
    @Test
    fun myAccountListsTheServersMenu() = noneUncaught {
        val (home, list) = myAccountList()
        val rows = (list.adapter as MyAccountAdapter).currentList
        assertEquals(listOf(1006, 1002, 1009, 1013, 1012, 1014, 1003, 1024, 1008, 1027, 37, 1019), rows.map { it.id }.take(12))
        assertEquals(true, rows.drop(12).all { it.id in 1020..1026 } && rows.size > 12)
        tapRow(list, R.string.personal_details)
        val details = shown<ChangeEmailFragment>(home, "PERSONAL_DETAILS_FRAGMENT")
        assertEquals(Store.findAccount("demo")!!.city, idleUntil {
            details.binding.contentLayout.children.first { it.tag == "city" }.all().filterIsInstance<android.widget.EditText>().first().text.toString().ifEmpty { null }
        })
    }

    /** The casino promotion row lists the player's casino promotions with their bonus progress. */
    @Test
    fun casinoPromotionRowListsThePromotionsProgress() = noneUncaught {
        stubserver.CasinoApi.startPromotion(Store.findAccount("demo")!!, 1) // taken from the casino promotion notification
        val (home, list) = myAccountList()
        tapRow(list, R.string.casino_promotion)
        val promotions = shown<CasinoPromotionsDialog>(home, "PROMOTIONS_FRAGMENT")
        val rows = promotions.requireView().all().filterIsInstance<RecyclerView>().first()
        assertEquals(true, idleUntil { rows.all().filterIsInstance<android.widget.TextView>().map { it.text.toString() }.takeIf { "Welcome spins" in it } } != null)
    }

    /** A player without casino promotions is told so, and the list's leading placeholder row shows nothing. */
    @Test
    fun casinoPromotionRowSaysThereAreNoPromotions() = noneUncaught {
        val (home, list) = myAccountList()
        tapRow(list, R.string.casino_promotion)
        val promotions = shown<CasinoPromotionsDialog>(home, "PROMOTIONS_FRAGMENT")
        fun shownTexts() = promotions.requireView().all().filterIsInstance<android.widget.TextView>()
            .filter { v -> generateSequence(v as View) { it.parent as? View }.all { it.visibility == View.VISIBLE } }.map { it.text.toString() }.toList()
        val rows = promotions.requireView().all().filterIsInstance<RecyclerView>().first()
        idleUntil { rows.adapter?.itemCount?.takeIf { it > 0 } }!!
        assertEquals(listOf("Casino promotion", "No casino promotions"), shownTexts().filter { it.isNotBlank() })
    }

    /** The transaction history row lists the account's transfers of the last days, each named by its type. */
    @Test
    fun transactionHistoryListsTheDeposit() = noneUncaught {
        Store.book(Store.findAccount("demo")!!, 20.0, "DEPOSIT")
        Store.book(Store.findAccount("demo")!!, 5.0, "BONUS", "BONUS_ACCEPTED", "BONUS") // a free bet accepted in the notifications
        val (home, list) = myAccountList()
        tapRow(list, R.string.transaction_history)
        val history = shown<ReportSearchDialog>(home, "TRANSACTION_HISTORY_FRAGMENT")
        val shownList = history.requireView().all().filterIsInstance<RecyclerView>().first()
        assertEquals(2, idleUntil { shownList.adapter?.itemCount?.takeIf { it > 1 } })
        // The date range's first field is labelled From.
        assertEquals(true, history.requireView().all().any { (it as? android.widget.TextView)?.text?.toString()?.trim() == "From" })
        val row = shownList.all().filterIsInstance<android.widget.TextView>().map { it.text.toString() }.toList()
        assertEquals(true, "20.00" in row)
        assertEquals(true, "Deposit" in row && "Bonus accepted" in row)
        assertEquals(emptyList<String>(), row.filter { it.startsWith("transaction_type_") || it.startsWith("balance_type_") }) // no untranslated key
    }

    /** The casino transactions row lists the account's casino bets with their game. */
    @Test
    fun casinoTransactionsListTheGame() = noneUncaught {
        Store.book(Store.findAccount("demo")!!, -2.0, "CASINO_BET", casinoGame = JsonObject().apply { addProperty("id", "g1"); addProperty("name", "Roulette") })
        val (home, list) = myAccountList()
        tapRow(list, R.string.casino_transactions)
        val report = shown<ReportDialog>(home, "TRANSACTION_HISTORY_FRAGMENT")
        val shownList = report.requireView().all().filterIsInstance<RecyclerView>().first()
        idleUntil { shownList.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(true, idleUntil { shownList.all().any { (it as? android.widget.TextView)?.text == "Roulette" }.takeIf { it } })
        // The closed row names the bet and shows its amount with one currency sign.
        val closed = shownList.getChildAt(0).all().filterIsInstance<android.widget.TextView>().filter { v ->
            v.text.isNotBlank() && generateSequence(v as View) { it.parent as? View }.takeWhile { it !== shownList }.all { it.visibility == View.VISIBLE } }
            .map { it.text.toString().trim() }.toList()
        assertEquals(listOf("-2.00", "€", "Bet"), closed.filterNot { it.contains('/') }) // the date aside
    }

    /** The change password row (the home's security settings, 37): the typed passwords replace the old one. */
    @Test
    fun changePasswordFromMyAccount() = noneUncaught {
        val (home, list) = myAccountList()
        tapRow(list, R.string.change_password)
        val form = shown<ChangePasswordDialog>(home, "CHANGE_PASSWORD_FRAGMENT").requireView()
        fun type(id: Int, text: String) = form.findViewById<View>(id)!!.all().filterIsInstance<android.widget.EditText>().single().setText(text)
        type(R.id.old_password_widget, "demo1234")
        type(R.id.new_password_widget, "Nova12345")
        type(R.id.repeated_password_widget, "Nova12345")
        form.findViewById<View>(R.id.change_password_button)!!.performClick()
        assertEquals(true, idleUntil(15_000) { Store.checkPassword(Store.findAccount("demo")!!, "Nova12345").takeIf { it } })
    }

    /**
     * The payout retail tickets row (1019) finds the typed winning shop ticket and pays it into the account with its payout code;
     * no id typed finds no ticket, as the server says.
     */
    @Test
    fun shopTicketPayoutPaysTheWinningTicket() = noneUncaught {
        val demo = Store.findAccount("demo")!!
        val before = demo.balance
        val (home, list) = myAccountList()
        tapRow(list, R.string.payout_retail_tickets)
        val payout = shown<PayoutRetailFragment>(home, "PAYMENT_RETAIL_TICKETS")
        idleUntil { payout.binding4 }!!.imageViewSubmit.performClick()
        idleUntil { (home.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") as androidx.fragment.app.DialogFragment?)
            ?.takeIf { d -> d.view?.all()?.any { it is android.widget.TextView && "Ticket not found" in it.text } == true } }!!.dismissNow()
        payout.binding4!!.editTextPayoutId.setText("R-7001-4452")
        payout.binding4!!.imageViewSubmit.performClick()
        val confirm = payout.binding4!!.payoutConfirmWidget
        idleUntil { confirm.takeIf { it.isShown && payout.binding4!!.recyclerViewTickets.adapter!!.itemCount == 1 } }!!
        confirm.input.setText("552163") // the ticket's payout code (the stand-in's, six digits as the app asks)
        val pay = confirm.findViewById<View>(R.id.button4)!!
        org.junit.Assert.assertTrue(pay.isEnabled) // a finger's tap reaches Pay out
        pay.performClick()
        idleUntil { (demo.balance - before).takeIf { it > 0 && !confirm.isShown } }
        assertEquals(before + 37.5, demo.balance, 0.001)
        org.junit.Assert.assertFalse(confirm.isShown) // the paid ticket's code entry closes
    }
}
