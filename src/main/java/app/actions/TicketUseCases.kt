/*
 * Runs three separate flows that share one class: adding virtual games to a ticket, submitting the
 * current ticket, and starting the session timer. Each constructor fills the untyped fields for
 * one flow, and each public method casts those fields back with `as`, so a method only works on an
 * instance built by its matching constructor and otherwise throws ClassCastException. Submission
 * writes a pending status to the local ticket before the remote call and restores the earlier
 * status if the call fails. Adding virtual games sends all entries in one batch and clears the
 * repository's selection state only after a successful send.
 */
package app.actions

import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.betting.notify.NotificationSettings
import app.cache.flow.AccountRepository
import app.cache.flow.AuthRepository
import app.cache.flow.ConfigurationRepository
import app.cache.flow.GameRepository
import app.cache.flow.TicketRepository
import app.cache.flow.VirtualEventRepository
import app.casino.limits.AppConfigHolder
import app.base.BaseUseCase
import app.donation2.TicketUseCase
import app.errors2.ApiError2
import app.errors2.BonusNotificationConditionValidationFailed
import app.errors2.CacheState
import app.errors2.InsufficientBalanceError
import app.errors2.NotLoggedInError
import app.errors2.TicketNotFoundError
import app.event.DomainUseCases
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import config.Strings
import app.ticket.TicketService
import app.ticket.usecase.TicketMaintenance
import app.usecase.AppUseCases
import app.util.DateFormatter
import app.wallet.WalletTypes
import app.wrapper.ResourceHolder
import be.evvaria.meridianbet.core.api.dto.request.AddVirtualGameOnTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.api.dto.request.SubmitTicketRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetSessionDurationPayload
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import be.evvaria.meridianbet.core.usecase.model.CheckSubmitAuthorizationValue
import be.evvaria.meridianbet.core.usecase.model.InitSessionTimerValue
import be.evvaria.meridianbet.core.usecase.model.SubmitTicketValue
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Serves three use cases (session timer, ticket submit, virtual games); what each field
 * holds depends on the constructor that was used.
 */
class TicketUseCases : BaseUseCase {

    // ConfigurationRepository, TicketRepository or VirtualEventRepository
    val repository: Any

    // DomainUseCases, AuthRepository or TicketUseCase
    val primaryService: Any

    // AppUseCases or GameRepository
    val secondaryService: Any

    // AccountRepository or TicketMaintenance
    val accountService: Any

    // ResourceHolder, CheckSubmitAuthorizationUseCase or the cached package groups
    val auxiliary: Any

    /**
     * Builds the instance used by initSessionTimer, which also reads the auth repository through
     * the ResourceHolder stored in auxiliary.
     */
    constructor(
        accountRepository: AccountRepository,
        configurationRepository: ConfigurationRepository,
        domainUseCases: DomainUseCases,
        appUseCases: AppUseCases,
        resourceHolder: ResourceHolder,
    ) : super() {
        accountService = accountRepository
        repository = configurationRepository
        primaryService = domainUseCases
        secondaryService = appUseCases
        auxiliary = resourceHolder
    }

    /**
     * Builds the instance used by submitTicket and hasInsufficientBalance; auxiliary holds the use
     * case that refreshes the ticket after submission.
     */
    constructor(
        ticketRepository: TicketRepository,
        authRepository: AuthRepository,
        appUseCases: AppUseCases,
        accountRepository: AccountRepository,
        ticketService: TicketService,
        checkSubmitAuthorization: CheckSubmitAuthorizationUseCase,
    ) : super() {
        repository = ticketRepository
        primaryService = authRepository
        secondaryService = appUseCases
        accountService = accountRepository
        auxiliary = checkSubmitAuthorization
    }

    /**
     * Builds the instance used by addVirtualGameOnTicket.
     */
    constructor(
        virtualEventRepository: VirtualEventRepository,
        ticketUseCase: TicketUseCase,
        gameRepository: GameRepository,
        ticketMaintenance: TicketMaintenance,
    ) : super() {
        repository = virtualEventRepository
        primaryService = ticketUseCase
        secondaryService = gameRepository
        accountService = ticketMaintenance
        auxiliary = ArrayList<MutableList<String>>()
    }

    /**
     * When TicketMaintenance reports that an authorization change is required, this returns
     * ErrorState(CacheState.Unavailable) without looking up events or calling the network.
     */
    suspend fun addVirtualGameOnTicket(requestValue: AddVirtualGameOnTicketValue): ResultState<*> {
        if (!(accountService as TicketMaintenance).isAuthorizationChangeRequired()) {
            return virtualEventAllowance(requestValue)
        } else {
            return ErrorState(error = CacheState.Unavailable)
        }
    }

