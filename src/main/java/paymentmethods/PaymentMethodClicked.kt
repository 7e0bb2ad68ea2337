/*
 * Bank transfer result for a tapped payment method and its id.
 */
package paymentmethods

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

data class PaymentMethodClicked(val id: String, val paymentMethodUI: PaymentMethodUI):BankTransferResult()
