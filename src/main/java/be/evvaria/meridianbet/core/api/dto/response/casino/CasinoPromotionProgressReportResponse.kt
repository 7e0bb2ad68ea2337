/*
 * Turns a report response holding a list of account casino promotion progress entries into a list
 * of CasinoPromotionProgressReportModel, one model per entry, in the same order. map reads only
 * its argument's payload, not the receiver's. It replaces each null field of an entry with a
 * neutral default before building the model.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import mapper.Mapper

class CasinoPromotionProgressReportResponse :
    Mapper<CasinoPromotionProgressReportResponse, List<CasinoPromotionProgressReportModel>> {
    val payload: ReportPayload = ReportPayload()

    /**
     * An empty progress list gives an empty result. A missing playerPromotionId becomes the string
     * "0", ids, counts and times become 0, and amounts become 0.0. participationReleasedFunds is
     * the only field copied without a default.
     */
    override fun map(value: CasinoPromotionProgressReportResponse): MutableList<CasinoPromotionProgressReportModel> {
        val list: MutableList<CasinoPromotionProgressReportModel> = mutableListOf()
        value.payload.accountCasinoPromotionProgresses.forEach {
            list.add(
                CasinoPromotionProgressReportModel(
                    playerPromotionId = it.playerPromotionId ?: "0",
                    accountId = it.accountId ?: 0,
                    promotionStatus = it.promotionStatus ?: "",
                    promotionState = it.promotionState ?: "",
                    promotionId = it.promotionId ?: 0,
                    promotionName = it.promotionName ?: "",
                    participationStartedTime = it.participationStartedTime ?: 0,
                    participationUntilTime = it.participationUntilTime ?: 0,
                    rolloverCount = it.rolloverCount ?: 0,
                    participationPercentageProgress = it.participationPercentageProgress ?: 0.0,
                    participationReleasedFunds = it.participationReleasedFunds,
                    bonusAmount = it.bonusAmount ?: 0.0,
                    currency = it.currency ?: CurrencyModel(),
                    playerInvestedAmount = it.playerInvestedAmount ?: 0.0
                )
            )
        }
        return list
    }
}
