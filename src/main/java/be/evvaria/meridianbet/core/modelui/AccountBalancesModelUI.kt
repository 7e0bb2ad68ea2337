/*
 * Holds a player's balances by type, together with the currency code, and renders each one as
 * display text. Every public getter passes its amount to one private formatter. That formatter
 * hides the value behind a fixed mask only when the app configuration enables the balance
 * visibility eye and the caller also asks for hiding.
 */
package be.evvaria.meridianbet.core.modelui

import Logger2.AppConfigHolder
import app.config.MoneyFormatter

data class AccountBalancesModelUI(
    var currency: String = "",
    var standardBalanceAmount: Double = 0.0,
    var bonusBalanceAmount: Double = 0.0,
    var casinoPromoBalanceAmount: Double = 0.0,
    var reservedMoneyAmount: Double = 0.0,
) {
    private fun formatBalanceValue(
        isBalanceHidden: Boolean? = false,
        onlyValue: Boolean = false,
        value: Double
    ): String {
        // Both conditions must hold. With no initial configuration, or with the eye feature off,
        // amounts show even if isBalanceHidden is true. A null isBalanceHidden counts as not
        // hidden.
        var balanceHiddenFlag =
            (AppConfigHolder.initialConfiguration?.playerBalanceVisibilityEye == true && isBalanceHidden == true)
        return if (onlyValue) {
            if (!balanceHiddenFlag) {
                MoneyFormatter.formatAmount(value)
            } else {
                HIDDEN_BALANCE_VALUE
            }
        } else {
            if (!balanceHiddenFlag) {
                // The result is the formatted amount, one space, then the formatted currency. The
                // exact text of both parts comes from MoneyFormatter.
                MoneyFormatter.formatAmount(value).plus(" ").plus(MoneyFormatter.formatCurrency(currency))
            } else {
                HIDDEN_BALANCE_VALUE
            }
        }
    }

    fun getDisplayBalance(isBalanceHidden: Boolean? = false, onlyValue: Boolean = false): String {
        return formatBalanceValue(isBalanceHidden, onlyValue, standardBalanceAmount)
    }

    fun getDisplayBonusBalance(isBalanceHidden: Boolean? = false, onlyValue: Boolean = false): String {
        return formatBalanceValue(isBalanceHidden, onlyValue, bonusBalanceAmount)
    }

    fun getDisplayCasinoPromoBalance(isBalanceHidden: Boolean? = false, onlyValue: Boolean = false): String {
        return formatBalanceValue(isBalanceHidden, onlyValue, casinoPromoBalanceAmount)
    }

    fun getDisplayReservedBalance(isBalanceHidden: Boolean? = false, onlyValue: Boolean = false): String {
        return formatBalanceValue(isBalanceHidden, onlyValue, reservedMoneyAmount)
    }

    /**
     * This getter ignores configuration and the stored amounts, and always returns a dash.
     */
    fun getDisplaySportBalance(): String {
        return "-"
    }
    companion object {
        /**
         * The mask replaces amount and currency alike, so a hidden balance does not show the
         * currency either.
         */
        const val HIDDEN_BALANCE_VALUE: String = "******"
    }

}
