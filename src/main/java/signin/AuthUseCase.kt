package signin

import app.base2.ComposeRoomUtils as RoomComponent
import be.evvaria.meridianbet.auth.AuthenticationManager
import app.errors2.CacheState
import app.cache.flow.AuthRepository
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

/**
 * Use the [AuthUseCase] class when you need to sign in a guest.
 *
 * Inject: [AuthRepository].
 *
 */

class AuthUseCase(private val authRepository: AuthRepository) :
    RoomComponent() {

    /** The auth repository (the one-time sign-in code request goes through its remote source). */
    val repository: AuthRepository get() = authRepository

    /**
     * Only one error is tolerated: the ignored cache state counts as success. Every other error is
     * returned unchanged.
     */
    suspend fun execute(): ResultState<*> {
        when (val response = authRepository.authRemoteDataSource.ensureGuestSession()) {
            is ErrorState -> {
                // this one error does not fail the sign in
                if (response.error != CacheState.ignored) {
                    return ErrorState(response.error)
                }
            }
            else -> {}
        }
        return SuccessState(data = Unit)
    }
}

/**
 * Use the [TokenScopeUseCase] class when you want the scope of the app token.
 *
 * Inject: [AuthRepository].
 *
 */

class TokenScopeUseCase(private val authRepository: AuthRepository) :
    RoomComponent() {

    suspend fun execute(): ResultState<*> {
        // Always succeeds. The token scope is returned with a "SCOPE: " prefix.
        return SuccessState(data = "SCOPE: " + AuthenticationManager.getTokenScope(authRepository.authRemoteDataSource.context))
    }
}
