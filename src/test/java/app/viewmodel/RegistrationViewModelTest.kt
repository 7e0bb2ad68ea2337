package app.viewmodel

import app.errors2.EmailError
import app.errors2.PersonalIdError
import app.errors2.RegistrationErrorValidation
import app.errors2.RegistrationSubmitErrors
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.remote.calls.SuccessAuthState
import be.evvaria.meridianbet.core.modelui.HideErrorModelUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/** The registration form's view model, taken from the app's component graph, as a guest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationViewModelTest {

    @get:Rule val graph = AccountAppGraph()
    private val vm = graph.viewModel(RegistrationViewModel::class.java)

    private fun form(email: String, phone: String) = arrayListOf(
        RegistrationFilledRow("FIRST_NAME", true, value = "Jovana"), RegistrationFilledRow("LAST_NAME", true, value = "Petrović"),
        RegistrationFilledRow("EMAIL", true, value = email, isUnique = true), RegistrationFilledRow("PASSWORD", true, value = "secret123"),
        RegistrationFilledRow("REPEAT_PASSWORD", true, value = "secret123"), RegistrationFilledRow("PHONE", true, value = phone, isUnique = true),
        RegistrationFilledRow("COUNTRY", true, value = "SRB"), RegistrationFilledRow("BIRTH_DAY", true, value = "1994-03-02"),
        RegistrationFilledRow("TERMS_AND_CONDITIONS", true, value = true),
    )

    /** The form is sent and the new player can sign in; a form whose e-mail is taken is stopped by the pre-check. */
    @Test
    fun registerANewAccount() = runBlocking {
        vm.register(form("demo@example.org", "381600000001"))
        val taken = graph.result(vm.registrationLiveData)
        assertEquals(RegistrationSubmitErrors(listOf(RegistrationErrorValidation("EMAIL", EmailError))), (taken as ErrorState).error)
        assertNull(Store.findAccount("381600000001"))

        vm.register(form("jovana@example.org", "381600000001"))
        val result = graph.result(vm.fieldsLiveData)
        assertTrue(result.toString(), result is SuccessState<*>)
        val account = Store.accounts.values.single { it.email == "jovana@example.org" }
        assertEquals("Jovana", account.firstName)
        assertTrue(AuthenticationManager.login("jovana@example.org", "secret123", graph.context, "en") is SuccessAuthState)
    }

    /** A personal id typed into the form is checked against the existing accounts. */
    @Test
    fun personalIdIsCheckedForUniqueness() {
        val rows = form("new@example.org", "381600000002")
        vm.validateField(Store.findAccount("demo")!!.personalId, "PERSONAL_ID", rows)
        val used = graph.result(vm.personalIdLiveData)
        assertEquals(RegistrationSubmitErrors(listOf(RegistrationErrorValidation("PERSONAL_ID", PersonalIdError))), (used as ErrorState).error)

        vm.personalIdLiveData.value = null
        vm.validateField("0203994715001", "PERSONAL_ID", rows)
        val free = graph.result(vm.personalIdLiveData)
        assertEquals("PERSONAL_ID", ((free as SuccessState<*>).data as HideErrorModelUI).registrationRowId)
    }
}
