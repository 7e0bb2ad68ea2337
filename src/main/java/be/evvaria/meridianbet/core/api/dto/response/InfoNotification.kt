/*
 * Holds one notification as deserialized: the account, betshop, company and market ids it targets,
 * its headline, body and attachment, its status, and its scheduled, sent, cancel and expiry times.
 * Every field except id is nullable with a private setter.
 */
package be.evvaria.meridianbet.core.api.dto.response

class InfoNotification{
    /**
     * id is a val that starts as an empty string.
     */
    val id: String = ""
    var accountId: Int? = null
        private set
    var attachment: String? = null
        private set
    var betshopIds: List<Int>? = null
        private set
    var body: String? = null
        private set
    var bulkId: String? = null
        private set
    var cancelTime: Long? = null
        private set
    var companyIds: List<Int>? = null
        private set
    var expireDeadline: Long? = null
        private set
    var headline: String? = null
        private set
    var marketIds: List<Int>? = null
        private set
    var scheduledTime: Long? = null
        private set
    var sentTime: Long? = null
        private set
    var status: String? = null
        private set
}
