/*
 * Holds a ciphertext and its initialization vector as one value; equals and hashCode compare the
 * arrays by content, where a data class alone would compare array references.
 */
package app.cache.flow

data class CiphertextWrapper constructor(
    val ciphertext: ByteArray,
    val initializationVector: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CiphertextWrapper) return false

        // Arrays are compared by content here
        if (!ciphertext.contentEquals(other.ciphertext)) return false
        if (!initializationVector.contentEquals(other.initializationVector)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ciphertext.contentHashCode()
        result = 31 * result + initializationVector.contentHashCode()
        return result
    }

}
