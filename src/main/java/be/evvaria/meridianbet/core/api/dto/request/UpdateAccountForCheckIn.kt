/*
 * Data class whose check-in status, app id, hash, account id and success time are all nullable.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdateAccountForCheckIn(
    val checkInStatus: String?,
    val checkInAppId: String?,
    val checkInHash: String?,
    val accountId : Long?,
    val checkInSuccessTime: Long?)
