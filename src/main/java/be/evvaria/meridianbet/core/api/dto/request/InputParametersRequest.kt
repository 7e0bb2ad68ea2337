/*
 * Mutable type and value pair, like InputParameters but without the required flag or regex.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class InputParametersRequest(
    var type: String = "",
    var value: String? = null,
)
