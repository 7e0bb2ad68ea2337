/*
 * Mutable input whose ids default to 0, number to empty, name and iban to null, and primary to
 * false.
 */
package be.evvaria.meridianbet.core.usecase.model

data class CreateBankAccountValue(
    var bankAccountId: Long? = 0L,
    var bankId: Long? = 0L,
    var bankAccountName: String? = null,
    var bankAccountNumber: String? = "",
    var iban: String? = null,
    var primary: Boolean = false
)