    private suspend fun virtualEventAllowance(requestValue: AddVirtualGameOnTicketValue): ResultState<*> {
        val virtualEventRepository = repository as VirtualEventRepository
        val currentTime = DateFormatter.now()
        // Takes ids of upcoming main events for the chosen game type, limited by numberOfGames and
        // measured from the current time; these drive the request list built below.
        val mainEventIds = virtualEventRepository.findEventIds(
            requestValue.virtualGameType,
            requestValue.numberOfGames,
            currentTime
        )
        val request = createRequestList(requestValue, mainEventIds)
        // Sends every entry in one batch call, passing a fresh ArrayList copy of the list.
        val remoteResponse = virtualEventRepository.remoteDataSource.sendBatch(ArrayList(request))

        // On error this returns early, before the selection state below is cleared, so the
        // player's picks survive a failed send; on success a non-null returned ticket is saved
        // through TicketUseCase.
        when (remoteResponse) {
            is ErrorState -> return ErrorState(error = remoteResponse.error)
            is SuccessState<*> -> (remoteResponse.data as TicketModel?)?.let {
                (primaryService as TicketUseCase).saveTicket(it)
            }
        }
        // Clears every selection counter and id set after a successful send so the next selection
        // starts empty.
        val state = virtualEventRepository.state
        state.selectedCount = 0
        state.addedCount = 0
        state.selectedIds.clear()
        state.currentRound = 0
        state.currentIndex = 0
        state.totalCount = 0
        state.addedIds.clear()
        return SuccessState(data = Unit)
    }

    /**
     * Returns an empty list when mainEventIds is empty or when no event has games for the
     * template.
     */
    private fun createRequestList(
        requestValue: AddVirtualGameOnTicketValue,
        mainEventIds: List<Long>,
    ): MutableList<AddVirtualGameOnTicketRequest> {

        val request = ArrayList<AddVirtualGameOnTicketRequest>()
        // The player's picked values go out once for each coming event and each of its games of
        // the template. With 2 events of 3 games each, that is 6 entries.
        for (mainEventId in mainEventIds) {
            val projectionIds = (secondaryService as GameRepository).getGameIds(
                requestValue.templateId,
                mainEventId
            )
            for (projectionId in projectionIds) {
                request += AddVirtualGameOnTicketRequest(
                    requestValue.selectedValues,
                    mainEventId,
                    projectionId.toLong(),
                    requestValue.multiplier
                )
            }
        }
        return request
    }

    /**
     * Steps run in a fixed order: login check, optional refresh-only path, ticket and game lookup,
     * balance check, optimistic local save, remote submit, then either rollback or analytics and
     * refresh.
     */
    suspend fun submitTicket(requestValue: SubmitTicketValue): ResultState<*> {
        if (!(primaryService as AuthRepository).isLogged()) {
            return ErrorState(NotLoggedInError)
        }
        // In listen-only mode nothing is submitted; the ticket is only refreshed, with zero delay.
        if (requestValue.onlyListenChanges) {
            val value = CheckSubmitAuthorizationValue(delay = 0)
            return (auxiliary as CheckSubmitAuthorizationUseCase).refreshTicket(value.delay)
        }
        val ticketRepository = repository as TicketRepository
        // Both a missing current ticket and a ticket with no fetched games give
        // TicketNotFoundError.
        val ticket = ticketRepository.getCurrentTicket() ?: return ErrorState(TicketNotFoundError)
        val games = ticketRepository.fetchTicket(ticket.id)
        if (games.isEmpty()) {
            return ErrorState(TicketNotFoundError)
        }
        val wallet = requestValue.walletType
        val stake = ticket.payin
        // The stake is the ticket's payin, compared against the balance of the wallet chosen in
        // the request.
        if (hasInsufficientBalance(wallet, stake)) {
            return ErrorState(InsufficientBalanceError)
        }

        // The wallet type is turned into its name through WalletTypes.names; a type missing from
        // that map is sent as an empty string.
        val submitTicketRequest = SubmitTicketRequest(
            requestValue.acceptOddsChanges,
            false,
            false,
            requestValue.acceptBonusNotificationPayout,
            WalletTypes.names[requestValue.walletType].orEmpty(),
        )

        // The copy keeps the status fields from before the optimistic change so they can be put
        // back if the remote submit fails.
        val oldTicket = ticket.copy()
        ticket.apply {
            // The ticket is saved as MODIFIED/NEW with its constraint error message cleared before
            // the network call, so local observers see it as pending while the request runs.
            subStatus = "MODIFIED"
            status = "NEW"
            hasChangesInStatus = true
            violatedConstraints?.errorMessage = null
        }
        ticketRepository.saveTicket(ticket)
        NotificationSettings.lastNotifyTime = DateFormatter.now()
        val ticketRemoteResponse = ticketRepository.remoteDataSource.submitTicket(submitTicketRequest)
        // Rollback restores status, subStatus and violatedConstraints from the copy, but sets
        // hasChangesInStatus to false instead of restoring its old value, then saves the ticket
        // and resets the access limit.
        if (ticketRemoteResponse is ErrorState) {
            ticket.apply {
                subStatus = oldTicket.subStatus
                status = oldTicket.status
                hasChangesInStatus = false
                violatedConstraints = oldTicket.violatedConstraints
            }
            ticketRepository.saveTicket(ticket)
            (secondaryService as AppUseCases).resetAccessLimit()
            val error = ticketRemoteResponse.error
            var bonusNotificationConditionValidationFailed: BonusNotificationConditionValidationFailed? =
                null
            // The bonus error is chosen only when the error code matches, the payload has at most
            // one entry, and that entry's "key" is BONUS_NOTIFICATION_CONDITION_MAX_PAYOUT.
            // Example: a payload holding one map with that key becomes
            // BonusNotificationConditionValidationFailed, while a payload with two entries, or a
            // null one, falls through to the raw error.
            if (error is ApiError2 && error.errorResponse.errorCode == "BONUS_NOTIFICATION_CONDITION_VALIDATION_FAILED") {
                val size = error.errorResponse.payload?.size ?: 0
                if (size <= 1) {
                    val payloadList = error.errorResponse.payload
                    if (payloadList != null) {
                        val payloadAtIndex0 = payloadList.getOrNull(0) as HashMap<*, *>?
                        val key = payloadAtIndex0?.get("key") as String?
                        if (key == "BONUS_NOTIFICATION_CONDITION_MAX_PAYOUT") {
                            bonusNotificationConditionValidationFailed =
                                BonusNotificationConditionValidationFailed(error.errorResponse)
                        }
                    }
                }
            }
            if (bonusNotificationConditionValidationFailed != null) {
                return ErrorState(error = bonusNotificationConditionValidationFailed)
            }
            return ErrorState(error = error)
        } else {
            // The TicketCompleted event is logged only when the tracker holds a FirebaseAnalytics
            // instance; the number of games comes from the list fetched before submission.
            val stake = ticket.payin
            val currency = Strings.currency
            val numberOfGames = games.size
            val firebaseAnalytics: FirebaseAnalytics? = AnalyticsTracker.firebaseAnalytics
            if (firebaseAnalytics != null) {
                val bundle = Bundle()
                bundle.putDouble("amount_ticket", stake)
                bundle.putString("currency", currency)
                bundle.putString("number_of_games", numberOfGames.toString())
                firebaseAnalytics.logEvent("TicketCompleted", bundle)
            }
            // After a successful submit the refresh waits 500 instead of the zero used in
            // listen-only mode.
            val value = CheckSubmitAuthorizationValue(500)
            return (auxiliary as CheckSubmitAuthorizationUseCase).refreshTicket(value.delay)
        }
    }

