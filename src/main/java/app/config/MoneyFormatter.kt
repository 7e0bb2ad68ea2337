package app.config

import app.errors2.ErrorDetail
import be.evvaria.meridianbet.core.room.model.TicketModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Number, money and date text, small parsers and list helpers, and the ticket status checks.
 * Amounts are shown with two decimals and a dot; dates as dd/MM/yyyy and times as HH:mm.
 */
object MoneyFormatter {

    private val symbols = DecimalFormatSymbols(Locale.US)

    private fun pattern(p: String) = DecimalFormat(p, symbols).apply { roundingMode = RoundingMode.HALF_UP }

    private fun dateText(pattern: String, date: Date) = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** Two decimals: 10 gives "10.00". */
    @JvmStatic
    fun format(value: Double): String = pattern("0.00").format(value)

    @JvmStatic
    fun format(value: Double?): String = value?.let { format(it) } ?: ""

    @JvmStatic
    fun format(value: Int?): String = value?.let { format(it.toDouble()) } ?: ""

    @JvmStatic
    fun format(value: Long?): String = value?.let { format(it.toDouble()) } ?: ""

    /** A time in milliseconds as its date, dd/MM/yyyy HH:mm (the Lucky Six results' draw time). */
    @JvmStatic
    fun format(value: Long): String = format(Date(value))

    /** A date as dd/MM/yyyy HH:mm. */
    @JvmStatic
    fun format(value: Date?): String = value?.let { dateText("dd/MM/yyyy HH:mm", it) } ?: ""

    @JvmStatic
    fun formatAmount(value: Double): String = format(value)

    @JvmStatic
    fun formatAmount(value: Double?): String = format(value)

    @JvmStatic
    fun formatMoney(value: Double?): String = format(value)

    @JvmStatic
    fun moneyFormat(value: Double): String = format(value)

    /** value in two decimals, or empty when missing. */
    @JvmStatic
    fun formatValue(empty: String, value: Double?): String = value?.let { format(it) } ?: empty

    /** Up to two decimals without trailing zeros: 2.50 gives "2.5", 3.0 gives "3". */
    @JvmStatic
    fun formatDecimal(value: Double): String = pattern("0.##").format(value)

    @JvmStatic
    fun formatHandicap(value: Double): String = formatDecimal(value)

    @JvmStatic
    fun formatNumber(value: Double): String = formatDecimal(value)

    /** The euro sign for EUR; any other currency is shown by its code. */
    @JvmStatic
    fun currencySymbol(code: String?): String =
        if (code != null && code.uppercase(Locale.ROOT) == "EUR") "\u20ac" else code.orEmpty()

    @JvmStatic
    fun formatCurrency(code: String?): String = currencySymbol(code)

    @JvmStatic
    fun formatTime(date: Date): String = dateText("HH:mm", date)

    @JvmStatic
    fun formatTime(millis: Long): String = formatTime(Date(millis))

    @JvmStatic
    fun formatDate(date: Date): String = dateText("dd/MM/yyyy", date)

    @JvmStatic
    fun formatDateWithSeconds(date: Date): String = dateText("dd/MM/yyyy HH:mm:ss", date)

    @JvmStatic
    fun formatDay(date: Date): String = dateText("dd", date)

    @JvmStatic
    fun formatDay(millis: Long): String = formatDay(Date(millis))

    @JvmStatic
    fun formatMonth(date: Date): String = dateText("MM", date)

    @JvmStatic
    fun formatMonth(millis: Long): String = formatMonth(Date(millis))

    @JvmStatic
    fun formatYear(date: Date): String = dateText("yyyy", date)

    @JvmStatic
    fun formatYear(millis: Long): String = formatYear(Date(millis))

    private fun field(date: Date, field: Int): Int = Calendar.getInstance().apply { time = date }.get(field)

    @JvmStatic
    fun getDay(date: Date): Int = field(date, Calendar.DAY_OF_MONTH)

    /** The month from 1 (January) to 12. */
    @JvmStatic
    fun getMonth(date: Date): Int = field(date, Calendar.MONTH) + 1

    @JvmStatic
    fun getYear(date: Date): Int = field(date, Calendar.YEAR)

    @JvmStatic
    fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    @JvmStatic
    fun endOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.time

    /** A yyyy-MM-dd date, or null when the text is not one. */
    @JvmStatic
    fun parseDate(text: String): Date? = try {
        SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply { isLenient = false }.parse(text)
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun parseIntOrNull(text: String?): Int? = text?.trim()?.toIntOrNull()

    @JvmStatic
    fun parseInt(text: String): Int? = parseIntOrNull(text)

    /** The number of a drawn ball of a virtual game, from its selection text ("7 " gives 7). */
    @JvmStatic
    fun parseSelection(selection: String): Int = selection.trim().toInt()

    @JvmStatic
    fun isZero(value: Double?): Boolean = value == null || value == 0.0

    @JvmStatic
    fun isNotSet(value: Double?): Boolean = isZero(value)

    /**
     * error when input does not match regex; null when it matches or no pattern is configured.
     */
    @JvmStatic
    fun validateRegex(input: String, regex: String?, error: ErrorDetail): ErrorDetail? =
        if (regex.isNullOrEmpty() || Regex(regex).matches(input)) null else error

    /** How alike two texts are, in percent (100 for equal texts), from their edit distance. */
    @JvmStatic
    fun similarity(first: String, second: String): Double {
        val longest = maxOf(first.length, second.length)
        if (longest == 0) return 100.0
        var previous = IntArray(second.length + 1) { it }
        for (i in 1..first.length) {
            val current = IntArray(second.length + 1)
            current[0] = i
            for (j in 1..second.length) {
                val cost = if (first[i - 1] == second[j - 1]) 0 else 1
                current[j] = minOf(previous[j] + 1, current[j - 1] + 1, previous[j - 1] + cost)
            }
            previous = current
        }
        return (longest - previous[second.length]) * 100.0 / longest
    }

    /** The stored values the fetched list no longer holds: the ones its callers delete. */
    @JvmStatic
    fun <T> merge(stored: List<T>, fetched: List<T>): List<T> = mergeSectionModels(stored, fetched)

    /** The stored entries the fresh list no longer holds. */
    @JvmStatic
    fun <T> mergeSectionModels(stored: List<T>, fresh: List<T>): List<T> = stored.filter { it !in fresh }

    /** The ids of stored games missing from the new feed. */
    @JvmStatic
    fun <T> gameIdsToRemove(oldIds: List<T>, newIds: List<T>): List<T> = mergeSectionModels(oldIds, newIds)

    @JvmStatic
    fun isCancelled(ticket: TicketModel): Boolean = ticket.status == "CANCELLED"

    @JvmStatic
    fun isVoided(ticket: TicketModel): Boolean = ticket.status == "VOIDED"

    @JvmStatic
    fun isPayoutPending(ticket: TicketModel): Boolean = ticket.status == "PAYOUT_PENDING"

    @JvmStatic
    fun isAuthorizationPending(ticket: TicketModel): Boolean = ticket.status == "AUTHORIZATION_PENDING"

    @JvmStatic
    fun isBonusResubmitRequired(ticket: TicketModel): Boolean = ticket.subStatus == "BONUS_RESUBMIT_REQUIRED"

    @JvmStatic
    fun hasChanges(ticket: TicketModel): Boolean = ticket.subStatus == "AUTHORIZATION_CHANGE_REQUIRED"

    @JvmStatic
    fun isWaitingAuthorization(ticket: TicketModel): Boolean = ticket.status == "WAITING_AUTHORIZATION"
}
