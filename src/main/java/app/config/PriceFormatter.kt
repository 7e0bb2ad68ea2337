package app.config

import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import java.math.BigInteger
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Odds text in the odds format the user chose (Decimal, Fractional or American), and the whole-hour
 * options of the availability time pickers, whose ids are the hours as "0.0" to "24.0".
 */
object PriceFormatter {

    /** The chosen odds format; every name below reads and writes the same setting. */
    @JvmStatic
    var oddsType: String = "Decimal"

    var oddsFormat: String
        get() = oddsType
        set(value) {
            oddsType = value
        }

    var selectedOddsType: String
        get() = oddsType
        set(value) {
            oddsType = value
        }

    /** A placeholder selection shows "-"; a real price follows the chosen odds format. */
    @JvmStatic
    fun formatPrice(price: Double?, isFake: Boolean): String {
        if (isFake || price == null) return "-"
        return when (oddsType) {
            "Fractional" -> fractional(price)
            "American" -> american(price)
            else -> String.format(Locale.US, "%.2f", price)
        }
    }

    @JvmStatic
    fun format(price: Double?, isFake: Boolean): String = formatPrice(price, isFake)

    /** 2.5 gives "3/2"; the decimal part is kept to two places. */
    private fun fractional(price: Double): String {
        val numerator = BigInteger.valueOf(((price - 1) * 100).roundToLong())
        val denominator = BigInteger.valueOf(100)
        val gcd = numerator.gcd(denominator).takeIf { it.signum() != 0 } ?: BigInteger.ONE
        return "${numerator / gcd}/${denominator / gcd}"
    }

    /** 2.5 gives "+150" and 1.5 gives "-200". */
    private fun american(price: Double): String = when {
        price <= 1.0 -> "0"
        price >= 2.0 -> "+" + ((price - 1) * 100).roundToLong()
        else -> "-" + (100 / (price - 1)).roundToLong()
    }

    /** The option of a whole hour, e.g. 7 gives id "7.0" shown as "07:00". */
    @JvmStatic
    fun timeOptionForHour(hour: Int): ChooseTimeUI =
        ChooseTimeUI("$hour.0", String.format(Locale.ROOT, "%02d:00", hour))

    @JvmStatic
    fun formatHours(hour: Int): ChooseTimeUI = timeOptionForHour(hour)

    @JvmStatic
    fun formatTime(hour: Int): ChooseTimeUI = timeOptionForHour(hour)

    @JvmStatic
    fun fromIndex(index: Int): ChooseTimeUI = timeOptionForHour(index)

    /** The hour of an option id, or -1 for an id that is not one. */
    @JvmStatic
    fun indexOf(id: String): Int = id.toDoubleOrNull()?.toInt() ?: -1

    /**
     * The hour options from first on, ending at 23, or at 24 with includeEnd. mask is the
     * compiled default-argument mask and does not change the list.
     */
    @JvmStatic
    fun createTimeOptions(first: Int, mask: Int, includeEnd: Boolean): List<ChooseTimeUI> =
        (first..(if (includeEnd) 24 else 23)).map { timeOptionForHour(it) }

    @JvmStatic
    fun format(first: Int, mask: Int, includeEnd: Boolean): List<ChooseTimeUI> =
        createTimeOptions(first, mask, includeEnd)

    /** "07:00 - 24:00"; a missing end shows only the start. */
    @JvmStatic
    fun formatRange(start: ChooseTimeUI?, end: ChooseTimeUI?): String =
        listOfNotNull(start?.displayName, end?.displayName).joinToString(" - ")

    @JvmStatic
    fun labelFor(start: ChooseTimeUI?, end: ChooseTimeUI?): String = formatRange(start, end)
}
