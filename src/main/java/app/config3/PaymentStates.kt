package app.config3

/**
 * Payment states that end a payment without success.
 */
object PaymentStates {
    val errorStates = listOf("FAILED", "CANCELLED", "DECLINED", "ERROR")
}
