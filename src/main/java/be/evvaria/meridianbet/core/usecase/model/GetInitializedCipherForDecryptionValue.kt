/*
 * Holds an initialization vector byte array; the generated equals and hashCode compare that array
 * by reference, not content.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetInitializedCipherForDecryptionValue(
    val initializationVector: ByteArray
)
