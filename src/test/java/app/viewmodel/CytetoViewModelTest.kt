package app.viewmodel

import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Fast registration through an outside provider, with the view model of the app's graph, as a guest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CytetoViewModelTest {

    @get:Rule val graph = AccountAppGraph()

    /** The provider's page is opened, and the identity it hands back prefills the registration; an unknown one is refused. */
    @Test
    fun providerIdentityPrefillsTheRegistration() {
        val vm = graph.viewModel(CytetoViewModel::class.java)
        vm.fetchBlinking()
        val page = graph.result(vm.blinkingResult)
        assertTrue(page.toString(), ((page as SuccessState<*>).data as String).contains("/api/external/BLINKING/"))

        vm.fetchBlinkingAccount("bl-7310")
        val user = (graph.result(vm.registrationLiveData) as SuccessState<*>).data as FastRegistrationUserUI
        assertEquals("Milica", user.firstName)
        assertEquals("0511996805020", user.personalId)
        assertEquals("BLINKING", user.externalAccountInfo?.provider)

        vm.registrationLiveData.value = null
        vm.fetchBlinkingAccount("bl-0000")
        assertTrue(graph.result(vm.registrationLiveData) is ErrorState)
    }
}
