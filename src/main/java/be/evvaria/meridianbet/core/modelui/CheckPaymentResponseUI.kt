/*
 * Describes a payment check result, and only currencyModel has no default. As a plain class rather
 * than a data class, its instances compare by reference.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CurrencyModel

class CheckPaymentResponseUI(
    val errorCode: String = "",
    val errorMessages: List<String> = emptyList(),
    val errorMessage: String = "",
    val amount: Double = 0.0,
    val paymentId: String = "",
    val paymentState: String? = null,
    val currencyModel: CurrencyModel,
    val type: String? = null
)
