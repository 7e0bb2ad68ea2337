/*
 * Maps a response for a single casino promotion progress into one CasinoPromotionProgressModel.
 * map reads only the payload of the response it is given, never the receiver's. Each null payload
 * field gets a default: empty strings for text, 0 for ids and times, 0.0 for amounts and
 * percentages, and a fresh CurrencyModel for the currency.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import mapper.Mapper

class CasinoPromotionProgressResponse :
    Mapper<CasinoPromotionProgressResponse, CasinoPromotionProgressModel> {
    val errorCode: String = ""
    val payload: CasinoPromotionPayload = CasinoPromotionPayload()

    override fun map(value: CasinoPromotionProgressResponse): CasinoPromotionProgressModel {
        // Unlike the list report mapper, participationReleasedFunds here also defaults to 0.0. A
        // missing playerPromotionId becomes an empty string rather than "0".
        return CasinoPromotionProgressModel(
            playerPromotionId = value.payload.playerPromotionId ?: "",
            accountId = value.payload.accountId ?: 0,
            promotionStatus = value.payload.promotionStatus ?: "",
            promotionState = value.payload.promotionState ?: "",
            promotionId = value.payload.promotionId ?: 0,
            promotionName = value.payload.promotionName ?: "",
            participationStartedTime = value.payload.participationStartedTime ?: 0,
            participationUntilTime = value.payload.participationUntilTime ?: 0,
            rolloverCount = value.payload.rolloverCount ?: 0,
            participationPercentageProgress = value.payload.participationPercentageProgress ?: 0.0,
            participationReleasedFunds = value.payload.participationReleasedFunds ?: 0.0,
            bonusAmount = value.payload.bonusAmount ?: 0.0,
            currency = value.payload.currency ?: CurrencyModel(),
            playerInvestedAmount = value.payload.playerInvestedAmount ?: 0.0
        )
    }
}
