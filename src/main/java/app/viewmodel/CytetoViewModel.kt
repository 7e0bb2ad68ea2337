package app.viewmodel

import androidx.fragment.app.M_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.helpers.AccountInteractor
import app.fastregister.OnTelecomRegister
import app.fastregister.OnYettelTerms
import app.registration.RegistrationUseCase
import app.usecase2.RepositoryUseCases
import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.GetAccountExternallyValue
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fast registration through a telecom operator (Cyteto, Yettel): the availability check, the
 * operator flows and the data they prefill.
 */
class CytetoViewModel(
    val useCases: RepositoryUseCases,
    val repository: AccountInteractor,
    val fastRegisterUseCase: AccountInteractor,
    val registrationUseCase: RegistrationUseCase,
) : ViewModel() {

    val fastRegisterState = MutableLiveData<Any?>()
    val resultLiveData = MutableLiveData<Any?>()
    val registrationLiveData = MutableLiveData<Any?>()
    val prefillData get() = registrationLiveData
    /** The credentials an operator registration signs in with (loginState's sign-in). */
    val signInData = MutableLiveData<Any?>()
    val loginState = MutableLiveData<Any?>()
    /** The Blinking page's answer: the code the document scan starts with (RegistrationResultHandler kind 1). */
    val blinkingResult = MutableLiveData<Any?>()

    /** The activity of the last check; the operator SDK starts from it. */
    private var activity: WeakReference<M_2>? = null

    fun executeFastRegisterCheck(activity: M_2) {
        this.activity = WeakReference(activity)
        viewModelScope.launch(Dispatchers.IO) { FastRegisterChecker(this@CytetoViewModel, activity).check() }
    }

    /** The operator's (Cyteto) check of the phone number, from the host activity; the outcome reaches resultLiveData. */
    fun startCyteto(activity: M_2, phone: String) {
        this.activity = WeakReference(activity)
        viewModelScope.launch(Dispatchers.IO) { startCytetoJob(activity, phone) }
    }

    /** The operator sign-in page handed back its token: the Yettel registration data reach registrationLiveData. */
    fun fetchYettelRegistration(token: String) {
        viewModelScope.launch(Dispatchers.IO) { yettelRegistrationFetch(token) }
    }

    /** A phone number starts the operator's check of it; accepted terms start the Yettel flow. */
    fun onFastRegisterAction(event: Any?) {
        when (event) {
            is OnTelecomRegister -> activity?.get()?.let { host ->
                viewModelScope.launch(Dispatchers.IO) { startCytetoJob(host, event.phone) }
            }
            is OnYettelTerms -> viewModelScope.launch(Dispatchers.IO) { yettelRegistrationFetch(event.data) }
        }
    }

    /** The fast registration's Blinking item: the provider's answer reaches blinkingResult. */
    fun fetchBlinking() {
        viewModelScope.launch(Dispatchers.IO) { postResult(registrationUseCase.registerExternally("BLINKING"), blinkingResult) }
    }

    /** The scan handed back the Blinking account's code: the account's data prefill the registration. */
    fun fetchBlinkingAccount(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(registrationUseCase.getAccountExternally(GetAccountExternallyValue("BLINKING", code)), registrationLiveData)
        }
    }
}