    /**
     * Returns NotLoggedInError when no user is logged in, and plain success when limits are off in
     * the initial configuration.
     */
    suspend fun initSessionTimer(): ResultState<*> {
        if (!(auxiliary as ResourceHolder).authRepository.isLogged()) {
            return ErrorState(NotLoggedInError)
        }
        if (AppConfigHolder.initialConfiguration?.enableLimits == true) {
            var limitPayload: SetSessionDurationPayload? = null
            // The check is `!= false`, so a missing limit configuration or a null
            // sessionTimerLimit counts as enabled and still fetches the session duration.
            if ((repository as ConfigurationRepository).getLimitConfiguration()?.sessionTimerLimit != false) {
                val durationResponse = (accountService as AccountRepository).sessionLimits.fetchSessionDuration()
                if (durationResponse is ErrorState) {
                    return ErrorState(error = durationResponse.error)
                }
                // A fetch error has already returned above, so this response is a SuccessState
                // here.
                val data = (durationResponse as SuccessState).data
                limitPayload = data as SetSessionDurationPayload?
                if (limitPayload?.sessionDuration != null) {
                    // A stored duration starts the timer with that value.
                    val parameters = InitSessionTimerValue(limitPayload.sessionDuration)
                    (primaryService as DomainUseCases).initSessionTimer(parameters)
                } else {
                    // With no duration stored, the session duration is set to UNLIMITED_ACCESS
                    // instead of starting a timer.
                    val request = SetSessionDurationRequest("UNLIMITED_ACCESS")
                    (secondaryService as AppUseCases).setSessionDuration(request)
                }
                return SuccessState(data = Unit)
            } else {
                // The session timer is turned off in the limit configuration, so nothing is
                // fetched or started.
                return SuccessState<Unit>()
            }
        } else {
            return SuccessState(data = Unit)
        }
    }

    /**
     * Chooses the balance by wallet name: STANDARD or BONUS picks that balance, with a null
     * balance counting as 0.0; any other name compares against 0.0, so any positive stake counts
     * as insufficient. With no account loaded, the check returns false and submission goes ahead.
     */
    suspend fun hasInsufficientBalance(walletType: Int, stake: Double): Boolean {
        val walletName = WalletTypes.names[walletType] as String?
        val amount = (accountService as AccountRepository).getMyAccount()?.let {
            when (walletName) {
                "STANDARD" -> it.balances?.standardBalanceAmount ?: 0.0
                "BONUS" -> it.balances?.bonusBalanceAmount ?: 0.0
                else -> 0.0
            }
        } ?: return false
        // Strict comparison: stake 10.0 against a balance of 7.5 is insufficient, while a stake
        // equal to the balance passes.
        return stake > amount
    }
}
