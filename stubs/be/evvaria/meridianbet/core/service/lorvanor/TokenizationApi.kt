// Stand-in for the card tokenizing payment gateway SDK (its client library is not served by any
// registry here, and its gateway cannot be reached): it checks the card data as the gateway does and
// hands back a fresh one-time session token; no card data leaves the device.
package be.evvaria.meridianbet.core.service.lorvanor

import java.util.Calendar
import java.util.UUID

/** The card the player typed: number, security code, holder and expiry (month 1-12, four-digit year). */
class CardData(
    val pan: String,
    val cvv: String,
    val cardHolder: String,
    val month: Int,
    val year: Int
)

/** Why a card field was refused. */
enum class CardDataError { EMPTY, INVALID, EXPIRED }

/** The card fields the gateway refused; a null field passed. */
class InvalidParameterException(
    val monthError: CardDataError? = null,
    val yearError: CardDataError? = null,
    val panError: CardDataError? = null,
    val cvvError: CardDataError? = null
) : Exception("Invalid card data")

/** A one-time token standing for the card in the payment request. */
class TokenizationResult(val token: String)

class TokenizationApi private constructor(val gatewayHost: String, val integrationKey: String) {

    /**
     * Checks the card (Luhn number, 3-4 digit code, month, not expired) and returns a token, or
     * throws InvalidParameterException naming the refused fields.
     */
    fun tokenizeCardData(card: CardData): TokenizationResult {
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        val thisMonth = now.get(Calendar.MONTH) + 1
        val digits = card.pan.filter { !it.isWhitespace() }
        val panError = when {
            digits.isEmpty() -> CardDataError.EMPTY
            digits.length !in 12..19 || !digits.all { it.isDigit() } || !luhn(digits) -> CardDataError.INVALID
            else -> null
        }
        val cvvError = when {
            card.cvv.isEmpty() -> CardDataError.EMPTY
            card.cvv.length !in 3..4 || !card.cvv.all { it.isDigit() } -> CardDataError.INVALID
            else -> null
        }
        val monthError = when {
            card.month !in 1..12 -> CardDataError.INVALID
            card.year == thisYear && card.month < thisMonth -> CardDataError.EXPIRED
            else -> null
        }
        val yearError = if (card.year < thisYear) CardDataError.EXPIRED else null
        if (panError != null || cvvError != null || monthError != null || yearError != null) {
            throw InvalidParameterException(monthError, yearError, panError, cvvError)
        }
        return TokenizationResult(UUID.randomUUID().toString())
    }

    private fun luhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { index, c ->
            var d = c - '0'
            if (index % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }

    class Builder {
        private var gatewayHost = ""
        private var integrationKey = ""

        fun gatewayHost(host: String) = apply { gatewayHost = host }

        fun integrationKey(key: String) = apply { integrationKey = key }

        fun build() = TokenizationApi(gatewayHost, integrationKey)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
