package decrypt

/**
 * The parts an AES key is derived from (see com.bumptech.glide.c_2.i): three hex parts of equal
 * length that are mixed into the password, the hex salt, the key-derivation algorithm and its
 * iteration count. Each part holds two hex characters per key byte, so [keyLength] is 16 (a
 * 128-bit key) for 32-character parts.
 */
class KeyMaterial(
    @JvmField val firstPart: String?,
    @JvmField val secondPart: String?,
    @JvmField val thirdPart: String?,
    @JvmField val salt: String?,
    @JvmField val algorithm: String?,
    @JvmField val iterationCount: Int,
) {
    @JvmField
    val keyLength: Int = 16
}
