/*
 * Mutable holder for five marketing cloud settings, all null by default, with a check that every
 * setting is present.
 */
package be.evvaria.meridianbet.core.room.model

data class MarketingCloudPushNotificationConfig(
    var mcAppId: String? = null,
    var mcAccessToken: String? = null,
    var mcSenderId: String? = null,
    var mcServerUrl: String? = null,
    var mcMID: String? = null
) {
    /**
     * Returns true only if every field is non-null and non-empty, so an empty string counts as
     * missing and stops the check at once.
     */
    fun hasConfig(): Boolean {
        if (mcAppId.isNullOrEmpty()) return false
        if (mcAccessToken.isNullOrEmpty()) return false
        if (mcSenderId.isNullOrEmpty()) return false
        if (mcServerUrl.isNullOrEmpty()) return false
        if (mcMID.isNullOrEmpty()) return false
        return true
    }
}
