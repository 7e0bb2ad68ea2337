/*
 * Describes one payment parameter for the UI; only its name, type and order number have defaults,
 * and callers must pass the rest.
 */
package be.evvaria.meridianbet.core.modelui

data class PaymentParamUI(
    var parameterName: String? = null,
    var type: String? = null,
    var translation: String,
    var isRequired: Boolean,
    var orderNumber: Int = 0,
    var shouldBeDisabled: Boolean,
    var paymentMethodId: Long,
    var accountNumber: String,
    var userAccount: String?
)
