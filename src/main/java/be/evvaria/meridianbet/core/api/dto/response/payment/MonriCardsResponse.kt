/*
 * Converts a list of Monri card responses into MonriCardUI values, one per element.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import be.evvaria.meridianbet.core.modelui.MonriCardUI
import mapper.Mapper

class MonriCardsResponse : ArrayList<MonriCardResponse>(), Mapper<MonriCardsResponse, List<MonriCardUI>> {
    override fun map(value: MonriCardsResponse): List<MonriCardUI> {
        // Resolves to Iterable.map on this list, so the receiver's cards are converted and value
        // is not read.
        return map { it.mapToUI() }
    }
}

/**
 * cardBrand fills cardType, and nulls become empty strings.
 */
fun MonriCardResponse.mapToUI(): MonriCardUI {
    return MonriCardUI(
        maskedPan = maskedPan ?: "",
        expirationDate = expirationDate ?: "",
        panToken = panToken ?: "",
        customerUuid = customerUuid ?: "",
        cardType = cardBrand ?: ""
    )
}
