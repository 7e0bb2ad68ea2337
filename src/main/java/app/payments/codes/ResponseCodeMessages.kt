package app.payments.codes

import app.config.StringResolver

/**
 * The text of a card payment's response code (Monri): the translation stored under
 * "monri_response_<code>", else "0000" reads as approved and every other code as declined.
 */
object ResponseCodeMessages {
    private const val KEY_PREFIX = "monri_response_"

    fun messageFor(code: String): String {
        val key = KEY_PREFIX + code
        val translated = StringResolver.resolve(key)
        return when {
            translated != key -> translated
            code == "0000" -> "Approved"
            else -> "Declined ($code)"
        }
    }
}
