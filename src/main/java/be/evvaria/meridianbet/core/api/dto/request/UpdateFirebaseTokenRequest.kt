/*
 * Data class with one non-null push notification token, compared by value.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdateFirebaseTokenRequest(val pushNotificationToken: String)
