/*
 * Converts a list of LorvaNor card responses into UI cards.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import mapper.Mapper

class LorvaNorCardsResponse : ArrayList<LorvaNorCardResponse>(),
    Mapper<LorvaNorCardsResponse, List<LorvaNorCardUI>> {
    override fun map(value: LorvaNorCardsResponse): List<LorvaNorCardUI> {
        // The lambda call resolves to the standard Iterable.map on this list, so the result comes
        // from the receiver's elements, not from value.
        return map { it.mapToUI() }
    }
}

/**
 * Every null field becomes an empty string.
 */
fun LorvaNorCardResponse.mapToUI() = LorvaNorCardUI(
    referenceUuid = referenceUuid ?: "",
    firstSixDigits = firstSixDigits ?: "",
    lastFourDigits = lastFourDigits ?: "",
    expiryMonth = expiryMonth ?: "",
    expiryYear = expiryYear ?: "",
    cardType = cardType ?: "",
    cardHolder = cardHolder ?: "",
    binBank = binBank ?: ""
)
