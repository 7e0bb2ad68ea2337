package pbkdf2

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/** PBKDF2 key derivation for the app's root key: HMAC-SHA256 or HMAC-SHA1, a 128-bit key. */
object Pbkdf2Helper {
    fun derive(password: CharArray, salt: ByteArray, iterations: Int, sha256: Boolean): ByteArray {
        val algorithm = if (sha256) "PBKDF2WithHmacSHA256" else "PBKDF2WithHmacSHA1"
        val spec = PBEKeySpec(password, salt, iterations, 128)
        return SecretKeyFactory.getInstance(algorithm).generateSecret(spec).encoded
    }
}
