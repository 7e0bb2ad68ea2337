/*
 * Wraps AuthenticationManager calls and turns their outcomes into ResultState values. Guest
 * sessions, one-time codes, sign-in and logout are covered. signIn maps in two passes: first the
 * auth result becomes a generic SuccessState or ErrorState, then success data is narrowed to an
 * OAuthModel. Errors are translated into the app.errors2 types. logout depends on
 * ensureGuestSession, which signs a guest in only when no access token is stored.
 */
package api

import android.content.Context
import app.errors2.CacheState
import app.errors2.MessageException
import app.errors2.ApiError2
import app.error2.ErrorResponse2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.errors.CustomError
import be.evvaria.meridianbet.auth.data.errors.ThrowableError
import be.evvaria.meridianbet.auth.data.local.models.OauthData
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState
import be.evvaria.meridianbet.auth.data.remote.calls.SuccessAuthState
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.SignInValue

/**
 * Holds only the Context, which each AuthenticationManager call that needs it receives.
 */
class AuthRepository(val context: Context) {

    suspend fun ensureGuestSession(): ResultState<Any?> {
        // A stored access token is reported as ErrorState(CacheState.ACTIVE_SESSION) rather than
        // success, and no guest sign-in is attempted.
        return when (val existing = AuthenticationManager.getAccessToken(context)) {
            null -> {
                // The when has only an else branch, so every outcome of authGuestUser maps to
                // SuccessState(Unit).
                when (val result = AuthenticationManager.authGuestUser(context)) {
                    else -> SuccessState(Unit)
                }
            }

            else -> ErrorState(CacheState.ACTIVE_SESSION)
        }
    }

    suspend fun requestOtpCode(username: String): ResultState<Any?> {
        // Only ErrorAuthState maps to CacheState.UNKNOWN_ERROR; any other result, whatever its
        // type, counts as success.
        return when (AuthenticationManager.getOtpCode(username)) {
            is ErrorAuthState -> ErrorState(CacheState.UNKNOWN_ERROR)
            else -> SuccessState(Unit)
        }
    }

    suspend fun signIn(signInValue: SignInValue): ResultState<OAuthModel?> {

        // The locale is read from LanguageUtil at call time, so it follows the language selected
        // when sign-in happens.
        val authResult = AuthenticationManager.login(
            username = signInValue.username,
            password = signInValue.password,
            context = context,
            locale = LanguageUtil.selectedLanguage(),
            isLoginWithOtp = signInValue.loginWithOtp,
            shouldSave = signInValue.shouldSaveData
        )

        // First pass: each ErrorAuthState subtype becomes an ErrorState. A ThrowableError with a
        // null message gets an empty MessageException text through orEmpty. An unrecognised error
        // type becomes UNKNOWN_ERROR.
        return when (val intermediaResult: ResultState<Any?> = when (authResult) {
            is SuccessAuthState -> SuccessState(authResult.data)
            is ErrorAuthState -> when (val error = authResult.error) {
                is ThrowableError ->
                    ErrorState(MessageException(error.throwable.message.orEmpty()))

                is CustomError ->
                    ErrorState(MessageException(error.message))

                is ApiError ->
                    with(error.errorResponse) {
                        // Inside with, this.error is needed because the local val error (the
                        // ApiError) would otherwise shadow the response's own error field. The
                        // errorCode is always set to null here.
                        ErrorState(
                            ApiError2(
                                ErrorResponse2(
                                    error = this.error,
                                    errorDescription = errorDescription,
                                    errorCode = null,
                                    errorMessages = errorMessages,
                                    activationMethod = activationMethod
                                )
                            )
                        )
                    }

                else -> ErrorState(CacheState.UNKNOWN_ERROR)
            }
        }) {
            is SuccessState -> SuccessState<OAuthModel?>(
                with(intermediaResult.data as OauthData?) {
                    // The cast accepts null, giving a null model. Non-null data of a type other
                    // than OauthData would throw ClassCastException.
                    if (this != null) {
                        // createdAt from OauthData is carried over as createTime.
                        OAuthModel(
                            accountId = accountId,
                            createTime = createdAt,
                            accessToken = accessToken
                        )
                    } else {
                        null
                    }
                })

            is ErrorState -> ErrorState(intermediaResult.error)
        }
    }

    /**
     * The result of ensureGuestSession is discarded, so logout always returns SuccessState(Unit).
     */
    suspend fun logout(): ResultState<Any?> {
        AuthenticationManager.logout(context)
        // Runs after logout because ensureGuestSession signs in a guest only when getAccessToken
        // returns null.
        ensureGuestSession()
        return SuccessState(Unit)
    }
}
