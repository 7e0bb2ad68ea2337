/*
 * Immutable value grouping a notification id, optional bulk id, action, prior status,
 * bonus-override flag and optional type.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ChangeNotificationStateValue(
    val notificationId: String,
    val bulkId: String?,
    val action: String,
    val oldStatus: String,
    val overrideOtherBonuses: Boolean,
    val type: String?
)
