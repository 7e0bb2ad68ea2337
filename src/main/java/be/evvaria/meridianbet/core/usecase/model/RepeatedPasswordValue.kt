/*
 * Bundles a password, its repeated entry and whether the field is required.
 */
package be.evvaria.meridianbet.core.usecase.model

data class RepeatedPasswordValue(
    val password: String?,
    val repeatedPassword: Any?,
    val isRequired: Boolean,
)
