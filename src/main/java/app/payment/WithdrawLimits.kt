package app.payment

/**
 * The withdraw dialog's limits of the chosen method for the typed amount: its withdrawal range
 * (0.0 where the method sets none) and whether the amount passes the method's amount check.
 */
data class WithdrawLimitUI(val minimumAmount: Double, val maximumAmount: Double, val valid: Boolean?)

/** The balance the withdraw dialog offers: the player's standard balance. */
data class WithdrawBalanceUI(val balance: Double)

/** What the withdraw dialog's "withdraw all" button takes: the amount the player can withdraw. */
data class WithdrawAmountUI(val amount: Double)
