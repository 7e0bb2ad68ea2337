/*
 * Mutable parameter descriptor with a type, an optional value, a required flag and an optional
 * regex, all of them defaulted.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class InputParameters(
    var type: String = "",
    var value: String? = null,
    var required: Boolean = false,
    var regexValidation: String? = null,
)
