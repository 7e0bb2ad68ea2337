/*
 * Holds a limit's time period, currency, type and value; every field defaults to empty or zero.
 */
package be.evvaria.meridianbet.core.api.dto.request

import be.evvaria.meridianbet.core.room.model.CurrencyModel

data class SetTransactionLimitRequest(
        val timePeriod: String = "",
        val currency: CurrencyModel = CurrencyModel(),
        val limitType: String = "",
        val value: Double = 0.0
)
