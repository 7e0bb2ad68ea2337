/*
 * Plain class of bank account fields; the nullable ones default to zero or empty, and primary
 * defaults to false.
 */
package be.evvaria.meridianbet.core.api.dto.request

class UpdateBankAccountRequest(
    val bankId: Long? = 0,
    val bankAccountName: String? = "",
    val bankAccountNumber: String? = "",
    val iban: String? = "",
    val primary: Boolean = false
)
