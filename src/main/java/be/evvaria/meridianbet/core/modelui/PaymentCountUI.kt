/*
 * Records a payment id with a success flag, defaulting to empty and false.
 */
package be.evvaria.meridianbet.core.modelui

data class PaymentCountUI(
        var id: String = "",
        var isSuccess: Boolean = false)
