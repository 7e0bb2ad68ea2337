package mapper

import app.mapper.ModelMappers
import be.evvaria.meridianbet.core.modelui.PaymentClientParamsUI

/** The payment provider's client parameters, read from the raw map the server sends. */
fun HashMap<String, Any>.toPaymentClientParamsUI(): PaymentClientParamsUI =
    ModelMappers.toPaymentClientParamsUI(HashMap<String, Any?>(this))
