package app.errors2

/**
 * The email domain is not allowed. The two nested values are the password form's failures.
 */
object ForbiddenDomainError : ErrorDetail() {
    object INVALID_PASSWORD : ErrorDetail()

    object PASSWORD_MISMATCH : ErrorDetail()
}
