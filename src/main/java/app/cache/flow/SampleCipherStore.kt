/*
 * Keeps encrypted samples as JSON strings in the SharedPreferences held by store.e, each under a
 * caller's key, and does the AES-GCM work with a key kept in the Android keystore under one alias
 * that is made on first use and then reused. A value is written by createEncryptCipher,
 * encryptString and then saveSample. It is read back by loadSample, then createDecryptCipher with
 * the saved IV, then decryptString.
 */
package app.cache.flow

import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.errors2.GenericError
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.util.DateFormatter
import com.google.android.gms.internal.measurement.Q1_2
import com.google.gson.Gson
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class SampleCipherStore(
    val store: Q1_2)
{

    /**
     * Gson turns the wrapper into JSON, and apply updates the in-memory preferences at once while
     * the disk write follows asynchronously.
     */
    fun saveSample(CiphertextWrapper: CiphertextWrapper, key: String) {
        val json = Gson().toJson(CiphertextWrapper)
        (store.e as SharedPreferences).edit().putString(key, json).apply()
    }

    /**
     * The password sign-in's answer for the fingerprint set-up that follows it: success once the
     * device's encryption key can be used, ErrorState(GenericError) when it cannot.
     */
    fun signInResult(): ResultState<String> =
        if (createEncryptCipher() is ErrorState) ErrorState(GenericError) else SuccessState("")

    fun loadSample(key: String): CiphertextWrapper? {
        val json = (store.e as SharedPreferences).getString(key, null)
        return DateFormatter.parse(CiphertextWrapper::class.java, json) as CiphertextWrapper?
    }

    companion object {
        private const val KEYSTORE_ALIAS = "biometric_sample_encryption_key"

        fun createEncryptCipher(): ResultState<Cipher> {
            // Any failure while getting the cipher or the key becomes ErrorState(GenericError),
            // which is what signInResult checks for.
            return try {
                val c = Cipher.getInstance("AES/GCM/NoPadding")
                c.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
                SuccessState(c)
            } catch (_: Exception) {
                ErrorState(GenericError)
            }
        }

        fun createDecryptCipher(iv: ByteArray): Cipher {
            val c = Cipher.getInstance("AES/GCM/NoPadding")
            // The IV must be the one stored with the ciphertext: with the 128-bit tag, a wrong IV
            // or altered bytes make doFinal in decryptString throw.
            val spec = GCMParameterSpec(128, iv)
            c.init(Cipher.DECRYPT_MODE, getOrCreateKey(), spec)
            return c
        }

        fun encryptString(plaintext: String, cipher: Cipher): CiphertextWrapper {
            val plaintextBytes = plaintext.toByteArray(Charset.forName("UTF-8"))
            val ciphertext = cipher.doFinal(plaintextBytes)
            // The encrypt-mode init chose this IV, so it is kept in the wrapper for decryption.
            val iv = cipher.iv
            return CiphertextWrapper(ciphertext, iv)

        }

        fun decryptString(bytes: ByteArray, cipher: Cipher): String {
            val s = cipher.doFinal(bytes)
            return String(s, Charset.forName("UTF-8"))
        }


        fun getOrCreateKey(): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // load(null) must run before the keystore can be queried.
            keyStore.load(null)
            // getKey returns null when no key is stored under the alias.
            return keyStore.getKey(KEYSTORE_ALIAS, null) as SecretKey?
                ?: run {
                    val paramsBuilder = KeyGenParameterSpec.Builder(
                        KEYSTORE_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                    // These settings match the cipher's GCM mode with no padding, and the key can
                    // be used without user authentication.
                    paramsBuilder.apply {
                        setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        setKeySize(256)
                        setDigests(KeyProperties.DIGEST_SHA256)
                        setUserAuthenticationRequired(false)

                    }

                    val keyGenerator = KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
                    )
                    keyGenerator.init(paramsBuilder.build())
                    // generateKey also stores the key under the alias, so later calls find it.
                    keyGenerator.generateKey()
                }
        }
    }
}
