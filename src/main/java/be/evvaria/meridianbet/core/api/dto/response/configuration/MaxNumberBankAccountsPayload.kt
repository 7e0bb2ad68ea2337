/*
 * Holds bank-account limits, defaulting to false and zero when not supplied.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

class MaxNumberBankAccountsPayload {
    val enableDeletionOfSavedBankAccounts: Boolean? = false
    val maxNumberOfBankAccounts: Int? = 0
}
