package app.viewmodel

import android.util.Patterns
import app.errors2.ChangeEmailErrorValidation
import app.errors2.ForbiddenDomainError
import app.errors2.InvalidEmailError
import app.errors2.RequiredError
import app.errors2.ValidationErrors
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.util.postResult
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the transaction limits of the limits form; the result reaches successLiveData. */
class SaveLimitFormTask(
    private val viewModel: LimitViewModel,
    private val form: List<LimitTransactionDataUI>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        postResult(viewModel.timeRepository.syncLimits(form), viewModel.successLiveData)
    }
}

/** Saves the limits of the mandatory limits dialog, the same way as the limits form. */
class SaveLimitsTask(
    private val viewModel: LimitViewModel,
    private val form: List<LimitTransactionDataUI>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SaveLimitFormTask(viewModel, form, null)(scope)
    }
}

/** Puts a recommended selection on the ticket. */
class TicketSelectionTask(
    private val selectionId: String,
    private val viewModel: TicketViewModel2,
    private val couponId: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AddSelection(selectionId, viewModel, couponId)()
    }
}

/** Checks and stores the player's default payin. */
class UpdateSettingsCoroutine(private val viewModel: MainViewModel, private val amount: Double) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UpdateAccountJob(viewModel, hashMapOf("defaultPayin" to amount)).run()
    }
}

/**
 * Checks the new email and its repetition before the change is sent: both are required, the new
 * one must be an email address and the repetition must match it. The outcome reaches
 * playerResult, whose success sends the change.
 */
class ValidateResetEmailCoroutine(
    private val viewModel: MainViewModel,
    private val first: Any?,
    private val second: Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val email = first?.toString().orEmpty().trim()
        val repeated = second?.toString().orEmpty().trim()
        val errors = ArrayList<ChangeEmailErrorValidation>()
        when {
            email.isEmpty() -> errors.add(ChangeEmailErrorValidation("NEW_EMAIL", RequiredError))
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> errors.add(ChangeEmailErrorValidation("NEW_EMAIL", InvalidEmailError))
        }
        when {
            repeated.isEmpty() -> errors.add(ChangeEmailErrorValidation("REPEAT_NEW_EMAIL", RequiredError))
            repeated != email -> errors.add(ChangeEmailErrorValidation("REPEAT_NEW_EMAIL", ForbiddenDomainError))
        }
        val result = if (errors.isEmpty()) SuccessState(email) else ErrorState(ValidationErrors(errors))
        postResult(result, viewModel.playerResult)
    }
}

/** Fetches a ticket by the code the player typed, for the early payout screen. */
class FetchTicketContinuation(
    private val viewModel: TicketViewModel2,
    private val ticketId: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FetchTicketReportCoroutine(viewModel, ticketId).run()
    }
}
