/*
 * Pairs a row id with the entered text; neither can be null.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ValidateChangePasswordValue(
    val rowId: Int,
    val value: String
)
