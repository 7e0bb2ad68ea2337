/*
 * Holds bank account details; every field has a default, with ids zero, strings empty and primary
 * false, so it can be built with no arguments.
 */
package be.evvaria.meridianbet.core.api.dto.request

/**
 * Unlike the other requests this is a plain class, so it gets no generated equals, hashCode or
 * copy.
 */
class CreateBankAccountRequest(
    val bankAccountId: Long? = 0,
    val bankId: Long? = 0L,
    val bankAccountName: String? = "",
    val bankAccountNumber: String? = "",
    val iban: String? = "",
    val primary: Boolean = false
)
