/*
 * Pairs a new email value with its repeated entry; both are untyped and nullable.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ValidateResetEmailValue(
    val newEmail: Any?,
    val repeatedEmail: Any?,
)
