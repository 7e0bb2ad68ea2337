/*
 * Describes one bank account as the server sends it; every field is nullable, and the mappers
 * supply defaults.
 */
package be.evvaria.meridianbet.core.api.dto.response.bank

class BankAccountItemPayload {
    val bankAccountId: Long? = 0L
    val bankId: Long? = bankAccountId
    val bankAccountName: String? = null
    val bankAccountNumber: String? = ""
    val iban: String? = null
    val primary: Boolean? = false
    val verified: Boolean? = primary
}
