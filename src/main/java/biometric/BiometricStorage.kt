package biometric

import com.google.gson.Gson

import android.content.Context
import android.content.SharedPreferences
import app.cache.flow.CiphertextWrapper
import app.cache.flow.SampleCipherStore

/**
 * The biometric login of the device: the credentials encrypted under the biometric key, the
 * "declined" flag beside them, and the context the biometric hardware is asked through. The login
 * screens, the settings and the biometric view model reach it under several names.
 */
class BiometricStorage(val cipherStore: SampleCipherStore, val contextProvider: ContextProvider) {

    val preferences: PreferenceStore get() = PreferenceStore(cipherStore.store.e as SharedPreferences)
    val preferenceStore: PreferenceStore get() = preferences
    val preferencesStore: PreferenceStore get() = preferences
    val sharedPreferences: SharedPreferences get() = preferences.sharedPreferences
    val preferenceSource get() = cipherStore.store
    val storage: BiometricStorage get() = this
    val prefs: BiometricStorage get() = this

    fun getCiphertextWrapper(key: String): CiphertextWrapper? = cipherStore.loadSample(key)

    fun read(key: String): CiphertextWrapper? = cipherStore.loadSample(key)

    fun put(wrapper: CiphertextWrapper, key: String) = cipherStore.saveSample(wrapper, key)
}

class PreferenceStore(val sharedPreferences: SharedPreferences) {
    /** Stores the encrypted credentials under key, in the cipher store's JSON form. */
    fun put(wrapper: CiphertextWrapper, key: String) {
        sharedPreferences.edit().putString(key, Gson().toJson(wrapper)).apply()
    }
}

class ContextProvider(val context: Context)

// The biometric view model's credential store and crypto helper are this one store.
typealias AuthRepository = BiometricStorage
typealias CryptoUseCase = BiometricStorage

/** The preferences the encrypted credentials are kept in. */
val SampleCipherStore.preferences: PreferenceStore get() = PreferenceStore(store.e as SharedPreferences)

/** The stored credentials under key, as the biometric view model reads them. */
fun SampleCipherStore.getCiphertextWrapper(key: String): CiphertextWrapper? = loadSample(key)
