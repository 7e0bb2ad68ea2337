package app.errors2

/**
 * The password breaks the strong-password rule.
 */
object StrongPasswordRule : ErrorDetail()
