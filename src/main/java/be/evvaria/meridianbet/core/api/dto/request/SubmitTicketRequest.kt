/*
 * Holds the options sent with a ticket submission; all flags default to false and walletType
 * defaults to empty.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class SubmitTicketRequest(
        val acceptQuotaChanges: Boolean = false,
        val removeNonActive: Boolean = false,
        val directAuthorizationRequest: Boolean = false,
        val acceptBonusNotificationPayout: Boolean = false,
        val walletType: String = ""
)
