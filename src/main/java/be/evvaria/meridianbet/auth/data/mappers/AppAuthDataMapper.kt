/*
 * Converts the two token responses into one stored OauthData. Arguments are positional, so their
 * order must match OauthData's constructor.
 */
package be.evvaria.meridianbet.auth.data.mappers

import be.evvaria.meridianbet.auth.data.local.models.OauthData
import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import be.evvaria.meridianbet.auth.data.remote.models.LoginResponse

object AppAuthDataMapper {
    fun map(response: AuthResponse) = OauthData(
        response.accessToken,
        response.tokenType,
        response.refreshToken,
        response.accountId,
        response.expiresIn,
        response.scope,
        response.expiresAt,
        response.createdAt,
        response.sessionId,
        response.platform
    )

    /**
     * Player logins map the same way, except the account id comes from the nested account object
     * instead of a top-level field.
     */
    fun map(response: LoginResponse) =
        OauthData(
            response.accessToken,
            response.tokenType,
            response.refreshToken,
            response.account.account_id,
            response.expiresIn,
            response.scope,
            response.expiresAt,
            response.createdAt,
            response.sessionId,
            response.platform
        )
}
