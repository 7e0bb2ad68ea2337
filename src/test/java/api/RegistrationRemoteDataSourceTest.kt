package api

import api2.MeridianApiService
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.remote.calls.SuccessAuthState
import be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest
import be.evvaria.meridianbet.core.api.dto.request.ForgotPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.ResetPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/** Password recovery and account activation by e-mail link and SMS code, as a guest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationRemoteDataSourceTest {

    @get:Rule val session = StubSession(username = null)
    private val marko get() = Store.findAccount("marko")!!

    private val retrofit = session.retrofit("api")
    private val api = retrofit.create(MeridianApiService::class.java)
    private val source = RegistrationRemoteDataSource(api, retrofit)
    private val passwords = ChangePasswordRemoteDataSource(api, retrofit)

    @Test
    fun forgottenPasswordSendsAResetCodeToKnownPlayersOnly() = runBlocking {
        assertTrue(source.forgotPassword(ForgotPasswordRequest("demo")) is SuccessState)
        assertTrue(Store.findAccount("demo")!!.resetCode != null)
        assertTrue(source.forgotPassword(ForgotPasswordRequest("nobody")) is ErrorState)
    }

    @Test
    fun passwordIsResetWithTheSentCode() = runBlocking {
        source.forgotPassword(ForgotPasswordRequest("demo"))
        val demo = Store.findAccount("demo")!!
        assertTrue(passwords.resetPassword(ResetPasswordRequest("000000", demo.id, "fresh1234", "fresh1234")) is ErrorState)
        assertTrue(passwords.resetPassword(ResetPasswordRequest(demo.resetCode!!, demo.id, "fresh1234", "fresh1234")) is SuccessState)
        assertTrue(AuthenticationManager.login("demo", "fresh1234", session.context, "en") is SuccessAuthState)
    }

    @Test
    fun emailLinkActivatesTheAccountOnce() = runBlocking {
        assertTrue(source.activateByEmail(EmailActivationRequest("000000", marko.id)) is ErrorState)
        assertTrue(source.activateByEmail(EmailActivationRequest("482913", marko.id)) is SuccessState)
        assertTrue(marko.activated)
        assertTrue(source.activateByEmail(EmailActivationRequest("482913", marko.id)) is ErrorState)
    }

    @Test
    fun smsCodeActivatesTheAccount() = runBlocking {
        assertTrue(source.activateBySms(SmsActivationRequest("", marko.phone, marko.id)) is SuccessState)
        val code = marko.activationCode!!
        assertFalse(marko.activated)
        assertTrue(source.activateBySmsWithCode(SmsActivationRequest("000000", marko.phone, marko.id)) is ErrorState)
        assertTrue(source.activateBySmsWithCode(SmsActivationRequest(code, marko.phone, marko.id)) is SuccessState)
        assertEquals(null, marko.activationCode)
    }
}
