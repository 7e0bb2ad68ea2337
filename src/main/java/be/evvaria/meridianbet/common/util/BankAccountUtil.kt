/*
 * Validates bank account strings against per-bank regex patterns, finds how many digits follow a
 * given prefix, and checks a mod-97 control number; the length search probes with
 * isValidAccountNumber.
 */
package be.evvaria.meridianbet.common.util

import java.util.regex.Pattern

object BankAccountUtil {

    fun isValidAccountNumber(
        regex: String,
        bankAccount: String,
        parts: Triple<String, String, String>
    ): Boolean {
        // Without a regex, validity only means all three parts are non-empty; with one, the parts
        // are ignored and the whole string must match.
        if (regex.isEmpty()) return parts.first.isNotEmpty() && parts.second.isNotEmpty() && parts.third.isNotEmpty()
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(bankAccount)
        return matcher.matches()
    }

    fun detectAccountBalkanLength(
        prefix: String,
        regex: String,
        parts: Triple<String, String, String>
    ): Pair<Int, Int> {
        if (regex.isEmpty()) return Pair(-1, 1)
        var isValid = true
        var len = prefix.length
        var account = prefix
        // Append digits until the account matches the regex, giving up after 40 characters
        while (isValid) {
            account += "1"
            len++
            if (isValidAccountNumber(regex, account, parts)) isValid = false
            if (len > 40) isValid = false
        }
        // Example: prefix "160" whose regex matches at 18 characters gives 18-3-2 = 13; if nothing
        // matches, the loop stops at len 41.
        return Pair(len - prefix.length - 2, 2)
    }

    /**
     * Checks the last two digits of the account as a mod-97 control number of the rest.
     */
    fun validateControlNumber(account: String): Boolean {
        val veriperStr = account.substring(account.length - 2, account.length)
        val racunStr = account.substring(0, account.length - 2)
        val komad = 97L
        // The body must parse as a Long, or this throws. Example: "195" gives 100 mod 97 = 3,
        // control 98-3 = 95, so it is valid.
        val ostatak = (racunStr.toLong() * 100L) - ((racunStr.toLong() * 100L) / komad * komad)
        val kontrolna = 98L - ostatak
        return (veriperStr.toLongOrNull() ?: 0L) == kontrolna
    }
}
