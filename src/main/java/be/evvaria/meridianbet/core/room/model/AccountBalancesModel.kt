/*
 * Holds four balance amounts, each defaulting to zero, with a currency whose fields Room stores as
 * columns prefixed currency_.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded

data class AccountBalancesModel(
    @Embedded(prefix = "currency_")
    var currency: CurrencyModel = CurrencyModel(),
    var standardBalanceAmount: Double = 0.0,
    var bonusBalanceAmount: Double = 0.0,
    var casinoPromoBalanceAmount: Double = 0.0,
    var reservedMoneyAmount: Double = 0.0,
)
