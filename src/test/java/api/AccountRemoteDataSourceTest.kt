package api

import api2.AccountRetrofitApi
import api2.MeridianApiService
import api2.MiscRetrofitApi
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.remote.calls.SuccessAuthState
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.api.dto.request.ChangePasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.CreateBankAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.DonateRequest
import be.evvaria.meridianbet.core.api.dto.request.SetExclusionRequest
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateMyAccountRequest
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.api.dto.response.limit.SetSessionDurationPayload
import be.evvaria.meridianbet.core.room.model.LimitModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubserver.Store

/**
 * The player's account on the server: editing details, the balance, changing the
 * password, bank accounts,
 * transaction limits, self-exclusion, the session timer and donations,
 * and the push token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountRemoteDataSourceTest {

    @get:Rule val session = StubSession()
    private val demo get() = Store.findAccount("demo")!!

    private val retrofit: Retrofit = session.retrofit("api")
    private val api = retrofit.create(MeridianApiService::class.java)

    @Test
    fun passwordIsChangedOnlyWithTheCurrentOne() = runBlocking {
        val source = ChangePasswordRemoteDataSource(api, retrofit)
        assertEquals("WRONG_OLD_PASSWORD", errorCode(source.changePassword(ChangePasswordRequest("wrong", "newpass123", "newpass123"))))
        assertTrue(source.changePassword(ChangePasswordRequest("demo1234", "newpass123", "newpass123")) is SuccessState)

        AuthenticationManager.logout(session.context)
        assertTrue(AuthenticationManager.login("demo", "newpass123", session.context, "en") is SuccessAuthState)
    }

    @Test
    fun bankAccountIsAddedAndDeleted() = runBlocking {
        val accounts = MeridianAccountApi(api, retrofit)
        val count = demo.bankAccounts.size
        assertTrue(accounts.createBankAccount(CreateBankAccountRequest(bankId = 1, bankAccountName = "Savings", bankAccountNumber = "160000000065432105")) is SuccessState)
        val added = demo.bankAccounts.last()
        assertEquals(count + 1, demo.bankAccounts.size)

        assertTrue(accounts.getAccountsByBankId(added.bankAccountId) is SuccessState)
        assertEquals(count, demo.bankAccounts.size)
    }

    @Test
    fun lowerDepositLimitAppliesAtOnceAndLimitsAboveTheMaximumAreRefused() = runBlocking {
        val source = accountSource()
        assertTrue(source.setTransactionLimits(listOf(SetTransactionLimitRequest("DAILY", limitType = "DEPOSIT", value = 200.0))) is SuccessState)
        @Suppress("UNCHECKED_CAST")
        val limits = (source.fetchLimitList() as SuccessState).data as List<LimitModel>
        assertEquals(200.0, limits.first { it.timePeriod == "DAILY" && it.limitType == "DEPOSIT" }.value!!, 0.001)

        assertEquals("LIMIT_OUT_OF_RANGE", errorCode(source.setTransactionLimits(listOf(SetTransactionLimitRequest("DAILY", limitType = "DEPOSIT", value = 20000.0)))))
    }

    private fun accountSource() = AccountRemoteDataSource(api, retrofit.create(AccountRetrofitApi::class.java), retrofit.create(MiscRetrofitApi::class.java), retrofit)

    @Test
    fun selfExclusionEndsTheSessionAndBarsSigningIn() = runBlocking {
        assertTrue(accountSource().setSelfExclusion(SetExclusionRequest("SIX_MONTHS")) is SuccessState)
        assertTrue(demo.selfExcludedUntil!! > System.currentTimeMillis())
        // The session ends, and signing in again is refused while the exclusion lasts.
        assertTrue(TicketRemoteDataSource(api, retrofit).addSelection(AddSelectionRequest("5002010")) is ErrorState)
        assertFalse(AuthenticationManager.login("demo", "demo1234", session.context, "en") is SuccessAuthState)
    }

    @Test
    fun sessionTimerIsSetAndUnknownDurationsAreRefused() = runBlocking {
        val source = accountSource()
        val set = source.setSessionDuration(SetSessionDurationRequest("ONE_HOUR"))
        assertEquals("ONE_HOUR", ((set as SuccessState).data as SetSessionDurationPayload).sessionDuration)
        assertEquals("INVALID_SESSION_DURATION", errorCode(source.setSessionDuration(SetSessionDurationRequest("SOMETIMES"))))
    }

    @Test
    fun editableDetailsChangeAndLockedOnesAreRefused() = runBlocking {
        val source = accountSource()
        assertTrue(source.updateAccount(UpdateMyAccountRequest().apply { put("city", "Novi Sad") }) is SuccessState)
        assertEquals("Novi Sad", ((source.fetchAccount() as SuccessState).data as MyAccountModel).city)
        assertEquals("FIELD_NOT_EDITABLE", errorCode(source.updateAccount(UpdateMyAccountRequest().apply { put("firstName", "Other") })))
    }

    @Test
    fun balancesAreRead() = runBlocking {
        val balances = (accountSource().remotePostBalances() as SuccessState).data as AccountBalancesModel
        assertEquals(demo.balance, balances.standardBalanceAmount, 0.001)
        assertEquals(demo.bonusBalance, balances.bonusBalanceAmount, 0.001)
    }

    @Test
    fun pushTokenIsRegisteredForTheAccount() = runBlocking {
        assertTrue(accountSource().updateFirebaseToken(UpdateFirebaseTokenRequest("token-1")) is SuccessState)
        assertEquals("token-1", demo.pushToken)
    }

    @Test
    fun donationIsTakenFromTheBalance() = runBlocking {
        val before = demo.balance
        val result = DonationRemoteDataSource(api, retrofit).makeDonation(DonateRequest("campaign-1", 5.0, anonymous = true))
        assertTrue(result.toString(), result is SuccessState)
        assertEquals(before - 5.0, demo.balance, 0.001)
    }
}
