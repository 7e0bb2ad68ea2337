package app.cache.flow

import api.AuthRepository as AuthRemoteDataSource
import app.repository.AuthLocalDataSource
import app.outcome.SuccessState
import app.outcome.ResultState
import be.evvaria.meridianbet.auth.AuthenticationManager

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
     * Always returns the same success value once the remote logout returns; its exceptions
     * propagate.
     */
    suspend fun checkSession(): ResultState<Unit> {
        authRemoteDataSource.logout()
        return SuccessState(Unit, 2, false)
    }
}
