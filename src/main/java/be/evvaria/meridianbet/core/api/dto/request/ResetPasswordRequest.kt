/*
 * Groups the reset code, account id, and the new password entered twice.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class ResetPasswordRequest(
    val resetPasswordCode: String,
    val accountId: Int,
    val newPassword: String,
    val newPasswordRepeated: String
)
