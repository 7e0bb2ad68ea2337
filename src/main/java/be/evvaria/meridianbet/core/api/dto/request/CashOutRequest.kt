/*
 * Both fields are var with defaults, so an instance can be filled later.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class CashOutRequest(
    var amount: Double = 0.0,
    var changeOption: String = ""
)
