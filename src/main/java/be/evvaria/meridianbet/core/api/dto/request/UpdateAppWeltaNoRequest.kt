/*
 * Data class holding a single non-null push notification token string.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdateAppWeltaNoRequest(val pushNotificationToken : String)
