package app.errors2

/**
 * Password form failures.
 */
object PasswordValidationErrors {
    val invalidPassword: ErrorDetail get() = ForbiddenDomainError.INVALID_PASSWORD
    val passwordMismatch: ErrorDetail get() = ForbiddenDomainError.PASSWORD_MISMATCH
}
