package app.selections

import app.errors2.ApiError2
import app.errors2.BonusNotificationConditionValidationFailed
import app.errors2.PaymentError

// What SelectionsFragment's submit reads of the error TicketViewModel2.submitTicket hands it.

/** The max-payout condition of the ticket's bonus notification was broken (TicketUseCases.submitTicket). */
val PaymentError.isMaxAmountError: Boolean get() = this is BonusNotificationConditionValidationFailed

/** The server's messages of an API error; null for any other error. */
val PaymentError.errorMessage: String? get() = (this as? ApiError2)?.errorResponse?.message
