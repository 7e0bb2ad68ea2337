/*
 * Submits a password reset for an email and code through the owner's theme use case and posts the
 * outcome to verifyResult. Both password fields are untyped and are turned into strings with
 * toString before they are packed.
 */
package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.ResetPasswordValue

class ResetPasswordSender(
    private val owner: BetViewModel,
    private val email: String,
    private val code: Int,
    private val password: Any,
    private val confirmPassword: Any
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val result = owner.verifyResult
        val value = ResetPasswordValue(email, code, password.toString(), confirmPassword.toString())
        DateFormatter.postResult(owner.themeUseCase.resetPassword(value), result)
    }
}
