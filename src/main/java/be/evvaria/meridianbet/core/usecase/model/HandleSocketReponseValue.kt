/*
 * Holds a socket event name together with its data as a string.
 */
package be.evvaria.meridianbet.core.usecase.model

data class HandleSocketReponseValue(
        val event: String,
        val data: String
)
