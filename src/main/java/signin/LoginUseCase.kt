/*
 * Signs a user in and then starts the session work that follows a successful login. signIn() reads
 * stored credentials and hands them to login(), so both paths share one flow: validate the
 * SignInValue, normalize the username, call the remote sign-in, and on failure report a message to
 * Firebase Analytics before returning an error. On success login encrypts and saves the merged
 * credential list, fires a fixed sequence of refresh calls (some in a GlobalScope coroutine),
 * reconnects the socket, and only then runs two checks that can still turn the result into an
 * error after the session work has started.
 */
package signin

import app.account.helpers.AccountHelpers
import app.account.helpers.AccountInteractor
import app.account.helpers.LimitRepositoryActions
import app.actions.ActionHandler
import app.actions.TicketUseCases
import app.account.usecase.AccountAnalyticsUpdater
import android.os.Bundle
import config.AppConfig
import app.base2.ComposeRoomUtils as RoomComponent
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import casino.CasinoDataSource
import app.chat.ChatDefaults
import app.account.consent.TermsConsentCheck
import app.account.SuspendUseCases
import app.event.DomainUseCases
import app.errors2.ApiError
import app.errors2.MessageException
import app.errors2.SmsVerificationRequired as PlaceholderViewHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.continuation.PaymentLocalDataSource
import app.push.PushRegistrar
import com.google.firebase.analytics.a
import app.cache.flow.AccountRepository
import app.cache.flow.AuthRepository
import app.cache.flow.SampleCipherStore
import app.socket2.SocketServiceHolder
import app.usecase2.RepositoryUseCases
import signin2.SignInValidator
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

/**
 * Four parameters are DomainUseCases and four are ActionHandler, so two of the same type can be
 * swapped at the call site and still compile, but the wrong step would then run at each point in
 * login.
 */
