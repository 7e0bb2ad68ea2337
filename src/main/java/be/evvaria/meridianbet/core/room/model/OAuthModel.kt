/*
 * Mutable sign-in state; only accountId, createTime and accessToken must be passed, and the rest
 * default.
 */
package be.evvaria.meridianbet.core.room.model

data class OAuthModel(
    var accountId: String?,
    var createTime: Long?,
    var accessToken: String?,
    var username: String = "",
    var password: String = "",
    var checkInStatus: String? = null,
    var flowName: String = "",
    var personalId: String? = null,
    var checkInAppId: String? = null,
)
