/*
 * Converts the object-currency request into the string-currency form and builds parameter
 * requests, with a fixed JVM class name for Java callers.
 */
@file:JvmName("PaymentDepositWithdrawV2RequestKt")

package be.evvaria.meridianbet.core.api.dto.request

/**
 * Copies each field across but keeps only the currency's alphabetic code, and the V1 request
 * shares the same parameter list instance.
 */
fun PaymentDepositWithdrawV2Request.mapToV1(): PaymentDepositWithdrawV1Request {
    return PaymentDepositWithdrawV1Request(
        paymentProviderId = paymentProviderId,
        paymentAccountId = paymentAccountId,
        paymentMethodId = paymentMethodId,
        amount = amount,
        currency = currency.alphabeticCode,
        language = language,
        paymentInputParameters = paymentInputParameters
    )
}

/**
 * Copies type and value, in that order, into a new request.
 */
fun InputParameters.toRequest(): InputParametersRequest {
    return InputParametersRequest(type, value)
}
