/*
 * Holds the error code of a password-change result, which may be null.
 */
package be.evvaria.meridianbet.core.modelui

data class ChangePasswordResponseUI(
    val errorCode: String?
)
