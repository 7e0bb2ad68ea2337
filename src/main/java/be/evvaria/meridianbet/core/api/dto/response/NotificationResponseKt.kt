/*
 * Converts notification payloads into NotificationModel rows. The list extension picks which
 * nested body to convert for each payload. BONUS and INFO types need their matching body, while
 * auto-bonus and casino-promotion bodies are used for any type and carry the payload type through.
 * Each converter replaces missing numbers with 0, strings with "" and currencies with an empty
 * CurrencyModel. It sets isPending when the raw status is in
 * NotificationStatusConstants.statusList.
 */
@file:JvmName("NotificationResponseKt")

package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import app.config3.NotificationStatusConstants

fun List<NotificationPayload>.mapToModel(): List<NotificationModel> {
    val temp = mutableListOf<NotificationModel>()
    // Each payload yields at most one model, and the checks run in order. A BONUS payload with a
    // null bonus body falls through to the auto-bonus and casino-promotion checks, and a payload
    // matching none is skipped.
    this.forEach {
        if (it.type == "BONUS" && it.bonusNotification != null) {
            temp.add(it.bonusNotification!!.mapToNotificationModel())
        } else if (it.type == "INFO" && it.infoNotification != null) {
            temp.add(it.infoNotification!!.mapToNotificationModel())
        } else if (it.autoBonusNotification != null) {
            temp.add(it.autoBonusNotification!!.mapToNotificationModel(it.type))
        } else if (it.casinoPromotionNotification != null) {
            temp.add(it.casinoPromotionNotification!!.mapToNotificationModel(it.type))
        }
    }
    // The result keeps input order; an empty input gives an empty list.
    return temp
}


/**
 * Null numbers default to 0, and a null currency defaults to an empty CurrencyModel. isPending is
 * checked against the raw status, before the "" default is applied.
 */
fun CasinoPromotionNotification.mapToNotificationModel(type: String): NotificationModel {
    return NotificationModel(
        id = this.id,
        casinoPromotionId = casinoPromotionId,
        accountId = accountId ?: 0,
        acceptDeadline = acceptDeadline ?: 0,
        expireDeadline = expireDeadline ?: 0,
        headline = this.headline ?: "",
        body = this.body ?: "",
        sentTime = sentTime ?: 0,
        amount = amount ?: 0.00,
        currency = currency ?: CurrencyModel(),
        companyId = companyId ?: 0,
        marketId = marketId ?: 0,
        betshopId = betshopId ?: 0,
        status = this.status ?: "",
        isPending =  NotificationStatusConstants.statusList.contains(status),
        type = type
    )
}

/**
 * Works like the casino promotion converter but adds definition, name and the bet-limit ranges,
 * which stay nullable. isPending reads the raw status, so a null status is tested as null.
 */
fun AutoBonusNotification.mapToNotificationModel(type: String): NotificationModel {
    return NotificationModel(
        id = id,
        definitionId = definitionId ?: "",
        name = name ?: "",
        accountId = accountId ?: 0,
        acceptDeadline = acceptDeadline ?: 0,
        expireDeadline = expireDeadline ?: 0,
        headline = headline ?: "",
        body = body ?: "",
        sentTime = sentTime ?: 0,
        amount = amount ?: 0.00,
        currency = currency ?: CurrencyModel(),
        companyId = companyId ?: 0,
        marketId = marketId ?: 0,
        betshopId = betshopId ?: 0,
        minPricePerItemFrom = minPricePerItemFrom,
        minPricePerItemTo = minPricePerItemTo,
        minNumberOfWinnerItemsFrom = minNumberOfWinnerItemsFrom,
        minNumberOfWinnerItemsTo = minNumberOfWinnerItemsTo,
        maxPayoutFrom = maxPayoutFrom,
        maxPayoutTo = maxPayoutTo,
        payinFrom = payinFrom,
        payinTo = payinTo,
        numberOfCombinationsFrom = numberOfCombinationsFrom,
        numberOfCombinationsTo = numberOfCombinationsTo,
        status = status ?: "",
        isPending =  NotificationStatusConstants.statusList.contains(status),
        type = type
    )
}

/**
 * Info notifications carry id lists instead of single company, market and betshop ids, have no
 * amount or currency, and always get type "INFO" whatever the payload type.
 */
fun InfoNotification.mapToNotificationModel(): NotificationModel {
    return NotificationModel(
        id = id,
        bulkId = bulkId,
        accountId = accountId ?: 0,
        expireDeadline = expireDeadline ?: 0,
        headline = headline ?: "",
        body = body ?: "",
        sentTime = sentTime ?: 0,
        companyIds = companyIds ?: emptyList(),
        marketIds = marketIds ?: emptyList(),
        betshopIds = betshopIds ?: emptyList(),
        scheduledTime = scheduledTime ?: 0,
        status = status ?: "",
        cancelTime = cancelTime ?: 0,
        isPending =  NotificationStatusConstants.statusList.contains(status),
        attachment = attachment ?: "",
        type = "INFO"
    )
}

/**
 * Works like the info converter but adds amount, currency, single ids and the nullable bet-limit
 * ranges; the type is fixed to "BONUS".
 */
fun BonusNotification.mapToNotificationModel(): NotificationModel {
    return NotificationModel(
        id = id,
        bulkId = bulkId,
        accountId = accountId ?: 0,
        acceptDeadline = acceptDeadline ?: 0,
        expireDeadline = expireDeadline ?: 0,
        headline = headline ?: "",
        body = body ?: "",
        sentTime = sentTime ?: 0,
        amount = amount ?: 0.00,
        currency = currency ?: CurrencyModel(),
        companyId = companyId ?: 0,
        marketId = marketId ?: 0,
        betshopId = betshopId ?: 0,
        scheduledTime = scheduledTime ?: 0,
        minPricePerItemFrom = minPricePerItemFrom,
        minPricePerItemTo = minPricePerItemTo,
        minNumberOfWinnerItemsFrom = minNumberOfWinnerItemsFrom,
        minNumberOfWinnerItemsTo = minNumberOfWinnerItemsTo,
        maxPayoutFrom = maxPayoutFrom,
        maxPayoutTo = maxPayoutTo,
        payinFrom = payinFrom,
        payinTo = payinTo,
        numberOfCombinationsFrom = numberOfCombinationsFrom,
        numberOfCombinationsTo = numberOfCombinationsTo,
        status = status ?: "",
        cancelTime = cancelTime ?: 0,
        isPending =  NotificationStatusConstants.statusList.contains(status),
        type = "BONUS"
    )
}
