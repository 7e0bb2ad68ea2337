package app.errors2

/**
 * The password breaks the ultra-weak-password rule.
 */
object UltraweakPasswordRule : ErrorDetail()
