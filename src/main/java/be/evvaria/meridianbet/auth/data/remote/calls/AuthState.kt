/*
 * Sealed root of auth results, covariant so a failure fits any T.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

sealed class AuthState<out T> {
}
