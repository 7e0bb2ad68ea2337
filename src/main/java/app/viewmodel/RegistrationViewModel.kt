package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.account.helpers.AccountHelpers
import app.account.helpers.AccountRepositoryJob
import app.account.usecase.RegistrationActivation
import app.coroutine.delay.CoroutineDelay
import validation.RegistrationFieldValidator
import app.maps.MapsRepository
import app.registration.RegistrationUseCase
import app.usecase2.RepositoryUseCases
import app.validation.RegistrationValidator
import app.errors2.EmailError
import app.errors2.RegistrationErrorValidation
import app.errors2.RegistrationSubmitErrors
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import be.evvaria.meridianbet.core.usecase.model.GetBirthdayAndGenderValue
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers
import java.util.UUID

/**
 * Registration form state. Each LiveData is a separate StateHandler stream that the screen
 * observes on its own.
 */
class RegistrationViewModel(
    val registrationRepository: RegistrationActivation,
    val countryRepository: RegistrationFieldValidator,
    val formatter: AccountHelpers,
    val mapper: RepositoryUseCases,
    val fieldsUseCase: MapsRepository,
    val validationUseCase: MapsRepository,
    val submitUseCase: MapsRepository,
    val settingsRepository: RegistrationValidator,
    val analyticsTracker: RegistrationUseCase,
    val accountRepository: AccountRepositoryJob,
    val dispatcher: CoroutineDispatcher,
    val delayHandler: CoroutineDelay,
) : ViewModel() {

    val fieldsLiveData = MutableLiveData<StateHandler<*>>()
    val registrationLiveData = MutableLiveData<StateHandler<*>>()
    val personalIdLiveData = MutableLiveData<StateHandler<*>>()
    val emailLiveData = MutableLiveData<StateHandler<*>>()
    val submitLiveData = MutableLiveData<StateHandler<*>>()
    val phoneLiveData = MutableLiveData<StateHandler<*>>()
    val countriesLiveData = MutableLiveData<StateHandler<*>>()
    val birthdayLiveData = MutableLiveData<StateHandler<*>>()
    val genderLiveData = MutableLiveData<StateHandler<*>>()
    val errorLiveData = MutableLiveData<StateHandler<*>>()

    var emailValidationJob: Job? = null
    var phoneValidationJob: Job? = null
    /** Orders the field checks' replacement of these jobs (validateField). */
    private val fieldChecks = Mutex()
    var submitJob: Job? = null

    var selectedCountry: String? = null
    var birthdayText: String? = null
    var isPersonalIdValid: Boolean = false
    var externalAccountInfo: ExternalAccountInfoModel? = null

    /**
     * Regenerated on every submitRegistration, so each submission attempt gets a fresh id.
     */
    var sessionId: String = UUID.randomUUID().toString()
    val regionsTrigger = MutableLiveData<Unit>()
    /**
     * switchMap drops the previous source each time the trigger gets a new value. The second
     * argument tells the two mappings apart.
     */
    val regionsLiveData = regionsTrigger.switchMap(liveDataSource<Unit, Any?>(RegistrationSwitchMap(this, 0)))
    val leaguesTrigger = MutableLiveData<Unit>()
    val leaguesLiveData = leaguesTrigger.switchMap(liveDataSource<Unit, Any?>(RegistrationSwitchMap(this, 1)))

    var errorList = mutableListOf<RegistrationErrorValidation>()
    /** The answer of the form's latest check of every row (the submit's pre-check or a field's check). */
    var formCheckResult: ResultState<*>? = null

    /**
     * Acts only when submission failed with a RegistrationSubmitErrors that has no PERSONAL_ID
     * entry. It then parses birthday and gender from the PERSONAL_ID row and posts them to
     * submitLiveData.
     */
    fun handlePersonalIdError(rows: ArrayList<RegistrationFilledRow>, state: ResultState<*>) {
        if (state is ErrorState) {
            val error = state.error
            if (error is RegistrationSubmitErrors) {
                val personalIdError = error.errors.firstOrNull {
                    it.registrationRowId == "PERSONAL_ID"
                }
                if (personalIdError == null) {
                    // A missing row returns silently, and a null value is parsed as the empty
                    // string.
                    val row = rows.firstOrNull { it.id == "PERSONAL_ID" } ?: return
                    val personalIdValue = row.value?.toString().orEmpty()
                    val parsed: GetBirthdayAndGenderValue? = formatter.parseBirthdayAndGender(personalIdValue)
                    // If parsing fails, nothing is posted and submitLiveData keeps its value.
                    if (parsed != null) {
                        submitLiveData.postValue(StateHandler(SuccessState(parsed, 2, false)))
                    }
                }
            }
        }
    }

    /**
     * Ignores every code except EMAIL.
     */
    fun markEmailError(code: String) {
        if (code != "EMAIL") return
        val error = EmailError
        // The other rows' errors are those of the form's latest check: an earlier submit's would mark
        // again the rows filled since.
        val existing = (formCheckResult as? ErrorState)?.error
        if (existing is RegistrationSubmitErrors) {
            val errorsList = ArrayList<RegistrationErrorValidation>()
            // Removes any earlier EMAIL entry and keeps the other rows' errors. For example,
            // [PHONE, EMAIL] becomes [PHONE, EMAIL(EmailError)], so EMAIL appears at most once.
            errorsList.addAll(existing.errors.filter {
                it.registrationRowId != "EMAIL"
            })
            errorsList.add(RegistrationErrorValidation("EMAIL", error))
            registrationLiveData.postValue(StateHandler(ErrorState(RegistrationSubmitErrors(errorsList))))
        } else {
            registrationLiveData.postValue(
                StateHandler(
                    ErrorState(
                        RegistrationSubmitErrors(
                            arrayListOf(RegistrationErrorValidation("EMAIL", error))
                        )
                    )
                )
            )
        }
    }

    /* What the registration dialog asks of the form. */
    /** The country picked in the form (a SuccessState of its code). */
    val selectedCountryCode = MutableLiveData<Any?>()

    /** The Peruvian cities of the configured list; they reach phoneLiveData. */
    fun loadPeruvianCities() {
        viewModelScope.launch(Dispatchers.IO, block = LoadPeruvianCitiesContinuation(this))
    }

    /** Street suggestions for the typed text; a newer text replaces a running lookup. */
    fun searchStreets(value: String) {
        submitJob?.cancel()
        submitJob = viewModelScope.launch(Dispatchers.IO, block = StreetAutocompleteCheck(this, value, null))
    }

    /** The form's submit: the rows are pre-checked (registrationLiveData), then registered (fieldsLiveData). */
    @Suppress("UNCHECKED_CAST")
    fun register(list: ArrayList<*>) {
        viewModelScope.launch(dispatcher) { postRegistration(list as ArrayList<RegistrationFilledRow>) }
    }

    /**
     * A field left by the player is validated; a newer check of the same kind replaces the running one: each check
     * queues for its turn (fieldChecks, first come first served) on the calling thread, in the order they were asked for.
     */
    fun validateField(fieldValue: String?, fieldId: String?, form: ArrayList<RegistrationFilledRow>) {
        viewModelScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) { fieldChecks.withLock { ReplaceSendJobAction(this@RegistrationViewModel, fieldId ?: "", fieldValue ?: "", form)() } }
    }

    /** A picked suggestion: its address is looked up (see submitRegistration). */
    fun selectStreet(placeId: String) = submitRegistration(placeId)

    fun submitRegistration(referrals: String) {
        // The new id is set before the launch, so the task sees the id of this attempt.
        sessionId = UUID.randomUUID().toString()
        viewModelScope.launch(Dispatchers.IO) {
            RegistrationSubmitTask(this@RegistrationViewModel, referrals).run(this)
        }
    }

}
