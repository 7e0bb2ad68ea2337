/*
 * Extension functions that turn the nested parts of a payment method reply into room model objects
 * for PaymentMethodsResponse. Input parameters go through one private converter and are then
 * filtered by payment type, so the deposit and withdraw lists come from the same source list.
 * Instructions, amount ranges and betshop infos are copied field by field. Null strings and
 * booleans become empty strings or false, while some fields pass through unchanged. The JvmName
 * annotation fixes the class name that Java callers see.
 */
@file:JvmName("PaymentMethodsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel
import be.evvaria.meridianbet.core.room.model.InstructionsModel
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters
import be.evvaria.meridianbet.core.room.model.PaymentParamTranslation
import be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel

/**
 * Only these two exact strings map to a type constant. Any other text, including null or a change
 * in case, gives null.
 */
fun String?.detectBankTransfer(): String? =
    when (this) {
        "banktransfer-balkan" -> {
            "BANK_TRANSFER_BALKAN"
        }

        "banktransfer-eu" -> {
            "BANK_TRANSFER_EU"
        }

        else -> {
            null
        }
    }

/**
 * Each typeTranslations entry becomes one PaymentParamTranslation. values and regexValidation keep
 * their nulls.
 */
private fun PaymentInputParams.mapToInputParams(): PaymentInputParameters =
    PaymentInputParameters(
        type = type ?: "",
        valueType = valueType ?: "",
        paymentType = paymentType ?: "",
        values = values,
        required = required ?: false,
        regexValidation = regexValidation,
        typeTranslation = typeTranslations.map { (key, value) ->
            PaymentParamTranslation(
                key = key,
                value = value
            )
        })

internal fun List<PaymentInputParams>.mapToDepositParameters(): List<PaymentInputParameters> {
    if (this.isEmpty()) {
        return listOf()
    }
    // Filtering runs after conversion, so a null paymentType becomes "" and that parameter ends up
    // in neither list.
    return this.map {
        it.mapToInputParams()
    }.filter {
        it.paymentType == "DEPOSIT"
    }
}

internal fun List<PaymentInputParams>.mapToWithdrawParameters(): List<PaymentInputParameters> {
    if (this.isEmpty()) {
        return listOf()
    }
    // Matching is exact, so "withdraw" in lower case or "WITHDRAWAL" is dropped from the result.
    return this.map {
        it.mapToInputParams()
    }.filter {
        it.paymentType == "WITHDRAW"
    }
}

internal fun List<PaymentInstructions>.mapToInstructions(): List<InstructionsModel> {
    return this.map {
        InstructionsModel(
            language = it.language ?: "",
            paymentType = it.paymentType ?: "",
            paymentMethodInstruction = it.paymentMethodInstruction ?: ""
        )
    }
}

fun DepositAmountRange.mapToModel(): DepositAmountRangeModel {

    // A missing steps list becomes empty, while min and max pass through as given.
    return DepositAmountRangeModel(
        min = min, max = max, steps = steps ?: listOf()
    )
}

internal fun RetailBetshopPaymentInfo.mapToModel(): RetailBetshopPaymentInfoModel {

    return RetailBetshopPaymentInfoModel(
        betshopId = this.betshopId,
        companyId = this.companyId,
        marketId = this.marketId,
        displayName = this.displayName,
        street = this.street,
        phone = this.phone,
        fax = this.fax,
        city = this.city,
        currency = this.currency,
        paymentType = this.paymentType,
        min = this.min
    )
}
