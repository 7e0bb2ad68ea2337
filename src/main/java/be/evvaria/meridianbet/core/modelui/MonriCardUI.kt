/*
 * Holds a saved card's masked number, token, customer id, type and expiry, and reformats the
 * year-month-day expiry for display as month/two-digit year.
 */
package be.evvaria.meridianbet.core.modelui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class MonriCardUI(
    val maskedPan: String = "",
    val expirationDate: String = "", // YYYY-MM-DD
    val panToken: String = "",
    val customerUuid: String = "",
    val cardType: String = ""
) {
    fun display() = maskedPan
    /**
     * For example, 2027-03-31 becomes 03/27; if parsing throws or yields null, the raw expiry
     * string is returned unchanged.
     */
    fun displayDate(): String = try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MM/yy", Locale.getDefault())
        val date: Date? = inputFormat.parse(expirationDate)
        date?.let { outputFormat.format(it) } ?: expirationDate
    } catch (e: Exception) {
        expirationDate
    }
}
