/*
 * Holds account, phone and activation details in mutable fields, each nullable and null unless
 * set.
 */
package be.evvaria.meridianbet.core.api.dto.response

data class PayloadSMS(
    var accountId: Int? = null,
    var phone: String? = null,
    var personalId: String? = null,
    var createTime: Long? = null,
    var accountActivationMethod: String? = null,
)
