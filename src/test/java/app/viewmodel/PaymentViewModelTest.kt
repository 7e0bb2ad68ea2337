package app.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import api.AppGraph
import api.idleUntil
import api.startHome
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.viewModelScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/**
 * The payment screens' view model, taken from the app's graph with its hosts pointed at the server
 * stand-in: saved cards and numbers, SDK and crypto deposits, the
 * provider's page, withdrawals, pending payments, the methods.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentViewModelTest {

    @get:Rule val graph = AppGraph()
    private val viewModel = graph.viewModel(PaymentViewModel::class.java)
    private val demo get() = Store.findAccount("demo")!!

    /** The next finished (not loading) result the view model posts to [data]. */
    private fun result(data: LiveData<*>): ResultState<*> =
        idleUntil { (data.value as? StateHandler<*>)?.state?.takeIf { !(it is SuccessState<*> && it.isLoading) } } ?: error("nothing was posted")

    private fun method(id: String, provider: String, account: String) = PaymentMethodUI(id = id, paymentProviderId = provider, accountId = account)

    /** The saved Monri cards are listed and one is expired. */
    @Test
    fun monriCardsAreListedAndExpired() = runBlocking {
        viewModel.fetchSavedCards(GetMonriCardsRequest("MONRI", "acc-monri", "monri"))
        val card = ((result(viewModel.cardsResult) as SuccessState).data as List<*>).single() as MonriCardUI
        assertEquals("monri-tok-1", card.panToken)

        viewModel.deleteCard(method("monri", "MONRI", "acc-monri"), card)
        assertTrue(result(viewModel.deleteCardResult) is SuccessState)
        assertTrue(demo.cards.none { it["provider"] == "MONRI" })
    }

    /** A Monri card payment is confirmed with the card SDK's client; the stand-in SDK declines every card. */
    @Test
    fun monriConfirmationReachesTheDialog() {
        app.monri.MonriHolder.instance = com.monri.android.Monri(null, com.monri.android.model.MonriApiOptions.create("stand-in-token", false))
        val value = be.evvaria.meridianbet.core.usecase.model.MonriConfirmPaymentValue(
            be.evvaria.meridianbet.core.usecase.model.MonriPaymentDetails(20.0, "EUR", "100042"), hashMapOf("panToken" to "monri-tok-1"),
            be.evvaria.meridianbet.core.usecase.model.MonriTransactonDetails("RS", "c-1001", "demo@example.com", "Dana Demo", "100042", "", "", "", ""),
            "", "", "", "c-1001", "stand-in-token")
        viewModel.viewModelScope.launch(Dispatchers.IO, block = ConfirmPaymentContinuation(viewModel, value, null))
        val confirmed = (result(viewModel.confirmResult) as SuccessState).data as be.evvaria.meridianbet.core.modelui.MonriConfirmUI
        assertEquals("1001", confirmed.responseCode)
    }

    @Test
    fun lorvaNorCardsAreListedAndDeleted() = runBlocking {
        viewModel.fetchLorvaNorMerchant()
        val cards = (result(viewModel.lorvaNorCards) as SuccessState).data as List<*>
        assertEquals(1, cards.size)

        val value = be.evvaria.meridianbet.core.usecase.model.DeleteLorvaNorCardValue("lv-ref-1", "LORVANOR", "acc-lorvanor", "lorvanor")
        viewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteLorvaNorCardCoroutine(viewModel, value, null))
        assertTrue(result(viewModel.deleteCardResult) is SuccessState)
        assertTrue(demo.cards.none { it["provider"] == "LORVANOR" })
    }

    /** A cash withdrawal at an agent lists the agents; the payment details dialog sends the one picked. */
    @Test
    fun agentWithdrawalTakesThePickedLocation() = runBlocking {
        storeMethods()
        viewModel.withdraw("ackrilla", 50.0, emptyList(), null, null, null, null)
        val details = (result(viewModel.paymentResult) as SuccessState).data as payment.response.AckrillaResponse
        assertEquals(setOf("301", "302"), details.sdkParameters.keys)
        assertTrue(details.htmlInstructions.contains("agent"))

        viewModel.sendWithdrawLocation(details.paymentId, 301)
        val sent = result(viewModel.paymentResult)
        assertTrue(sent is SuccessState)
        assertEquals("301", Store.payments[details.paymentId]!!["locationId"])
    }

    /** A cash withdrawal at a betshop the server no longer takes as its payout location is not reported as done. */
    @Test
    fun betshopWithdrawalAtARefusedShopIsAnError() = runBlocking {
        storeMethods()
        viewModel.withdraw("betshop", 20.0, emptyList(), be.evvaria.meridianbet.core.modelui.BetShopUI(betShopId = 303), null, null, null)
        assertEquals("LOCATION_NOT_FOUND", api.errorCode(result(viewModel.paymentResult)))
    }

    /** A new card typed into the secure card form is tokenised before the deposit; a card that fails the check is refused. */
    @Test
    fun secureCardDepositIsTokenised() {
        storeMethods()
        val before = demo.balance
        viewModel.deposit(40.0, null, "lorvanor", be.evvaria.meridianbet.core.usecase.model.LorvaNorValue("4111 1111 1111 1111", 12, 30, "123", "DANA DEMO"), null, null, null)
        assertTrue(result(viewModel.paymentState) is SuccessState)
        assertEquals(before + 40.0, demo.balance, 0.001)

        viewModel.deposit(40.0, null, "lorvanor", be.evvaria.meridianbet.core.usecase.model.LorvaNorValue("4111 1111 1111 1112", 12, 30, "123", "DANA DEMO"), null, null, null)
        assertTrue((result(viewModel.paymentState) as ErrorState).error is app.errors2.LorvaNorValidationError)
    }

    @Test
    fun vivaCardsAreListedAndDeleted() = runBlocking {
        storeMethods()
        val stored = viewModel.getPaymentProviderUseCase.repository.getPaymentMethod("viva")!!
        val method = PaymentMethodUI(id = "viva", paymentProviderId = "WELBEVIA", accountId = "acc-viva", paymentClientParameters = stored.paymentClientParameters)
        viewModel.fetchSavedCardUrl(method)
        val card = ((result(viewModel.welbeViaCards) as SuccessState).data as List<*>).single() as be.evvaria.meridianbet.core.modelui.WelbeViaCardUI

        viewModel.deleteVivaCard(be.evvaria.meridianbet.core.usecase.model.DeleteVivaSecureCardValue(card.id, method))
        assertTrue(result(viewModel.deleteCardResult) is SuccessState)
        assertTrue(demo.cards.none { it["provider"] == "WELBEVIA" })
    }

    /** The card form of the SDK deposit: its rows, and the pay button's check names each empty field. */
    @Test
    fun fenretiaFormRefusesEmptyFields() {
        viewModel.getFenretiaForm()
        assertEquals(8, ((result(viewModel.betResult) as SuccessState).data as List<*>).size)

        viewModel.generateSingleUseToken(mapOf("cardHolder" to "DANA DEMO", "cardNumber" to "", "cvv" to "123"), 100042)
        val refused = (result(viewModel.withdrawResult) as ErrorState).error as app.errors2.FenretiaCountriesEvent
        assertEquals(listOf("cardNumber"), refused.errors.map { it.rowId })
    }

    @Test
    fun coinspaidGivesAWalletAddress() {
        viewModel.loadCoinspaidProvider("COINSPAID", "acc-crypto", "crypto")
        val details = (result(viewModel.coinspaidProviderResult) as SuccessState).data
        assertTrue(details.toString().contains("stand-in-coinspaid"))
    }

    @Test
    fun savedPhoneNumbersAreListed() {
        viewModel.startPayment("MOBILE_MONEY", "DEPOSIT")
        val numbers = (result(viewModel.phoneNumbersState) as SuccessState).data as List<*>
        assertEquals(1, numbers.size)

        viewModel.viewModelScope.launch(viewModel.dispatcher, block = DeletePaymentPhoneNumbersCoroutine(viewModel, "381641234567", "MOBILE_MONEY", "DEPOSIT", null))
        val deleted = result(viewModel.paymentResult)
        assertEquals(emptyList<Any>(), (deleted as SuccessState).data)
        assertEquals("NUMBER_NOT_FOUND", api.errorCode(runBlocking { viewModel.paymentUseCase.deletePaymentPhoneNumbers(
            be.evvaria.meridianbet.core.usecase.model.DeletePaymentPhoneNumbersValue("381641234567", "MOBILE_MONEY", "DEPOSIT")) }))
    }

    /** The balance button counts the payments whose outcome a push reported. */
    @Test
    fun pendingPaymentsAreCounted() = runBlocking {
        val seen = mutableListOf<Any?>()
        viewModel.pendingPayments.observeForever { seen.add(it) }
        viewModel.loadPaymentsTrigger.postValue(Unit)
        viewModel.paymentUseCase.insertPaymentCount(be.evvaria.meridianbet.core.modelui.PaymentCountUI("p-1", true))
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && seen.none { it.toString().contains("p-1") }) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(seen.any { it.toString().contains("p-1") })
    }

    /** Downloads the payment methods into the app's store, as the deposit and withdraw dialogs do on opening. */
    private fun storeMethods() = runBlocking {
        viewModel.loadPaymentMethods()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.getPaymentProviderUseCase.repository.getPaymentMethod("card") == null && System.currentTimeMillis() < end) Thread.sleep(50)
    }

    @Test
    fun paymentMethodsAreDownloadedAndStored() = runBlocking {
        storeMethods()
        val card = viewModel.getPaymentProviderUseCase.repository.getPaymentMethod("card")
        assertEquals("CARD", card!!.paymentProviderId)
    }

    @Test
    fun withdrawalReservesTheAmountAndOutOfRangeIsRefused() = runBlocking {
        storeMethods()
        val before = demo.balance
        val phone = listOf(be.evvaria.meridianbet.core.api.dto.request.InputParameters("PHONE", "381641234567"))
        viewModel.withdraw("mobile-money", 30.0, phone, null, null, null, null)
        val done = result(viewModel.paymentResult)
        assertTrue(done is SuccessState)
        assertEquals(before - 30.0, demo.balance, 0.001)

        viewModel.withdraw("mobile-money", 3000.0, phone, null, null, null, null)
        assertEquals("AMOUNT_OUT_OF_RANGE", api.errorCode(result(viewModel.paymentResult)))
    }
}
