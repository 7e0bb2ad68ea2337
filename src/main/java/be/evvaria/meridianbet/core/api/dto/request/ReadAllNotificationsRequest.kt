/*
 * Wraps a list of notification id strings in a single value.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class ReadAllNotificationsRequest(
    val notificationIds: List<String>
)
