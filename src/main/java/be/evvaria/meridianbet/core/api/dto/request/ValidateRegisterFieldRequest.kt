/*
 * Pairs a register field id with its value, both non-null strings.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class ValidateRegisterFieldRequest(
    val fieldId: String,
    val fieldValue: String
)
