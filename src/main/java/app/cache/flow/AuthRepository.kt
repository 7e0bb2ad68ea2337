package app.cache.flow

import api.AuthRepository as AuthRemoteDataSource
import app.repository.AuthLocalDataSource
import app.outcome.SuccessState
import app.outcome.ResultState
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.local.dao.AuthDao
import be.evvaria.meridianbet.core.room.model.OAuthModel

class AuthRepository(val authRemoteDataSource: AuthRemoteDataSource, private val authLocalDataSource: AuthLocalDataSource) {

    /** The auth service (the remote data source). */
    val remote: AuthRemoteDataSource get() = authRemoteDataSource

    /** Renews the access token when it is due, so the calls that follow go out with a valid one. */
    suspend fun refreshSession() {
        val context = authLocalDataSource.context
        if (AuthenticationManager.shouldRefreshToken(context)) {
            AuthenticationManager.refreshTokenAsync(context)
        }
    }

    /** Signs the player out on the server; a guest session follows. */
    suspend fun logout(): ResultState<Any?> = authRemoteDataSource.logout()

    fun isLogged(): Boolean = AuthenticationManager.isLogged(authLocalDataSource.context)

    /**
     * The stored sign-in as an OAuth model (account id, creation time, access token and user
     * name, from the token set AuthenticationManager keeps in the preferences); null when none
     * is stored.
     */
    fun getOAuthModel(): OAuthModel? {
        val dao = AuthDao(authLocalDataSource.context)
        val data = dao.read() ?: return null
        return OAuthModel(accountId = data.accountId, createTime = data.createdAt, accessToken = data.accessToken, username = dao.username ?: "")
    }

    /**
     * Always returns the same success value once the session refresh returns; its exceptions
     * propagate.
     */
    suspend fun checkSession(): ResultState<Unit> {
        refreshSession()
        return SuccessState(Unit, 2, false)
    }
}
