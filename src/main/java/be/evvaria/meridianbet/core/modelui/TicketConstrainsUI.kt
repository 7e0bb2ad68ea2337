/*
 * Models the ticket states that block or change submission as a closed set of types. Each type
 * carries a nullable message, so callers must handle a missing text. Because the class is sealed,
 * a `when` over it can be exhaustive without an else branch.
 */
package be.evvaria.meridianbet.core.modelui

sealed class TicketConstrainsUI {

    data class ConstrainsWaitingAuthorizationUI(val message: String?) : TicketConstrainsUI()

    /**
     * Only this case and the authorization case also carry a type string next to the message.
     */
    data class TicketHasChangesUI(
        val type: String,
        val message: String?
    ) : TicketConstrainsUI()

    data class AuthorizationWaitForAcceptOrDeclineUI(val type: String, val message: String?) : TicketConstrainsUI()

    data class TicketBonusHasChangesUI(val message: String?) : TicketConstrainsUI()

    data class TicketRejected(val message: String?) : TicketConstrainsUI()

    data class TicketBonusResubmitRequired(val message: String?) : TicketConstrainsUI()

    data class WaitingTicketUI(val message: String?) : TicketConstrainsUI()

}
