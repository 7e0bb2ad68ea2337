package app.payment

import app.config3.PaymentStates

/**
 * The payment states that end a withdrawal without success.
 */
object WithdrawStates {
    val states: List<String> get() = PaymentStates.errorStates
}
