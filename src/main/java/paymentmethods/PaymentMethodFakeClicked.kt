/*
 * Bank transfer result for a payment method tap, with id and item.
 */
package paymentmethods

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

data class PaymentMethodFakeClicked(val id: String, val paymentMethodUI: PaymentMethodUI):BankTransferResult()
