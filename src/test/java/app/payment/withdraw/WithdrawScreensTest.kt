package app.payment.withdraw

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import api.AppGraph
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.account.list.MyAccountAdapter
import app.consent.ui.ProfileFieldView
import app.di2.configurationRepository
import app.dialog2.MyAccountDialogFragment
import app.payments.ui.PaymentDetailsDialog
import app.webdialog.WebDialogFragment
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.ui.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import paymentmethods.PaymentMethodAdapter
import stubserver.Store

/** The withdraw screens, the bank accounts paid to and the payment methods from the profile's My account, as the player taps them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class WithdrawScreensTest {
    @get:Rule val graph = AppGraph()
    private var started: ActivityController<HomeActivity>? = null
    private val demo get() = Store.findAccount("demo")!!

    @After
    fun closeHome() { started?.pause()?.stop()?.destroy() }

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())
    /** A finger's tap on [this] view: its nearest parent that listens for clicks gets it. */
    private fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    private fun <T> HomeActivity.shown(tag: String) = idleUntil(15_000) { supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.view != null } as T? }!!

    /** Taps the toolbar's profile button, My account, then its row labelled [label]. */
    private fun myAccountRow(label: Int): HomeActivity {
        val home = graph.startHome().also { started = it }.get()
        val configuration = graph.graph.configurationRepository
        idleUntil(15_000) { runBlocking { app.account.helpers.LimitRepositoryActions(configuration, 0).getAccountNavigationRows().takeIf { it.isNotEmpty() } } }
        home.findViewById<View>(R.id.btn_profile)!!.performClick()
        val fields = home.shown<account.password.AccountDialogFragment>("PROFILE_DIALOG_FRAGMENT").binding!!.secondChild as LinearLayout
        idleUntil { fields.children.firstOrNull { it.tag == 1018 } as ProfileFieldView? }!!.getChildAt(0).performClick()
        val rows = home.shown<MyAccountDialogFragment>("MY_ACCOUNT_FRAGMENT").requireView().all().filterIsInstance<RecyclerView>().first { it.adapter is MyAccountAdapter }
        val row = idleUntil { (rows.adapter as MyAccountAdapter).currentList.indexOfFirst { it.name == label }.takeIf { it >= 0 } }!!
        rows.scrollToPosition(row)
        idleUntil { rows.findViewHolderForAdapterPosition(row) }!!.itemView.performClick()
        return home
    }

    /** My account's Withdraw row, then the method [id]: the method's form. */
    private fun form(id: String): Pair<HomeActivity, WithdrawDialogFragment> {
        val home = myAccountRow(R.string.label_withdraw)
        val list = home.shown<WithdrawDialog>("WITHDRAW_FRAGMENT").binding!!.card as RecyclerView
        val adapter = list.adapter as PaymentMethodAdapter
        val index = idleUntil { adapter.currentList.indexOfFirst { it.id == id }.takeIf { it >= 0 } }!!
        list.scrollToPosition(index)
        idleUntil { list.findViewHolderForAdapterPosition(index) }!!.itemView.performClick()
        val form = home.shown<WithdrawDialogFragment>("WITHDRAW_DETAILS_FRAGMENT")
        idleUntil { form.selectedPaymentMethod }
        return home to form
    }

    private fun WithdrawDialogFragment.amount(value: String) =
        binding.amountForm.amountRow.all().filterIsInstance<EditText>().first().setText(value)

    private fun WithdrawDialogFragment.submitEnabled() = idleUntil(3000) { binding.submitButton.isEnabled.takeIf { it } } == true

    /** The bank transfer's Add new opens the add form; a transfer is refused over the balance; one within it is paid to the player's bank account and its answer shown. */
    @Test
    fun bankWithdrawalIsShownAndTooMuchIsRefused() = noneUncaught {
        val (home, form) = form("bank-transfer")
        assertEquals("Salary", idleUntil { form.binding.bankTransferWidget.bankAccount?.bankAccountName })
        // Add new opens the form for one more bank account.
        form.binding.bankTransferWidget.findViewById<View>(be.evvaria.meridianbet.R.id.add_new_text)!!.performClick()
        home.shown<app.payments.CreateBankAccountDialog>("BOTTOM_SHEET_CREATE_BANK_ACCOUNT").dismiss()
        form.amount("9999")
        assertFalse(form.submitEnabled())
        form.amount("50")
        assertTrue(form.submitEnabled())
        form.binding.submitButton.performClick()
        assertTrue(home.shown<WebDialogFragment>("ShowHtmlUrlDialog").html!!.contains("being processed"))
        val paid = Store.payments.values.single()
        assertEquals(listOf("PENDING", 1L), listOf(paid["paymentState"], (paid["bankAccountId"] as Number).toLong()))
        assertEquals(200.0, demo.balance, 0.001)
    }

    /** The mobile wallet's phone row takes the number the withdrawal is paid to. */
    @Test
    fun mobileWalletWithdrawalTakesThePhone() = noneUncaught {
        val (home, form) = form("mobile-money")
        form.amount("20")
        (form.binding.container.getChildAt(0) as ViewGroup).all().filterIsInstance<EditText>().first().setText("38164555666")
        assertTrue(form.submitEnabled())
        form.binding.submitButton.performClick()
        home.shown<WebDialogFragment>("ShowHtmlUrlDialog")
        assertEquals("mobile-money", Store.payments.values.single()["paymentMethodId"])
        assertEquals(230.0, demo.balance, 0.001)
    }

    /** A cash withdrawal is paid at the betshop picked in the form; releasing the reserved funds cancels it. */
    @Test
    fun betshopWithdrawalIsPaidAtThePickedShopAndReleased() = noneUncaught {
        val (home, form) = form("betshop")
        form.amount("20")
        assertFalse(form.submitEnabled())
        val shops = form.binding.betShopWidget
        shops.findViewById<View>(be.evvaria.meridianbet.R.id.arrow_image)!!.performClick()
        idleUntil { shops.all().filterIsInstance<TextView>().firstOrNull { it.text.contains("Betshop Centar") } }!!.tap()
        assertTrue(form.submitEnabled())
        form.binding.submitButton.performClick()
        assertEquals("301", idleUntil { Store.payments.values.singleOrNull()?.get("locationId") })
        assertEquals(20.0, demo.reserved, 0.001)

        form.dismiss()
        home.shown<WithdrawDialog>("WITHDRAW_FRAGMENT").requireView().findViewById<View>(be.evvaria.meridianbet.R.id.button_release_funds)!!.performClick()
        idleUntil { demo.reserved.takeIf { it == 0.0 } }
        assertEquals(250.0, demo.balance, 0.001)
    }

    /** A cash withdrawal at an agent opens its details, where the picked location is sent and the payment's state is shown. */
    @Test
    fun agentWithdrawalTakesThePickedLocation() = noneUncaught {
        val (home, form) = form("ackrilla")
        form.amount("30")
        assertTrue(form.submitEnabled())
        form.binding.submitButton.performClick()
        val details = home.shown<PaymentDetailsDialog>("ACKRILLA_DETAILS_FRAGMENT")
        val location = idleUntil { details.requireView().all().filterIsInstance<TextView>().firstOrNull { it.text.startsWith("Betshop Novi Sad") } }!!
        location.tap()
        details.binding!!.cancelButton.performClick()
        assertEquals("302", idleUntil { Store.payments.values.single()["locationId"] })
        assertEquals(true, idleUntil { (!details.isAdded).takeIf { it } })
        assertEquals("Being processed", home.shown<app.dialogs.StatusDialog>("CUSTOM_TOAST_DIALOG").message.toString().trim())
    }

    /** My account's Payment methods row lists the methods the player can pay in with. */
    @Test
    fun paymentMethodsAreListed() = noneUncaught {
        val home = myAccountRow(R.string.payment_methods)
        val list = home.shown<app.payments.ui.DepositDialogFragment>("DEPOSIT_FRAGMENT").binding.firstView as RecyclerView
        assertTrue(idleUntil { (list.adapter as PaymentMethodAdapter).currentList.map { it.id }.takeIf { it.isNotEmpty() } }!!.containsAll(listOf("card", "mobile-money", "crypto")))
    }

    /** My bank accounts lists the player's account; Add new saves an account of the picked bank. */
    @Test
    fun bankAccountIsAdded() = noneUncaught {
        val home = myAccountRow(R.string.my_bank_accounts)
        val banks = home.shown<app.dialog2.BankAccountsDialogFragment>("BANK_ACCOUNTS_FRAGMENT")
        val list = banks.binding6!!.listView as RecyclerView
        assertEquals(listOf("Salary"), idleUntil { (list.adapter as app.bankaccount.BankAccountAdapter?)?.currentList?.map { it.bankAccountName }?.takeIf { it.isNotEmpty() } })
        // What shows: the account's row, and not the no-accounts state.
        fun shownTexts() = banks.requireView().all().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()
        assertTrue(idleUntil { shownTexts().contains("Salary").takeIf { it } } == true)
        assertFalse(shownTexts().contains("No bank accounts"))
        banks.binding6!!.titleView.performClick()
        val add = home.shown<app.payments.CreateBankAccountDialog>("BOTTOM_SHEET_CREATE_BANK_ACCOUNT")
        add.requireView().findViewById<View>(be.evvaria.meridianbet.R.id.bank_picker_icon)!!.performClick()
        val choose = home.shown<app.payments.ChooseBankBottomSheet>("ChooseBankBottomSheet")
        idleUntil { choose.requireView().all().filterIsInstance<TextView>().firstOrNull { it.text == "Second Test Bank" } }!!.tap()
        val form = add.requireView()
        fun field(id: Int) = form.findViewById<View>(id)!!.all().filterIsInstance<EditText>().first()
        field(be.evvaria.meridianbet.R.id.account_middle_input).setText("0000000654321")
        field(be.evvaria.meridianbet.R.id.account_last_input).setText("17")
        field(be.evvaria.meridianbet.R.id.name_input).setText("Savings")
        assertEquals(true, idleUntil { add.binding!!.confirmButton.isEnabled.takeIf { it } })
        add.binding!!.confirmButton.performClick()
        assertEquals("205000000065432117", idleUntil { demo.bankAccounts.firstOrNull { it.bankAccountName == "Savings" }?.bankAccountNumber })
        assertEquals(true, idleUntil { (list.adapter as app.bankaccount.BankAccountAdapter).currentList.any { it.bankAccountName == "Savings" }.takeIf { it } })
        assertTrue(idleUntil { shownTexts().contains("Savings").takeIf { it } } == true)
    }

    /**
     * Set as primary on a second bank account makes it the one withdrawals are paid to, on the server and in the list.
     * The row is tapped once the screen shows the server's accounts (the app's stored ones show first).
     */
    @Test
    fun bankAccountIsSetAsPrimary() = noneUncaught {
        synchronized(Store) { demo.bankAccounts.add(stubserver.BankAccount(2, 2, "Holiday", "205000000077777792")) }
        val home = myAccountRow(R.string.my_bank_accounts)
        val list = home.shown<app.dialog2.BankAccountsDialogFragment>("BANK_ACCOUNTS_FRAGMENT").binding6!!.listView as RecyclerView
        fun row(name: String) = idleUntil { list.children.firstOrNull { it.all().any { v -> v is TextView && v.text.toString() == name } } }!!
        fun labels(name: String) = row(name).all().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()
        row("Holiday").findViewById<View>(be.evvaria.meridianbet.R.id.item_bank_account_text_7)!!.performClick()
        // The tapped account is the list's selection at once, before the server answers.
        assertEquals(2L, (list.adapter as app.bankaccount.BankAccountAdapter).selectedAccount?.bankAccountId)
        assertEquals(2L, idleUntil { demo.bankAccounts.singleOrNull { it.primary }?.bankAccountId?.takeIf { it == 2L } })
        assertEquals(listOf("Holiday", "205000000077777792", "Primary"), idleUntil { labels("Holiday").takeIf { "Primary" in it } })
        assertTrue(labels("Salary").contains("Set as primary"))
    }

    /**
     * With the app's notifications off, the server's refusal of an agent's location (the
     * payment was cancelled meanwhile) comes in the prompt to enable them, whose button opens the
     * app's notification settings.
     */
    @Test
    fun refusalAsksToEnableNotificationsWhenTheyAreOff() = noneUncaught {
        org.robolectric.Shadows.shadowOf(graph.context.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val (home, form) = form("ackrilla")
        form.amount("30")
        form.binding.submitButton.performClick()
        val details = home.shown<PaymentDetailsDialog>("ACKRILLA_DETAILS_FRAGMENT")
        idleUntil { details.requireView().all().filterIsInstance<TextView>().firstOrNull { it.text.startsWith("Betshop Novi Sad") } }!!.tap()
        Store.payments.values.single()["paymentState"] = "CANCELLED"
        details.binding!!.cancelButton.performClick()
        val prompt = home.shown<app.dialogs.EnableNotificationDialog>("CUSTOM_ENABLE_NOTIFICATION_DIALOG")
        assertEquals("The payment is no longer pending", (prompt.binding!!.subtitle as TextView).text.trim().toString())
        // It asks to turn them on: they are off.
        assertEquals("Turn on notifications to hear about your payments.", (prompt.binding!!.title as TextView).text.toString())
        (prompt.binding!!.icon as View).performClick()
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, org.robolectric.Shadows.shadowOf(home).nextStartedActivity.action)
    }
}
