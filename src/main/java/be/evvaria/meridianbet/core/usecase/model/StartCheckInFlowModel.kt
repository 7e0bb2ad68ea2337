/*
 * Parameters for a check-in flow, with a listener that can be replaced and defaults to doing
 * nothing.
 */
package be.evvaria.meridianbet.core.usecase.model

import checkin.event.CheckInGetIdEvent

data class StartCheckInFlowModel(
    val flowName: String,
    val accountId: String,
    var listener: (CheckInGetIdEvent) -> Unit = {}
)
