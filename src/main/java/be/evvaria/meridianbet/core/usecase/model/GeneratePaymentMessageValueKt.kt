/*
 * Builds GeneratePaymentMessageValue from two sources. A string map from a push notification
 * becomes a value with isForPushNotification true. A CheckPaymentResponseUI becomes a value with
 * the flag false. The map path builds its currency from the configured Strings.currencyCode. The
 * response path copies its fields and currency unchanged and adds the caller's paymentType.
 */
@file:JvmName("GeneratePaymentMessageValueKt")

package be.evvaria.meridianbet.core.usecase.model

import config.Strings

import be.evvaria.meridianbet.common.util.convertToDouble
import be.evvaria.meridianbet.core.modelui.CheckPaymentResponseUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel

import java.util.Locale

/**
 * Missing keys become empty strings, so paymentState and type are never null here, unlike their
 * defaults. errorMessages stays empty and paymentType stays null.
 */
fun Map<String, String?>.mapGeneratePaymentValue(isError:Boolean):GeneratePaymentMessageValue{
    val errorCode = this["errorCode"]?: ""
    val errorMessage = this["errorMessage"]?:""
    val errorMessages = listOf<String>()
    val amount = (this["amount"] ?: "").convertToDouble()
    val paymentId = this["paymentId"]?:""
    val paymentState = this["paymentState"]?:""
    val currencyCode = Strings.currencyCode
    // Euro is shown as its symbol, any other currency by its code as configured
    val symbol = if ("EUR" == currencyCode.uppercase(Locale.ROOT)) "€" else currencyCode
    // The id and the numeric field are zero; only the symbol carries information.
    val currency = CurrencyModel(0, symbol, 0.0)
    val type = this["type"]?:""
    return GeneratePaymentMessageValue(
        isError = isError,
        isForPushNotification = true,
        errorCode = errorCode,
        errorMessage = errorMessage,
        errorMessages = errorMessages,
        amount = amount,
        paymentId = paymentId,
        paymentState = paymentState,
        currencyModel = currency,
        type = type
    )
}


fun CheckPaymentResponseUI.mapToGeneratePaymentValue(isError:Boolean , paymentType:String):GeneratePaymentMessageValue {
    return GeneratePaymentMessageValue(
        isError = isError,
        isForPushNotification = false,
        errorCode = this.errorCode,
        errorMessage = this.errorMessage,
        errorMessages = this.errorMessages,
        amount = this.amount,
        paymentId = this.paymentId,
        paymentState = this.paymentState,
        currencyModel = this.currencyModel,
        type = this.type,
        paymentType = paymentType
    )
}
