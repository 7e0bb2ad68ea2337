/*
 * Carries an account's standard, bonus, casino-promotion and reserved amounts and their currency;
 * the amounts start at zero and the promotion id at null.
 */
package be.evvaria.meridianbet.core.api.dto.response

class AccountBalancesPayload {
    var activeCasinoPromotionId: Int? = null
        private set
    var bonusBalanceAmount: Double = 0.0
    var casinoPromoBalanceAmount: Double = 0.0
    var reservedMoneyAmount: Double = 0.0
    var standardBalanceAmount: Double = 0.0
    var currency: CurrencyResponse = CurrencyResponse()
}
