/*
 * Holds every field needed to build a payment result message. isForPushNotification records
 * whether the value came from a push payload or from a payment check response.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.CurrencyModel

class GeneratePaymentMessageValue(
    val isError:Boolean,
    val isForPushNotification: Boolean,
    val errorCode: String = "",
    val errorMessages: List<String> = emptyList(),
    val errorMessage: String = "",
    val amount: Double = 0.0,
    val paymentId: String = "",
    val paymentState: String? = null,
    val currencyModel: CurrencyModel,
    val type: String? = null,
    val paymentType:String? = null
)
