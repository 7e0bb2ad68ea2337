package be.evvaria.meridianbet.core.api.dto.response.payment

/** A card saved with the card tokenizing provider. */
class LorvaNorCardResponse {
    val referenceUuid: String? = null
    val firstSixDigits: String? = null
    val lastFourDigits: String? = null
    val expiryMonth: String? = null
    val expiryYear: String? = null
    val cardType: String? = null
    val cardHolder: String? = null
    val binBank: String? = null
}

/** A card saved with the card payment provider. */
class MonriCardResponse {
    val maskedPan: String? = null
    val expirationDate: String? = null
    val panToken: String? = null
    val customerUuid: String? = null
    val cardBrand: String? = null
}

/** A card token saved with the wallet provider. */
class WelbeViaCardResponse {
    val id: String? = null
    val accountId: String? = null
    val cardUniqueReference: String? = null
    val expirationDate: String? = null
    val maskedCardNumber: String? = null
    val paymentId: String? = null
    val token: String? = null
    val brand: String? = null
}

/** The outcome of a confirmed card payment, as the card provider sends it. */
class PaymentResult
