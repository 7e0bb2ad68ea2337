/*
 * Routes a callback value to PaymentInstructionFragment: kind 0 passes it to onMethodsLoaded, any
 * other kind to onError.
 */
package app.payments.ui

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

class PaymentInstructionHandler(private val owner: PaymentInstructionFragment, private val kind: Int) : Function1<Any?, Unit> {
    override operator fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                owner.onMethodsLoaded(any as PaymentMethodUI?)
            }
            else -> {
                owner.onError(any)
            }
        }
    }
}
