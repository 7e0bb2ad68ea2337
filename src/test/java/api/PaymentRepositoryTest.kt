package api

import api2.PaymentApi
import api2.PaymentRetrofitApi
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.InputParametersRequest
import be.evvaria.meridianbet.core.api.dto.request.PaymentDepositWithdrawV2Request
import be.evvaria.meridianbet.core.api.dto.request.PaymentWithdrawLocationRequest
import be.evvaria.meridianbet.core.modelui.PaymentDepositReponseUI
import be.evvaria.meridianbet.core.modelui.PaymentWithdrawReponseUI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/** Payments: a deposit, a withdrawal paid at a betting shop and its cancelling. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentRepositoryTest {

    @get:Rule val session = StubSession()
    private val demo get() = Store.findAccount("demo")!!

    private val retrofit = session.retrofit("payment")
    private val repository = PaymentRepository(retrofit.create(PaymentApi::class.java), retrofit.create(PaymentRetrofitApi::class.java), retrofit)

    private fun request(provider: String, method: String, amount: Double, phone: String? = null) = PaymentDepositWithdrawV2Request(
        paymentProviderId = provider, paymentAccountId = "", paymentMethodId = method, amount = amount, language = "en",
        paymentInputParameters = phone?.let { arrayListOf(InputParametersRequest("PHONE", it)) } ?: arrayListOf()
    )

    @Test
    fun depositCreditsTheBalanceAndAmountsOutOfRangeAreRefused() = runBlocking {
        val before = demo.balance
        val result = repository.depositWithdrawV2(request("MOBILE_MONEY", "mobile-money", 20.0, "381641234567"))
        val payment = (result as SuccessState).data as PaymentDepositReponseUI
        assertEquals("CREATE_TRANSFER_SUCCESS", payment.paymentState)
        assertEquals(before + 20.0, demo.balance, 0.001)

        val tooMuch = repository.depositWithdrawV2(request("MOBILE_MONEY", "mobile-money", 5000.0, "381641234567"))
        assertEquals("AMOUNT_OUT_OF_RANGE", errorCode(tooMuch))
    }

    @Test
    fun betshopWithdrawalTakesALocationAndCanBeCancelled() = runBlocking {
        val before = demo.balance
        val withdrawal = (repository.depositWithdraw(request("BETSHOP", "betshop", 50.0), false, false) as SuccessState).data as PaymentWithdrawReponseUI
        assertEquals("PENDING", withdrawal.paymentState)
        assertEquals(before - 50.0, demo.balance, 0.001)

        val located = repository.withdrawLocation(PaymentWithdrawLocationRequest(withdrawal.paymentId, 301))
        assertEquals("PENDING", ((located as SuccessState).data as PaymentWithdrawReponseUI).paymentState)

        assertTrue(repository.cancelPayment(withdrawal.paymentId, "301") is SuccessState)
        assertEquals(before, demo.balance, 0.001)
    }
}
