/*
 * Successful AuthState holding the result and a loading flag that defaults to false.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

data class SuccessAuthState<T>(
    val data: T,
    val isLoading: Boolean = false
) : AuthState<T>()
