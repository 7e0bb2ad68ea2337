package app.donation

import app.config.StringResolver
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.errors2.NotLoggedInError
import be.evvaria.meridianbet.core.modelui.SendDonationUI

/**
 * The donate button's amount check (DonationViewModel.configureDonate) as the donation dialog
 * reads it: fromBlock is the check's outcome.
 */
class DonationStatus(val fromBlock: ResultState<*>)

/**
 * The text shown for a failed donation step, null when it succeeded: without a stored account the
 * player is asked to sign in again, any other failure reports the donation as not made.
 */
fun ResultState<*>.errorMessage(): String? = when ((this as? ErrorState)?.error) {
    null -> null
    NotLoggedInError -> StringResolver.resolve("please_login_again")
    else -> StringResolver.resolve("label_donation_not_successfully_realized")
}

/** The answer of a donation: the server's message on success, the error's text on failure. */
val ResultState<*>.bankResponseMessage: String?
    get() = ((this as? SuccessState<*>)?.data as? SendDonationUI)?.message ?: errorMessage()
