/*
 * Pairs an integer group id with a string braraTroId; shouldNotifyForChanges is false unless set.
 */
package be.evvaria.meridianbet.core.usecase.model

data class RemoveBraraTroFromTicketValue(
    val braraTroGroupId: Int,
    val braraTroId: String,
    val shouldNotifyForChanges: Boolean = false
)
