package app.account

import app.cache.flow.SampleCipherStore
import app.common.BaseStore
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI

/**
 * This class is responsible for securely saving and retrieving user credentials from
 * encrypted storage. It uses the `SampleCipherStore` for encryption and
 * a custom string format for serialization.
 */
class CredentialStore : BaseStore() {

    /**
     * Must be set before loadCredentials. If it is unset, the access throws inside the try and the
     * call returns an empty list.
     */
    lateinit var storage: SampleCipherStore

    /**
     * Loads a list of saved user credentials from the encrypted storage.
     *
     * It retrieves a ciphertext wrapper, decrypts it, and then parses the resulting
     * string to reconstruct the list of `ChooseUserAccountUI` objects.
     *
     * @return A list of `ChooseUserAccountUI` containing saved credentials, or an empty list if none are found or an error occurs.
     */
    fun loadCredentials(): List<ChooseUserAccountUI> {
        return try {
            val ciphertextWrapper = storage.loadSample("ciphertext_wrapper_credentials") ?: return emptyList()
            val decryptCipher = SampleCipherStore.createDecryptCipher(ciphertextWrapper.initializationVector)
            val usersList = mutableListOf<ChooseUserAccountUI>()
            // Decrypt and parse the credentials
            SampleCipherStore
                .decryptString(
                    ciphertextWrapper.ciphertext,
                    decryptCipher
                )
                .split(";$###!")
                .filter { it.isNotEmpty() }
                .forEach {
                    // Records end with ";$###!" and fields are split on ";%$#!". A username or
                    // password containing either marker therefore parses wrongly. Entries with
                    // fewer than two fields are dropped, and extra fields are ignored.
                    val credentials = it.split(";%$#!")
                    // Ensure parsing was successful (at least username and password)
                    if (credentials.size > 1) usersList.add(
                        ChooseUserAccountUI(
                            username = credentials[0],
                            password = credentials[1]
                        )
                    )
                }

            usersList
        } catch (e: Exception) {
            // Callers cannot tell a decryption or parse failure from having nothing saved.
            emptyList()
        }
    }

    /**
     * Companion object for serialization logic.
     */
    companion object {
        /**
         * Serializes a list of credentials into a single string.
         *
         * @param usersList The list of credentials to serialize.
         * @return A single string representation of the credentials.
         */
        @JvmStatic
        fun serializeCredentials(usersList: ArrayList<ChooseUserAccountUI>): String {
            // The output must match the parsing in loadCredentials. [("a","x"), ("b","y")] gives
            // "a;%$#!x;$###!b;%$#!y;$###!". The trailing marker leaves an empty last piece, which
            // loading filters out.
            val stringBuilder = java.lang.StringBuilder()
            usersList.forEach {
                stringBuilder.append(it.username)
                stringBuilder.append(";%$#!")
                stringBuilder.append(it.password)
                stringBuilder.append(";$###!")
            }
            return stringBuilder.toString()
        }
    }
}
