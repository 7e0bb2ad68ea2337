/*
 * Uniqueness-check result: a required Boolean payload plus an optional error code.
 */
package be.evvaria.meridianbet.core.modelui

data class ValidateUniquenessResponseUI(
    val errorCode: String? = "",
    var payload: Boolean
)
