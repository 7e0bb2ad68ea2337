/*
 * Event carrying a notification id, its new and previous states, and optional flags.
 */
package app.notifications

data class ChangeNotificationState(
    val id: String,
    val builId: String?,
    val state: String,
    val oldState: String?,
    val overrideOtherBonuses: Boolean = false,
    val type: String? = null,
) : NotificationEvent()
