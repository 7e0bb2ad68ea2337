package app.viewmodel

import app.account.CredentialStore
import android.content.SharedPreferences
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pelladex.usecase.GameRepositoryHolder
import biometric.AuthRepository
import biometric.BiometricStorage
import biometric.CryptoUseCase
import app.event.DomainUseCases
import app.account.helpers.AccountHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.sessions.SessionEventsLogger
import app.usecase.AppUseCases
import app.account.helpers.LogoutUseCase
import javax.crypto.Cipher
import androidx.biometric.BiometricPrompt
import app.util.postResult
import app.cache.flow.SampleCipherStore
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import biometric.getCiphertextWrapper
import biometric.preferences

class BiometricLoginViewModel(
    val authRepository: AuthRepository,
    val sessionManager: CredentialStore,
    val userRepository: AppUseCases,
    val settingsRepository: BiometricStorage,
    val biometricRepository: BiometricStorage,
    val deviceRepository: DomainUseCases,
    val loginUseCase: CryptoUseCase,
    val analyticsTracker: SessionEventsLogger,
    val cryptoUseCase: CryptoUseCase,
    val biometricStorage: BiometricStorage,
    val biometricAuthRepository: BiometricStorage,
    val logoutUseCase: LogoutUseCase,
) : ViewModel() {

    val loginState = MutableLiveData<Any?>()
    val errorState = MutableLiveData<Any?>()
    val loadingState = MutableLiveData<Any?>()

    val biometricHelper: BiometricStorage get() = biometricStorage

    /** Reads the stored credentials back with the cipher the biometric prompt unlocked. */
    fun decryptSignInValue(cipher: Cipher): SignInValue? {
        val wrapper = biometricStorage.getCiphertextWrapper("ciphertext_wrapper") ?: return null
        val parts = SampleCipherStore.decryptString(wrapper.ciphertext, cipher).split(",", limit = 2)
        return if (parts.size == 2) SignInValue(parts[0], parts[1]) else null
    }

    /** Off stores the player's refusal; on forgets it, so the next login offers the fingerprint again. */
    fun setBiometricEnabled(enabled: Boolean) {
        if (enabled) {
            biometricStorage.sharedPreferences.edit().putBoolean("BIOMETRIC_LOGIN_DENIED", false).apply()
        } else {
            viewModelScope.launch(Dispatchers.IO, block = DisableBiometricLoginContinuation(this))
        }
    }

    /** The cipher the biometric prompt unlocks to encrypt the credentials (ErrorState when the key fails). */
    fun getCryptoObject() = SampleCipherStore.createEncryptCipher()

    /** Stores the credentials encrypted with the cipher the prompt unlocked; the result reaches errorState. */
    fun saveCredentials(value: SignInValue, authResult: BiometricPrompt.AuthenticationResult) {
        viewModelScope.launch(Dispatchers.IO) { SaveCredentialsContinuation(this@BiometricLoginViewModel, value, authResult)() }
    }

    /** Signs in with the typed credentials; the result reaches loadingState (success offers the fingerprint). */
    fun signInWithPassword(value: SignInValue) {
        viewModelScope.launch(Dispatchers.IO) { postResult(userRepository.signIn(value), loadingState) }
    }

    /** Signs the player out, as the home's sign-out does: the server, the player's stored data, the session and the socket. */
    fun logout() {
        viewModelScope.launch(Dispatchers.IO) { logoutUseCase.logout() }
    }

    fun launchBiometricLogin() {
        // Runs on the IO dispatcher and is cancelled when this ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO, block = BiometricLoginContinuation(this))
    }

    fun canUseBiometricLogin(): Boolean {
        val cipherStore = biometricStorage.cipherStore
        val wrapper = cipherStore.getCiphertextWrapper("ciphertext_wrapper")
        // Defaults to false when the key has never been written.
        val denied = (cipherStore.preferences.sharedPreferences as SharedPreferences)
            .getBoolean("BIOMETRIC_LOGIN_DENIED", false)
        // Any status other than BIOMETRIC_SUCCESS, such as no enrolled biometrics, counts as
        // unavailable.
        val canAuthenticate = BiometricManager.from(biometricStorage.contextProvider.context)
            .canAuthenticate(Authenticators.BIOMETRIC_STRONG or Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        // True only when strong or weak biometrics are available, the denied flag is not set
        // and a stored ciphertext wrapper exists.
        return (!denied && wrapper != null) && canAuthenticate
    }
}
