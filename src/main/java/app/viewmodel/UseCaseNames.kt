package app.viewmodel

import app.account.SuspendUseCases
import app.account.usecase.AccountAnalyticsUpdater
import app.account.usecase.RegistrationActivation
import be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import be.evvaria.meridianbet.core.usecase.model.ResetPasswordValue
import app.account.helpers.AccountInteractor
import app.account.helpers.LimitRepositoryActions
import app.cashout.RefreshCashOutUseCase
import app.menu.MenuItemUseCase
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue
import app.ticketsystem.SystemTicketBuilder
import app.validation.VirtualEventSyncUseCase
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.RefreshCashOutValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import signin.LoginUseCase
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import be.evvaria.meridianbet.core.usecase.model.PlaySystemTicketValue

// Use cases' members under the names the view models' jobs call them.
suspend fun SystemTicketBuilder.saveSystemInSystem(value: PlaySystemInSystemValue) = updateSystemInSystemTicket(value)

suspend fun SystemTicketBuilder.saveTicket(value: PlaySystemTicketValue) = updateSystemTicket(value)

/** The cash-out refresh of a ticket, called with its request value. */
suspend fun RefreshCashOutUseCase.refreshCashOut(value: RefreshCashOutValue) = invoke(value)

// LimitRepositoryActions runs the work of its kind in invokeSuspend; the view models' jobs call that
// run under these names.
suspend fun LimitRepositoryActions.fetch() = invokeSuspend()

suspend fun LimitRepositoryActions.fetchInfo() = invokeSuspend()

suspend fun LimitRepositoryActions.load() = invokeSuspend()

suspend fun LimitRepositoryActions.refreshFeed() = invokeSuspend()

/** SuspendUseCases runs the work of its kind (e.g. marking all notifications read) in run(). */
suspend fun SuspendUseCases.fetch() = run()

/** The password sign-in (validation, remote sign-in, stored credentials) the view models call signIn. */
suspend fun LoginUseCase.signIn(value: SignInValue) = login(value)

/** AccountInteractor runs the request of its mode in performRequest; the bet view model's trigger calls it placeBet. */
suspend fun AccountInteractor.placeBet() = performRequest()

/** The ticket details' periodic reload: the report of the ticket is fetched and saved until it is settled. */
suspend fun ticketRefreshCoroutine(viewModel: CasinoViewModel2, model: FetchAndSaveTicketReportByIdModel) {
    viewModel.repository.isBusy = true
    viewModel.fetchTicketReportUseCase(model)
    viewModel.repository.isBusy = false
}

/** The lobby's banner refresh syncs the virtual events of the use case's feed (Lucky6 for the banner). */
suspend fun VirtualEventSyncUseCase.fetchLuckyVirtualEventId() = sync()

/** The same sync under the name the lucky-six event job calls. */
suspend fun VirtualEventSyncUseCase.fetch() = sync()

// The account activation and password use cases under the names the main view model's jobs call.
suspend fun RegistrationActivation.activateSms(request: SmsActivationRequest) = activateBySms(request)

/** A new activation code is asked for with the same SMS activation request (an empty code). */
suspend fun RegistrationActivation.activate(request: SmsActivationRequest) = activateBySms(request)

suspend fun RegistrationActivation.activateEmail(request: EmailActivationRequest) = activateByEmail(request)

suspend fun SuspendUseCases.submit(value: ResetPasswordValue) = resetPassword(value)

/** The account is fetched again (and the analytics user id with it). */
suspend fun AccountAnalyticsUpdater.fetch() = updateAnalyticsUserId()

/** The left menu's item selection (the stored selected item), as LoadSelectedItemContinuation calls it. */
suspend fun MenuItemUseCase.selectItem(value: GetSelectedItemValue) = getSelectedItem(value)