class LoginUseCase(
    private val authRepository: AuthRepository,
    private val signInRepository: SignInValidator,
    private val syncRepository: PaymentLocalDataSource,
    private val preferencesStore: AccountAnalyticsUpdater,
    private val sessionRefresh: DomainUseCases,
    private val profileUseCase: ActionHandler,
    private val balanceUseCase: RepositoryUseCases,
    private val authSnapshot: LimitRepositoryActions,
    private val sessionSync: TicketUseCases,
    private val credentialCache: AccountHelpers,
    private val startupUseCase: DomainUseCases,
    private val lifetimeProfitUseCase: DomainUseCases,
    private val walletUseCase: ActionHandler,
    private val settingsStore2: AccountInteractor,
    private val analyticsTracker: CasinoDataSource,
    private val profileRefresh: ActionHandler,
    private val sessionCleaner: SocketServiceHolder,
    private val notificationRegistration: DomainUseCases,
    private val balanceRefresh: ActionHandler,
    private val credentialEncryptor: SuspendUseCases,
    accountRepository: AccountRepository,
    private val lifetimeProfitRepository: TermsConsentCheck
) : RoomComponent() {
    /** Signs in again with the newest saved credentials (the quick login's store); with none saved it fails. */
    suspend fun signIn(): ResultState<*> {
        // Takes the last entry of the list that loadCredentials returns; an empty list returns
        // ErrorState(NOT_FOUND) before any validation or network call.
        val saved = credentialEncryptor.secondary.loadCredentials().lastOrNull() ?: return ErrorState(app.errors2.CacheState.NOT_FOUND)
        // Going through login means a stored-credential sign-in also revalidates, re-saves
        // credentials and runs every post-login step.
        return login(SignInValue(saved.username, saved.password))
    }

    @Suppress("FoldInitializerAndIfToElvis")
    suspend fun login(value: SignInValue): ResultState<*> {
        // Validation runs first; a failure returns before normalization, the remote call or any
        // side effect.
        return when (val validateResponse = signInRepository.validate(value)) {
            is ErrorState -> {
                return ErrorState(validateResponse.error)
            }
            else -> {
                // Its return value is ignored, so any effect reaches the request and the saved
                // credentials only through value itself.
                credentialCache.normalizeUsername(value)

                val response = authRepository.authRemoteDataSource.signIn(value)

                when (response) {
                    is ErrorState -> {
                        val error = response.error
                        // The message falls back to "unknown error"; a MessageException supplies
                        // its own message, and an ApiError supplies its joined error messages,
                        // with null becoming an empty string.
                        var message: String = "unknown error"
                        if (error is MessageException) {
                            message = error.message
                        } else if (error is ApiError) {
                            message = error.errorResponse.getJoinedErrorMessages() ?: ""
                        }
                        // The cast yields a nullable tracker; when it is null the analytics bundle
                        // is skipped and the same error is still returned.
                        val firebaseAnalytics = PushRegistrar.tracker.firebaseAnalytics as com.google.firebase.analytics.FirebaseAnalytics?
                        if (firebaseAnalytics != null) {
                            val bundle = Bundle().apply {
                                // Error details
                                putString("error_message_login", message)
                            }
                            firebaseAnalytics.a(bundle, "LoginFailed")
                        }

                        // An ApiError whose code is "SMS" is replaced by the PlaceholderViewHolder
                        // object so callers can tell this case apart; any other error is returned
                        // unchanged.
                        if (error is ApiError && error.errorResponse.code() == "SMS") {
                            return ErrorState(PlaceholderViewHolder)
                        } else
                            return ErrorState(error)
                    }
                    else -> {
                        // save credentials
                        (credentialEncryptor.primary as SampleCipherStore).apply {
                            // Any exception while creating the cipher or encrypting is caught and
                            // dropped, and an ErrorState cipher or null data also skips the save,
                            // so credential storage cannot change the login result.
                            try {
                                val responseCipher = SampleCipherStore.createEncryptCipher()
                                when (responseCipher) {
                                    is ErrorState -> {
                                    }
                                    is SuccessState -> {
                                        if (responseCipher.data != null) {
                                            val cipher = responseCipher.data as javax.crypto.Cipher
                                            // The new value is merged with the currently loaded
                                            // list, and the whole merged list is encrypted and
                                            // stored under the "ciphertext_wrapper_credentials"
                                            // key.
                                            val credentials = SuspendUseCases.mergeCredentials(value, credentialEncryptor.secondary.loadCredentials())
                                            saveSample(
                                                SampleCipherStore.encryptString(credentials, cipher),
                                                "ciphertext_wrapper_credentials"
                                            )
                                        }
                                    }
                                }
                            } catch (_: Exception) {
                            }
                        }

                        // AppConfig.onLogin runs only when ChatDefaults.config.activeSessionToken
                        // is non-null at this moment.
                        val shouldFilterByMcc =
                            ChatDefaults.config.activeSessionToken != null
                        if (shouldFilterByMcc) {
                            AppConfig.onLogin()
                        }

                        // These calls run one after another on the caller's coroutine, before the
                        // launched block is started.
                        sessionRefresh.runTask()
                        syncRepository.fetchCancelReservation()
                        preferencesStore.updateAnalyticsUserId()
                        profileUseCase.dispatch()
                        sessionSync.initSessionTimer()
                        analyticsTracker.fetchByKind()
                        notificationRegistration.runTask()
                        balanceRefresh.dispatch()
                        // Launched in GlobalScope, these five steps run alongside the rest of
                        // login, are not cancelled with the caller, and none of their failures
                        // reach the returned result.
                        GlobalScope.launch {
                            startupUseCase.runTask()
                            balanceUseCase.initialize()
                            lifetimeProfitUseCase.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue(true))
                            walletUseCase.updatePushToken(null)
                            profileRefresh.dispatch()
                        }
                        settingsStore2.performRequest()
                        sessionCleaner.socketService.reconnect()
                        // This limits check runs only after all the session steps above have
                        // started; an ErrorState here returns the error, but those steps are not
                        // undone.
                        when (val response = authSnapshot.checkMandatoryLimits(value)) {
                            is ErrorState -> {
                                return ErrorState(response.error)
                            }
                            else -> {

                            }
                        }
                        // Same pattern as the limits check: an error is returned even though login
                        // and its side effects already went through.
                        when (val response = lifetimeProfitRepository.execute()) {
                            is ErrorState -> {
                                return ErrorState(response.error)
                            }
                            else -> {

                            }
                        }
                        // The success value is the caller's SignInValue, not the server response.
                        return SuccessState(data = value)
                    }
                }
            }
        }
    }
}
