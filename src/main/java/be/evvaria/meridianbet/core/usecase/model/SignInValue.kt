/*
 * Mutable sign-in input that compares by identity rather than by value, and defaults to a non-OTP
 * login that saves data.
 */
package be.evvaria.meridianbet.core.usecase.model

class SignInValue(
    var username: String,
    var password: String,
    var loginWithOtp: Boolean = false,
    var shouldSaveData: Boolean = true
)
