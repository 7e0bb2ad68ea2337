package app.payments.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import api.AppGraph
import app.di2.ticketRepository
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.dialogs.StatusDialog
import app.webdialog.WebDialogFragment
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import paymentmethods.PaymentMethodAdapter
import stubserver.Store

/** The deposit screens from the toolbar's balance button, as the player taps them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DepositScreensTest {
    @get:Rule val graph = AppGraph()
    private var started: ActivityController<HomeActivity>? = null
    private val demo get() = Store.findAccount("demo")!!

    @After
    fun closeHome() { started?.pause()?.stop()?.destroy() }

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())
    private fun View.visible() = generateSequence(this) { it.parent as? View }.all { it.visibility == View.VISIBLE }
    private fun View.texts() = all().filterIsInstance<TextView>().filter { it.visible() }.map { it.text.toString() }.toList()
    private fun <T> HomeActivity.shown(tag: String) = idleUntil(15_000) { supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.view != null } as T? }!!

    /** The deposit list, opened from the started home by the toolbar's balance button. */
    private fun depositList(): Pair<HomeActivity, DepositDialogFragment> = graph.startHome().also { started = it }.get().let { it to it.depositList() }

    /** The toolbar's balance button tapped on [this] home: the deposit list. */
    private fun HomeActivity.depositList(): DepositDialogFragment {
        idleUntil(15_000) { window.decorView.all().filterIsInstance<be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton>().firstOrNull { it.visible() } }!!
            .findViewById<View>(be.evvaria.meridianbet.common.R.id.layout_toolbar_balance_button_button)!!.performClick()
        return shown("DEPOSIT_FRAGMENT")
    }

    /** Taps the toolbar's balance button, then the method [id] in the deposit list; the method's screen is shown under [tag]. */
    private fun <T> method(id: String, tag: String = "DEPOSIT_WITHDRAW_DETAILS_FRAGMENT"): Pair<HomeActivity, T> {
        val (home, deposit) = depositList()
        val list = deposit.binding.firstView as RecyclerView
        val adapter = list.adapter as PaymentMethodAdapter
        val index = idleUntil { adapter.currentList.indexOfFirst { it.id == id }.takeIf { it >= 0 } }!!
        list.scrollToPosition(index)
        idleUntil { list.findViewHolderForAdapterPosition(index) }!!.itemView.performClick()
        return home to home.shown(tag)
    }

    /** The amount form of [id]: its method row tapped open. */
    private fun form(id: String): Pair<HomeActivity, DepositDialog> = method<DepositDialog>(id).also { (_, form) ->
        idleUntil { form.paymentMethod }
        form.binding.rowWidget.root.performClick()
    }

    private fun DepositDialog.amount(value: String) = binding.scrollView.findViewById<EditText>(R.id.input)!!.setText(value)

    private fun DepositDialog.deposit() {
        assertEquals(true, idleUntil(3000) { binding.buttonView.isEnabled.takeIf { it } })
        binding.buttonView.performClick()
    }

    /**
     * The amount form shows no fast-deposit texts to a player who opened it from the list; a preset chip fills the amount;
     * an amount under the method's minimum is refused with the server's message.
     */
    @Test
    fun chipFillsTheAmountAndTooLittleIsRefused() = noneUncaught {
        val (home, form) = form("card")
        assertTrue(form.requireView().texts().none { it == "Fast deposit" || it.startsWith("Your balance is too low") })
        form.binding.firstButton.performClick()
        assertEquals("10", form.binding.scrollView.findViewById<EditText>(R.id.input)!!.text.toString())
        form.amount("2")
        form.deposit()
        val refusal = home.shown<StatusDialog>("CUSTOM_TOAST_DIALOG")
        assertTrue(refusal.message.toString().contains("between 5.0 and 5000.0"))
        assertTrue(Store.payments.isEmpty())
    }

    /** Pays on the provider's page at [url], as the player does there (the stand-in's confirm). */
    private fun payOnProvidersPage(url: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("$url/confirm").post(okhttp3.RequestBody.create(null, ByteArray(0))).build()).execute().close()

    /** A card deposit opens the provider's page; paying there credits the account. */
    @Test
    fun cardDepositOpensTheProvidersPage() = noneUncaught {
        val (home, form) = form("card")
        form.amount("25")
        form.deposit()
        val page = home.shown<WebDialogFragment>("ShowHtmlUrlDialog")
        val url = page.url!!
        assertTrue(url.contains("/payment/pay/"))
        payOnProvidersPage(url)
        assertEquals(275.0, demo.balance, 0.001)
    }

    /**
     * With the deposits' transaction check on (the stand-in's configuration), a card deposit left waiting on the provider's
     * page and paid there after the screens were closed: the deposit list, opened again, shows its outcome.
     */
    @Test
    fun paidDepositsOutcomeIsShownWhenTheListOpensAgain() = noneUncaught {
        val (home, form) = form("card")
        form.amount("25")
        form.deposit()
        val url = home.shown<WebDialogFragment>("ShowHtmlUrlDialog").url!!
        payOnProvidersPage(url)
        listOf(home.supportFragmentManager, home.mNavigationController.sideFragmentManager).flatMap { it.fragments }
            .filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismiss() }
        home.depositList()
        assertEquals("Transaction ${Store.payments.keys.single()} in the amount of 25.00 € was completed successfully.", home.shown<StatusDialog>("CUSTOM_TOAST_DIALOG").message)
    }

    /** The mobile wallet's phone row: a valid amount and number enable Deposit; the credited deposit's answer is shown. */
    @Test
    fun phoneNumberRowEnablesTheDeposit() = noneUncaught {
        val (home, form) = form("mobile-money")
        form.amount("10")
        (form.binding.switchView.getChildAt(0) as ViewGroup).all().filterIsInstance<EditText>().first().setText("38164555666")
        form.deposit()
        assertTrue(home.shown<WebDialogFragment>("ShowHtmlUrlDialog").html!!.contains("credited"))
        assertEquals(260.0, demo.balance, 0.001)
    }

    /** A phone-number method offers the player's saved numbers: its list lays out a row for each. */
    @Test
    fun phoneWalletOffersTheSavedNumbers() = noneUncaught {
        val (_, form) = form("phone-wallet")
        assertNotNull(idleUntil { form.binding.phoneNumbersView.all().filterIsInstance<RecyclerView>().flatMap { it.children }.flatMap { it.texts() }.firstOrNull { it == "381641234567" } })
    }

    /** The card SDK's form lists the saved card; Deposit opens the payment's card confirmation, whose OK shows the card's answer. */
    @Test
    fun savedCardDepositOpensTheCardConfirmation() = noneUncaught {
        val (home, form) = form("monri")
        assertNotNull(idleUntil { form.binding.monriCardsView.texts().firstOrNull { it == "411111******1111" } })
        form.amount("30")
        form.deposit()
        val confirm = home.shown<MonriPaymentDialogFragment>("MONRI_DETAILS_FRAGMENT")
        val paymentId = Store.payments.keys.single()
        assertTrue(confirm.requireView().texts().contains(paymentId))
        // The card SDK's stand-in declines every payment: the method's error page tells so.
        confirm.binding!!.okButton!!.performClick()
        val page = home.shown<MonriConfirmDialog>("ShowMonriUrlDialog").requireView().all().filterIsInstance<android.webkit.WebView>().first()
        val answer = idleUntil { org.robolectric.Shadows.shadowOf(page).lastLoadData?.data?.takeIf { it.isNotEmpty() } }!!
        assertTrue(answer, answer.contains("Card payment $paymentId was declined") && answer.contains("response code 1001"))
    }

    /** The card SDK's form with its saved card chosen but no amount typed: Deposit stays off. */
    @Test
    fun savedCardWithoutAmountLeavesDepositOff() = noneUncaught {
        val (_, form) = form("monri")
        assertNotNull(idleUntil { form.binding.monriCardsView.texts().firstOrNull { it == "411111******1111" } })
        assertFalse(form.binding.buttonView.isEnabled)
    }

    /** The card SDK's saved card is deleted from its form: its mark asks, and the card leaves the server and the list. */
    @Test
    fun savedCardIsDeleted() = noneUncaught {
        val (home, form) = form("monri")
        assertNotNull(idleUntil { form.binding.monriCardsView.texts().firstOrNull { it == "411111******1111" } })
        form.binding.monriCardsView.all().first { it.id == R.id.layout_card_image_image && it.hasOnClickListeners() }.performClick()
        home.shown<app.payment.monricard.CardDeleteDialog>("DeleteMonriCardBottomSheet").requireView().findViewById<View>(R.id.layout_button_form_second_button)!!.performClick()
        assertNotNull(idleUntil { form.binding.monriCardsView.texts().takeIf { "411111******1111" !in it } })
        assertTrue(demo.cards.none { it["provider"] == "MONRI" })
        assertEquals(null, home.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG"))
    }

    /** The Viva form lists the player's saved Viva card; its delete icon asks, and the card leaves the server and the form. */
    @Test
    fun vivaFormListsAndDeletesTheSavedCard() = noneUncaught {
        val (home, form) = form("viva")
        assertNotNull(idleUntil { form.binding.welbeViaView.texts().firstOrNull { it == "4000********0002" } })
        form.binding.welbeViaView.all().first { it.id == R.id.layout_card_image_image && it.visible() && it.hasOnClickListeners() }.performClick()
        home.shown<app.welbevia.DeleteVivaCardDialog>("DeleteVivaCardBottomSheet").requireView().findViewById<View>(R.id.layout_button_form_second_button)!!.performClick()
        assertNotNull(idleUntil { form.binding.welbeViaView.texts().takeIf { "4000********0002" !in it } })
        assertTrue(demo.cards.none { it["provider"] == "WELBEVIA" })
    }

    /** The secure card form lists the saved card, with no new card's fields beside it; a deposit with it is credited. */
    @Test
    fun secureCardDepositIsCredited() = noneUncaught {
        val (_, form) = form("lorvanor")
        assertNotNull(idleUntil { form.binding.lorvaNorView.texts().firstOrNull { it.startsWith("522222") } })
        assertTrue(form.binding.lorvaNorView.texts().none { it == "Card holder" || it == "CVV" })
        assertFalse(form.binding.lorvaNorView.requireBinding.cardNumber.visible())
        form.amount("40")
        form.deposit()
        assertEquals(290.0, idleUntil { demo.balance.takeIf { it > 250.0 } }!!, 0.001)
    }

    /** The secure card form's saved card is deleted: its icon asks, and the card leaves the server and the list. */
    @Test
    fun secureCardIsDeleted() = noneUncaught {
        val (home, form) = form("lorvanor")
        assertNotNull(idleUntil { form.binding.lorvaNorView.texts().firstOrNull { it.startsWith("522222") } })
        form.binding.lorvaNorView.all().first { it.id == R.id.layout_card_image_image && it.hasOnClickListeners() }.performClick()
        home.shown<app.lorvanor.DeleteCardDialogFragment>("DeleteCardBottomSheet").requireView().findViewById<View>(R.id.layout_button_form_second_button)!!.performClick()
        assertNotNull(idleUntil { form.binding.lorvaNorView.texts().takeIf { texts -> texts.none { it.startsWith("522222") } } })
        assertTrue(demo.cards.none { it["provider"] == "LORVANOR" })
    }

    /** The crypto method shows the player's wallet address and tag. */
    @Test
    fun cryptoShowsTheWalletAddress() = noneUncaught {
        val (_, details) = method<PaymentMethodDialogFragment>("crypto", "DEPOSIT_DETAILS_CRYPTO_FRAGMENT")
        assertNotNull(idleUntil { details.requireView().texts().firstOrNull { it.startsWith("stand-in-coinspaid-") } })
    }

    /**
     * A deposit answered with SDK parameters opens the provider's card form with them; a month the form refuses, once
     * corrected, no longer holds the form back, and Pay takes the filled form.
     */
    @Test
    fun sdkDepositOpensTheProvidersCardForm() = noneUncaught {
        val (home, form) = form("card-form")
        form.amount("30")
        form.deposit()
        val sdk = home.shown<fenretia.dialog.FenretiaDepositDialog>("FENRETIA_FRAGMENT")
        assertEquals(Store.payments.keys.single().toInt(), sdk.requireArguments().getInt("paymentId"))
        assertEquals(30, sdk.requireArguments().getInt("amount"))
        val rows = idleUntil { sdk.requireView().all().filterIsInstance<app.text.BaseFormRowWidget>().toList().takeIf { it.size > 5 } }!!
        fun row(id: String) = rows.first { it.itemId == id }
        // A finger's tap on the row's field focuses it; typing fills it.
        fun type(id: String, text: String) = row(id).all().filterIsInstance<EditText>().first().run { assertTrue(requestFocus()); setText(text) }
        type("month", "13")
        type("year", "2029")
        assertEquals(true, idleUntil { row("month").error.takeIf { it } })
        type("month", "11")
        type("cardHolder", "Dana Demo")
        assertFalse(row("month").texts().contains("Incorrect value"))
        type("cardNumber", "4111111111111111")
        type("cvv", "123")
        type("country", "")
        idleUntil { row("country").texts().firstOrNull { it == "Serbia" } }
        row("country").all().filterIsInstance<TextView>().first { it.text.toString() == "Serbia" && it !is EditText }.let { generateSequence<View>(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() }.performClick() }
        type("zip", "11000")
        // The player's city comes from their account, whether it arrived before the rows or after.
        assertNotNull(idleUntil { row("city").texts().firstOrNull { it == "Beograd" } })
        assertEquals(listOf(false, false), idleUntil { listOf(row("month").error, row("country").error).takeIf { it == listOf(false, false) } })
        sdk.requireView().findViewById<View>(be.evvaria.meridianbet.R.id.pay_button)!!.performClick()
        assertEquals(true, idleUntil { (!sdk.isAdded).takeIf { it } })
    }

    /** A bank deposit shows the transfer's instructions (the account to pay to). */
    @Test
    fun bankDepositShowsTheTransferInstructions() = noneUncaught {
        val (_, details) = method<PaymentInstructionFragment>("bank-deposit", "FAKE_PAYMENT_DETAILS_FRAGMENT")
        val page = details.requireView().all().filterIsInstance<android.webkit.WebView>().first()
        assertNotNull(idleUntil { org.robolectric.Shadows.shadowOf(page).lastLoadDataWithBaseURL?.data?.takeIf { it.contains("160000000099999912") } })
    }

    /** The deposit list's wallet shows the funds a pending betshop withdrawal reserves; Release reserved funds cancels it and says what was released. */
    @Test
    fun releaseReservedFundsCancelsThePendingWithdrawal() = noneUncaught {
        val pending = mutableMapOf<String, Any?>("paymentId" to "100001", "accountId" to demo.id, "type" to "WITHDRAWAL", "amount" to 20.0, "currency" to "EUR",
            "paymentState" to "PENDING", "paymentMethodId" to "betshop", "paymentProviderId" to "BETSHOP", "created" to System.currentTimeMillis(), "locationId" to "301")
        synchronized(Store) { Store.book(demo, -20.0, "WITHDRAWAL", "BETSHOP"); demo.reserved = 20.0; Store.payments["100001"] = pending }
        val (home, deposit) = depositList()
        val wallet = deposit.binding.fourthView as View
        val reserved = wallet.findViewById<TextView>(be.evvaria.meridianbet.R.id.text_reserved_money)!!
        assertNotNull(idleUntil { reserved.text.toString().takeIf { it == "20.00 €" } })
        wallet.findViewById<View>(be.evvaria.meridianbet.R.id.button_release_funds)!!.performClick()
        assertEquals("Reserved funds released:\n20.00 €", home.shown<StatusDialog>("CUSTOM_TOAST_DIALOG").message.toString())
        assertEquals(listOf("CANCELLED", 0.0), listOf(pending["paymentState"], demo.reserved))
    }

    /** The deposit list's wallet reload shows the player's lifetime net profit, as the server counts it, as the total. */
    @Test
    fun walletReloadShowsTheLifetimeNetProfit() = noneUncaught {
        synchronized(Store) { Store.book(demo, -20.0, "TICKET_PAYIN") }
        val wallet = depositList().second.binding.fourthView as View
        wallet.findViewById<View>(be.evvaria.meridianbet.R.id.reload_area)!!.performClick()
        val total = wallet.findViewById<TextView>(be.evvaria.meridianbet.R.id.text_total_balance)!!
        assertNotNull(idleUntil { total.text.toString().takeIf { it == "-20.00 €" } })
        assertTrue(wallet.findViewById<View>(be.evvaria.meridianbet.R.id.reload_area)!!.isEnabled)
    }

    /**
     * A payment's outcome pushed to the player marks the balance button: green for a paid one, red for a failed one.
     * Not run under noneUncaught: each push also sends the device's push token, which the stand-in's Firebase key can't fetch.
     */
    @Test
    fun pushedPaymentOutcomesMarkTheBalanceButton() {
        val home = graph.startHome().also { started = it }.get()
        val button = idleUntil(15_000) { home.window.decorView.all().filterIsInstance<be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton>().firstOrNull { it.visible() } }!!
        fun dot(id: Int) = button.findViewById<View>(id)!!
        val green = be.evvaria.meridianbet.common.R.id.view_green_circle
        val red = be.evvaria.meridianbet.common.R.id.view_red_circle
        // The payment outcomes an earlier test stored in the app's database are cleared, as on a fresh install.
        graph.graph.ticketRepository.ticketDao.database.openHelper.writableDatabase.execSQL("DELETE FROM payment_count")
        assertEquals(listOf(false, false), idleUntil { listOf(dot(green).visible(), dot(red).visible()).takeIf { it == listOf(false, false) } } ?: listOf(dot(green).visible(), dot(red).visible()))
        val service = org.robolectric.Robolectric.buildService(be.evvaria.meridianbet.core.service.push.firebase.FirebaseServiceImpl::class.java).create().get()
        fun push(state: String) = service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
            putString("type", "PAYMENT"); putString("paymentState", state); putString("paymentId", "100001")
            putString("accepted", "true"); putString("result", state); putString("amount", "20")
        }))
        push("CREATE_TRANSFER_SUCCESS")
        assertEquals(true, idleUntil(10_000) { dot(green).visible().takeIf { it } })
        push("FAILED")
        assertEquals(true, idleUntil(10_000) { dot(red).visible().takeIf { it } })
        // Their notifications: each outcome's title, and the amount in the player's currency.
        val shown = org.robolectric.Shadows.shadowOf(home.getSystemService(android.app.NotificationManager::class.java)).allNotifications
            .filter { it.extras.getCharSequence("android.title") != null }.map { it.extras.getCharSequence("android.title").toString() to it.extras.getCharSequence("android.bigText").toString().trim() }
        assertEquals(listOf("Payment completed" to "Transaction 100001 in the amount of 20.00 € was completed successfully.",
            "Payment failed" to "Transaction 100001 in the amount of 20.00 € has failed."), shown)
    }
}
