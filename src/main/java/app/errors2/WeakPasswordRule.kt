package app.errors2

/**
 * The password breaks the weak-password rule.
 */
object WeakPasswordRule : ErrorDetail()
