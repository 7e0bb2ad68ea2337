/*
 * Failure state that carries a MeridianError in place of a value.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.errors.MeridianError

data class ErrorAuthState<out T : Any>(val error: MeridianError): AuthState<T>()
