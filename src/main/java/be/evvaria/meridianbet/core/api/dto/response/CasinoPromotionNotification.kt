/*
 * Holds a casino promotion notification: the ids it relates to, an amount with its currency,
 * headline and body text, type and status, and sent, accept and expire times as Long values. Every
 * field except id is nullable and has no public setter.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.CurrencyModel

class CasinoPromotionNotification {
    val id: String = ""
    var betshopId: Int? = null
        private set
    var casinoPromotionId: Int? = null
        private set
    var companyId: Int? = null
        private set
    var marketId: Int? = null
        private set
    var amount: Double? = null
        private set
    var sentTime: Long? = null
        private set
    var acceptDeadline: Long? = null
        private set
    var expireDeadline: Long? = null
        private set
    var accountId: Int? = null
        private set
    var headline: String? = null
        private set
    var body: String? = null
        private set
    var type: String? = null
        private set
    var status: String? = null
        private set
    var currency: CurrencyModel? = null
        private set
}
