/*
 * Holds the state of the player limit screens and starts their loads and saves. Screens write the
 * plain vars first: chosen value, current limit, daily availability mode, repeat flags and start
 * and end time. The request builders and save jobs read them when they run. Results come back
 * through MutableLiveData fields, either posted by jobs launched on Dispatchers.IO in
 * viewModelScope or derived with switchMap from trigger fields that screens set to Unit. The
 * helper classes receive the view model itself and write into its fields.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.account.helpers.AccountHelpers
import app.account.helpers.AccountInteractor
import app.account.helpers.LimitRepositoryActions
import app.actions.LimitPeriodUseCase
import app.actions.TicketUseCases
import app.config.PriceFormatter
import app.configuration.ConfigurationHolder
import app.events.ActionHandler
import app.limit.ConfigurationRefresher
import app.limit.LimitSyncUseCase
import app.usecase.AppUseCases
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityDailyLimitPeriodRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodDataUI
import com.bumptech.glide.c_2
import be.evvaria.meridianbet.core.api.dto.response.limit.GetAvailabilityPeriodResponse
import app.outcome.Event
import androidx.lifecycle.viewModelScope
import app.util.postResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.asLiveData
import app.repository.collectLambdaB

/**
 * Of the twenty constructor arguments, this class body reads only settingsRepository, periodStore,
 * sessionRepository and dailyLimitStore.
 */
