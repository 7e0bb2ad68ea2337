/*
 * Groups the inputs for starting the process; only the deposit response is optional and defaults
 * to null, while the other three values must be given.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.PaymentDepositReponseUI
import be.evvaria.meridianbet.core.room.model.PaymentModel

data class StartWelbeViaProcessValue(
    val paymentDepositReponseUI: PaymentDepositReponseUI? = null,
    val welbeViaValue: WelbeViaValue,
    val postPaymentValue: PostPaymentValue,
    val paymentModel: PaymentModel
)
