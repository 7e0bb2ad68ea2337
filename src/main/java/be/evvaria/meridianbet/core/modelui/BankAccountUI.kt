/*
 * Display data for one bank account: identifiers, optional name and IBAN, status flags and sort
 * position.
 */
package be.evvaria.meridianbet.core.modelui

data class BankAccountUI(
    val bankAccountNumber: String,
    val bankAccountId: Long,
    val bankId: Long,
    val bankAccountName: String?,
    val iban: String?,
    val primary: Boolean,
    val verified: Boolean,
    val orderIndex: Int
)