class LimitViewModel(
    val playerRepository: ConfigurationRefresher,
    val limitRepository: ActionHandler,
    val limitUseCase: TicketUseCases,
    val settingsRepository: ConfigurationRefresher,
    val periodRepository: LimitSyncUseCase,
    val dailyLimitStore: AccountInteractor,
    val timeRepository: AppUseCases,
    val availabilityRepository: ActionHandler,
    val periodStore: LimitRepositoryActions,
    val sessionRepository: AppUseCases,
    val periodUseCase: LimitPeriodUseCase,
    val startTimeStore: AccountHelpers,
    val endTimeStore: AccountHelpers,
    val configRepository: AppUseCases,
    val validator: ConfigurationHolder,
    val balanceRepository: AppUseCases,
    val bonusStore: AccountHelpers,
    val limitStore: LimitRepositoryActions,
    val errorStore: AccountInteractor,
    val messageStore: AccountInteractor
) : ViewModel() {

    // ── Dirty tracking ─────────────────────────────────────────────────────
    var currentValue:  String? = null
    /**
     * Baseline that isDirty compares currentValue against.
     */
    var initialValue:  String? = null
    var pendingLimitUI: LimitAvailabilityPeriodDataUI? = null

    /**
     * Dirty only once a value is chosen and differs from initialValue. For example, initialValue
     * "30" with currentValue "60" is dirty, while a null currentValue never is.
     */
    fun isDirty() = currentValue != null && currentValue != initialValue

    // ── Current active limit ────────────────────────────────────────────────
    var originalLimit: String? = null
    /**
     * currentLimit is also the value setSessionTimer sends.
     */
    var currentLimit:  String? = null

    /**
     * Limited when currentLimit is set and differs from c_2.f, or from "UNLIMITED_ACCESS" when
     * c_2.f is null.
     */
    fun isLimited() = currentLimit != null && currentLimit != (c_2.f ?: "UNLIMITED_ACCESS")

    // ── Limit type state ────────────────────────────────────────────────────
    var selectedOption: String? = null

    // ── Daily limit state ───────────────────────────────────────────────────
    var availabilityState: String = "ACTIVE_THROUGHOUT_THE_DAY"
    /**
     * Repeat flag read only in INACTIVE_THROUGHOUT_THE_DAY mode.
     */
    var isEnabled:         Boolean = false
    /**
     * Repeat flag read only in ACTIVE_ON_SPECIFIC_TIME_FRAME mode.
     */
    var isSpecificTimeEnabled: Boolean = false
    /**
     * The default window runs from formatTime(0) to formatTime(24). Only the part of an id before
     * its first dot is used, as hours.
     */
    var startTime: ChooseTimeUI = PriceFormatter.formatTime(0)
    var endTime:   ChooseTimeUI = PriceFormatter.formatTime(24)

    /**
     * repeatsEveryWeek takes the flag of the current mode and is true for any other mode. Times
     * are sent only in time-frame mode, as whole hours times 60. For example, a start id "9.30"
     * gives 540 minutes and the part after the dot is dropped, while an id with no leading number
     * gives 0.
     */
    fun buildPeriodRequest(selectedValue: String) =
        SetAvailabilityPeriodRequest(
            dayOfWeek = selectedValue,
            availabilityPeriodDailyLimit = SetAvailabilityDailyLimitPeriodRequest(
                repeatsEveryWeek = when (availabilityState) {
                    "INACTIVE_THROUGHOUT_THE_DAY"  -> isEnabled
                    "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> isSpecificTimeEnabled
                    else -> true
                },
                availabilityType = availabilityState,
                activeOnSpecificTimeStartTimeInMinutes = if (availabilityState == "ACTIVE_ON_SPECIFIC_TIME_FRAME")
                    try { (startTime.id.split(".")[0].toIntOrNull() ?: 0) * 60L } catch (e: Exception) { 0L }
                else null,
                activeOnSpecificTimeEndTimeInMinutes = if (availabilityState == "ACTIVE_ON_SPECIFIC_TIME_FRAME")
                    try { (endTime.id.split(".")[0].toIntOrNull() ?: 0) * 60L } catch (e: Exception) { 0L }
                else null
            )
        )

    /* The daily limit state under the names the availability dialog uses. */
    var selectedType: String
        get() = availabilityState
        set(value) { availabilityState = value }
    /**
     * selectedType and availabilityMode both read and write availabilityState, so setting one
     * changes the other and what the request builders send.
     */
    var availabilityMode: String
        get() = availabilityState
        set(value) { availabilityState = value }
    /**
     * inactiveRepeatsEveryWeek and timeFrameRepeatsEveryWeek write straight through to isEnabled
     * and isSpecificTimeEnabled.
     */
    var inactiveRepeatsEveryWeek: Boolean
        get() = isEnabled
        set(value) { isEnabled = value }
    var timeFrameRepeatsEveryWeek: Boolean
        get() = isSpecificTimeEnabled
        set(value) { isSpecificTimeEnabled = value }

    /**
     * Builds the same request as buildPeriodRequest, from the state at call time.
     */
    fun buildAvailabilityRequest(day: String) = buildPeriodRequest(day)

    /** Saves the edited period of the day; the result reaches messageLiveData. */
    fun setPeriod(day: String) {
        // The continuation receives the view model and the day, and its job ends when
        // viewModelScope is cancelled on clear.
        viewModelScope.launch(Dispatchers.IO, block = SetAvailabilityPeriodContinuation(this, day))
    }

    // ── LiveData ────────────────────────────────────────────────────────────

    val limitLiveData             = MutableLiveData<Unit>()
    /**
     * Each Unit set on limitLiveData makes switchMap drop the previous source and take a new one
     * from LimitSwitchMapFunction mode 0. Modes 1 and 2 below serve start and end time.
     */
    val limitLiveDataSource: LiveData<Any?> =
        limitLiveData.switchMap(LimitSwitchMapFunction(this, 0))

    val startTimeLiveData         = MutableLiveData<Unit>()
    val startTimeLiveDataSource: LiveData<Any?> =
        startTimeLiveData.switchMap(LimitSwitchMapFunction(this, 1))

    val endTimeLiveData           = MutableLiveData<Unit>()
    val endTimeLiveDataSource: LiveData<Any?> =
        endTimeLiveData.switchMap(LimitSwitchMapFunction(this, 2))

    val stateLiveData     = MutableLiveData<Event<Boolean>>()
    val errorLiveData     = MutableLiveData<Event<Any>>()
    val loadingLiveData   = MutableLiveData<Event<Boolean>>()
    val successLiveData   = MutableLiveData<Event<Boolean>>()
    val cardsLiveData     = MutableLiveData<Any?>()
    val dialogLiveData    = MutableLiveData<Event<Boolean>>()
    val messageLiveData   = MutableLiveData<Event<GenericDataResponse>>()
    val periodLiveData    = MutableLiveData<Event<Any?>>()
    val optionsLiveData   = MutableLiveData<Any?>()
    val resultLiveData    = MutableLiveData<Any?>()
    val statusLiveData    = MutableLiveData<Any?>()
    val requestLiveData   = MutableLiveData<Any?>()

    /** The limits the player still has to set (periodStore, the kind-2 limit job), for the mandatory-limit dialog. */
    val mandatoryLimits = MutableLiveData<Any?>()

    fun loadMandatoryLimits() {
        // Each call starts its own IO job and hands whatever periodStore.invokeSuspend returns to
        // postResult with mandatoryLimits.
        viewModelScope.launch(Dispatchers.IO) { postResult(periodStore.invokeSuspend(), mandatoryLimits) }
    }

    /* ================= SESSION DURATION ================= */

    val sessionDurationState = MutableLiveData<Any?>()

    /** Saves the session duration chosen in the dialog (currentLimit); the result reaches sessionDurationState. */
    fun setSessionTimer() {
        // currentLimit is read when the job runs, so it must already hold the chosen duration; a
        // null is passed on unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            postResult(sessionRepository.setSessionDuration(
                be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest(currentLimit)), sessionDurationState)
        }
    }

    /* ================= EXCLUSION LIMITS ================= */

    /** Asks for the time-out and self-exclusion choices (exclusionLimitsLiveData). */
    val headerViewLiveData = MutableLiveData<Unit>()

    /** The choices of the stored limit configuration, as an ExclusionLimitDisplayUI (UiMapper mode 20). */
    val exclusionLimitsLiveData: LiveData<Any?> = headerViewLiveData.switchMap {
        // Each Unit set on headerViewLiveData starts a new flow that reads the limit configuration
        // once. The flow is wrapped by collectLambdaB and collected on IO while observed.
        flow(collectLambdaB(flow { emit(settingsRepository.configurationRepository.getLimitConfiguration()) }))
            .asLiveData(Dispatchers.IO)
    }

    /* ================= PERSONAL PAUSE ================= */

    val accountInteractor: AccountInteractor get() = dailyLimitStore

    /** The pause durations the player may choose; they reach statusLiveData. */
    fun fetchExclusionOptions() {
        viewModelScope.launch(Dispatchers.IO) {
            // The loader receives the whole view model and writes its result into the view model's
            // fields itself.
            MutableLiveDataLoader(this@LimitViewModel).load()
        }
    }

    /** The pause the player has set; it reaches optionsLiveData. */
    fun fetchPersonalPause() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO in viewModelScope, so a fetch still in progress is cancelled when the
            // view model is cleared.
            FetchLiveDataJob(this@LimitViewModel).run()
        }
    }

    /** Sends the chosen pause (currentValue); the result reaches resultLiveData. */
    fun savePersonalPause() {
        // The pause must be chosen before this call, since the job reads the view model's state
        // when it runs.
        viewModelScope.launch(Dispatchers.IO) { UpdatePauseLimit(this@LimitViewModel)() }
    }
}
