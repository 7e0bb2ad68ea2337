/*
 * Converts one card token response into its UI card model.
 */
@file:JvmName("WelbeViaCardsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.payment

import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI

fun WelbeViaCardResponse.mapToUI(): WelbeViaCardUI {
    // Every absent field becomes an empty string, so a card with no token still maps, with its
    // token left empty.
    return WelbeViaCardUI(
        id = id ?: "",
        accountId = accountId ?: "",
        cardUniqueReference = cardUniqueReference ?: "",
        expirationDate = expirationDate ?: "",
        maskedCardNumber = maskedCardNumber ?: "",
        paymentId = paymentId ?: "",
        token = token ?: "",
        brand = brand ?: "",
    )
}
