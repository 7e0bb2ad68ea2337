/*
 * Pairs a string id with a PaymentMethodUI; neither field may be null.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

data class DeleteVivaSecureCardValue(
    val id: String,
    val paymentMethodUI: PaymentMethodUI,
)
