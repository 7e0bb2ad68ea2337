/*
 * Both fields default to empty strings; only fieldValue may also be null.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ValidateFieldUniquenessValue(
    val fieldName: String = "",
    val fieldValue: String? = ""
)
