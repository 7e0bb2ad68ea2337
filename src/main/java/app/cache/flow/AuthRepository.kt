package app.cache.flow

import api.AuthRepository as AuthRemoteDataSource
import app.repository.AuthLocalDataSource
import app.outcome.SuccessState
import app.outcome.ResultState
import be.evvaria.meridianbet.auth.AuthenticationManager

class AuthRepository(private val authRemoteDataSource: AuthRemoteDataSource, private val authLocalDataSource: AuthLocalDataSource) {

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
