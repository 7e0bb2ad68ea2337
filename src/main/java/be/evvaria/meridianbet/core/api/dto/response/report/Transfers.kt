/*
 * Account transfer record as received. Each field may be null until mapToModel fills in defaults.
 */
package be.evvaria.meridianbet.core.api.dto.response.report

import be.evvaria.meridianbet.core.room.model.CurrencyModel

class Transfers(
    val transactionId: String?,
    val date: Long?,
    val transactionType: String?,
    val transactionSubtype: String?,
    val amount: Double?,
    val currency: CurrencyModel?,
    val balanceType: String?
)
