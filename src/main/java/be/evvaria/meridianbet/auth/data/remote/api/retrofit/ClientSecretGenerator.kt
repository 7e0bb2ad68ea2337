/*
 * Derives a per-hour client secret by hashing a base secret with the current UTC hour and writing
 * the digest as lowercase hex. The shared date formatter is the only state and is locked while
 * formatting.
 */
package be.evvaria.meridianbet.auth.data.remote.api.retrofit

import android.annotation.SuppressLint
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

internal object ClientSecretGenerator {

    @SuppressLint("SimpleDateFormat")
    private val currentHourFormat = SimpleDateFormat("yyyyMMddHH")

    init {
        // UTC keeps the hour suffix independent of the device's time zone.
        currentHourFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    private fun hashSha512(input: String): String {
        val HEX_CHARS = "0123456789abcdef"

        val bytes = MessageDigest
            .getInstance("SHA-512")
            .digest(input.toByteArray())
        val result = StringBuilder(bytes.size * 2)

        bytes.forEach {
            val i = it.toInt()
            // Masking with 0x0f after the shift drops sign extension from negative bytes, so each
            // byte gives exactly two hex digits and the 64-byte digest becomes 128 characters.
            result.append(HEX_CHARS[i shr 4 and 0x0f])
            result.append(HEX_CHARS[i and 0x0f])
        }
        return result.toString()
    }

    // The secret changes every UTC hour: SHA-512 of the base secret followed by the current hour.
    fun getSecretKey(baseSecret: String): String {
        // SimpleDateFormat is not thread-safe, so concurrent header builds are serialized on it.
        val time = synchronized(currentHourFormat) { currentHourFormat.format(Date()) }
        return hashSha512("$baseSecret$time")
    }
}
