package be.evvaria.meridianbet.core.api.dto.response.bank

/** The bank account just saved. */
class CreateBankAccountItemPayload {
    val bankAccountNumber: String? = null
    val bankAccountId: Long? = null
    val bankId: Long? = null
    val bankAccountName: String? = null
    val iban: String? = null
    val primary: Boolean? = null
    val verified: Boolean? = null
}
