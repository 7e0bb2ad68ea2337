/*
 * Signs a user in and returns the server's OAuthModel enriched with account data, without the
 * saving and session steps the other login flow performs. signIn validates and normalizes the
 * input, clears shouldSaveData, calls the remote sign-in, then uses the new access token to fetch
 * the account from the configured host. An account whose country is "ALA" yields an
 * AlaAccountForceLoginError carrying the credentials; otherwise account fields and the credentials
 * are copied onto the model.
 */
package signin

import app.account.helpers.AccountHelpers
import app.base2.ComposeRoomUtils as RoomComponent
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import app.casino.limits.AppConfigHolder
import app.errors2.AlaAccountForceLoginError
import app.errors2.ApiError
import app.errors2.SmsVerificationRequired as PlaceholderViewHolder
import app.cache.flow.AccountRepository
import app.cache.flow.AuthRepository
import signin2.SignInValidator
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

/**
 * Use the [SignInUseCase] class when you need to sign in a user.
 *
 * Inject: [SignInValidator], [AuthRepository], [AccountRepository] and [AccountHelpers].
 *
 */

class SignInUseCase(
    private val signInRepository: SignInValidator,
    private val authRepository: AuthRepository,
    private val accountRepository: AccountRepository,
    private val accountHelpers: AccountHelpers
) : RoomComponent() {
    @Suppress("FoldInitializerAndIfToElvis")
    suspend fun signIn(value: SignInValue): ResultState<*> {
        return when (val validateResponse = signInRepository.validate(value)) {
            is ErrorState -> {
                return ErrorState(validateResponse.error)
            }
            else -> {
                accountHelpers.normalizeUsername(value)
                // Set to false before the remote call, so the request is made with data saving
                // turned off.
                value.shouldSaveData = false
                val responseModel = when (val response = authRepository.authRemoteDataSource.signIn(value)) {
                    is ErrorState -> {
                        val error = response.error
                        // An ApiError with code "SMS" becomes the PlaceholderViewHolder object;
                        // every other error is returned as is.
                        if (error is ApiError && error.errorResponse.code() == "SMS") {
                            return ErrorState(PlaceholderViewHolder)
                        } else return ErrorState(error)
                    }
                    is SuccessState -> {
                        // Null data is replaced by an OAuthModel built from blank strings and 0,
                        // so the account fetch still runs.
                        response.data ?: OAuthModel("", 0, "")
                    }
                }
                val token = responseModel.accessToken
                // A null AppConfigHolder config throws RuntimeException("Configuration fail!")
                // instead of returning an ErrorState, and a null token is sent as "".
                when (val responseAccount = accountRepository.remoteSource.fetchAccount("${(AppConfigHolder.meridianConfig ?: throw RuntimeException("Configuration fail!")).hostUrl}v2/account", token ?: "")) {
                    is ErrorState -> return ErrorState(responseAccount.error)
                    is SuccessState -> {
                        val myAccount = responseAccount.data
                        // Checked before any field is copied, so an "ALA" account never returns a
                        // model.
                        if (myAccount?.country == "ALA") {
                            return ErrorState(AlaAccountForceLoginError(value.username, value.password))
                        }
                        // A null account leaves these four fields null, while username and
                        // password are still set from value.
                        responseModel.checkInStatus = myAccount?.checkInStatus
                        responseModel.personalId = myAccount?.personalId
                        responseModel.createTime = myAccount?.createTime
                        responseModel.checkInAppId = myAccount?.checkInAppId
                        responseModel.username = value.username
                        responseModel.password = value.password
                    }
                }
                // Returns the same responseModel instance, now mutated with the account fields and
                // credentials.
                return SuccessState(data = responseModel)
            }
        }
    }
}
