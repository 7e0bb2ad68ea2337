package app.viewmodel

import api.errorCode
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.remote.calls.SuccessAuthState
import be.evvaria.meridianbet.core.usecase.model.SignInValue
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

/** The account jobs of the main view model (sign-in, sign-out, passwords, net profit), taken from the app's component graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainViewModelAccountTest {

    @get:Rule val graph = AccountAppGraph()

    /** After the start-up sync the login form signs the player in; a wrong password is refused and leaves the guest session. */
    @Test
    fun loginWithUsernameAndPassword() {
        runBlocking { graph.loadInitialConfiguration() }
        val vm = graph.viewModel(MainViewModel::class.java)
        vm.signIn(SignInValue("demo@example.org", "wrong-password"))
        val refused = graph.result(vm.signInResult)
        assertTrue(refused.toString(), refused is ErrorState)
        assertFalse(AuthenticationManager.isLogged(graph.context))

        vm.signInResult.value = null
        vm.signIn(SignInValue("demo@example.org", "demo1234"))
        val result = graph.result(vm.signInResult)
        assertTrue(result.toString(), result is SuccessState<*>)
        assertTrue(AuthenticationManager.isLogged(graph.context))
    }

    /** Signing out ends the session on the server and locally. */
    @Test
    fun logoutEndsTheSession() {
        runBlocking { AuthenticationManager.login("demo", "demo1234", graph.context, "en") }
        val demo = Store.findAccount("demo")!!
        assertTrue(Store.tokens.values.any { it.accountId == demo.id })
        val vm = graph.viewModel(MainViewModel::class.java)

        vm.logout()
        val result = graph.result(vm.logoutResult)
        assertTrue(result.toString(), result is SuccessState<*>)
        assertFalse(AuthenticationManager.isLogged(graph.context))
        assertFalse(Store.tokens.values.any { it.accountId == demo.id })
    }

    /** The security settings' password change: refused with a wrong current password, then done. */
    @Test
    fun securitySettingsChangeThePassword() = runBlocking {
        AuthenticationManager.login("demo", "demo1234", graph.context, "en")
        val vm = graph.viewModel(MainViewModel::class.java)
        vm.changePassword("wrong", "newpass123", "newpass123")
        assertEquals("WRONG_OLD_PASSWORD", errorCode(graph.result(vm.depositResult)))

        vm.depositResult.value = null
        vm.changePassword("demo1234", "newpass123", "newpass123")
        assertTrue(graph.result(vm.depositResult) is SuccessState<*>)
        AuthenticationManager.logout(graph.context)
        assertTrue(AuthenticationManager.login("demo", "newpass123", graph.context, "en") is SuccessAuthState)
    }

    /** The reset dialog sets a new password with the code the player got; a wrong code is refused. */
    @Test
    fun passwordIsResetWithTheCode() {
        val vm = graph.viewModel(MainViewModel::class.java)
        val demo = Store.findAccount("demo")!!
        vm.passwordForgot("demo@example.org")
        val sent = graph.result(vm.resetResult)
        assertTrue(sent.toString(), sent is SuccessState<*>)
        val code = demo.resetCode!!

        vm.resetPassword("000000", "fresh1234", demo.id, "fresh1234")
        assertEquals("INVALID_RESET_CODE", errorCode(graph.result(vm.verifyResult)))

        vm.verifyResult.value = null
        vm.resetPassword(code, "fresh1234", demo.id, "fresh1234")
        assertTrue(graph.result(vm.verifyResult) is SuccessState<*>)
        assertTrue(runBlocking { AuthenticationManager.login("demo", "fresh1234", graph.context, "en") } is SuccessAuthState)
    }
}
