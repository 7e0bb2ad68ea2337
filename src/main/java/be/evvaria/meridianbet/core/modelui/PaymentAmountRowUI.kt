/*
 * Pairs an id with hint text for one payment amount row.
 */
package be.evvaria.meridianbet.core.modelui

data class PaymentAmountRowUI(
        val id: String,
        val hint: String)
