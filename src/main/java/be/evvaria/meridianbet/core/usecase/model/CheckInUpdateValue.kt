/*
 * Bundles the required check-in status, account id, event and flow name with optional fields that
 * default to null.
 */
package be.evvaria.meridianbet.core.usecase.model

import checkin.event.CheckInGetIdEvent

data class CheckInUpdateValue(
    val checkInStatus: String,
    val accountId: Long,
    var event: CheckInGetIdEvent,
    val flowName: String,
    val personalId: String? = null,
    val appId: String? = null,
    val createTime: Long? = null,
    val currentCheckInStatus: String? = null,
    val firstNameLastNameBDay: String? = null
)
