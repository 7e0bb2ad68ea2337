/*
 * Marks a check-in as failed through the repository, but only for one specific flow name; any
 * other flow returns without a call.
 */
package app.checkin

import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue

class CheckInUpdateAction(
    private val checkInValue: CheckInUpdateValue,
    private val repository: CheckInUseCase,
) {
    suspend fun run() {
        when (checkInValue.flowName) {
            "meridianbet-br-kyc" -> {
                // The copy replaces only the check-in status before it is sent.
                val value =
                    checkInValue.copy(checkInStatus = "FAILED")
                repository.updateAccountCheckIn(value)
            }
            else -> {}
        }
    }
}
