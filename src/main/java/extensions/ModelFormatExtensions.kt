package extensions

import app.config.MoneyFormatter
import java.util.Date
import java.util.Locale

/** A handicap or over/under line as the ticket shows it. */
fun Double.format(): String = MoneyFormatter.format(this)

/** The time of day of a bet that has no match clock. */
fun Date.formatString(): String = MoneyFormatter.formatTime(this)

/** An amount held in cents, e.g. 1234567 gives "12.345,67"; a missing amount counts as 0. */
fun Long?.toFormatAmount(): String = String.format(Locale.GERMANY, "%,.2f", (this ?: 0L) / 100.0)

/** The day a jackpot was won. */
fun Date.toFormatDate(): String = MoneyFormatter.formatDate(this)

/** A jackpot value with the app's money format; a missing value gives an empty text. */
fun Double?.toFormatDoubleAmount(): String = this?.let { MoneyFormatter.formatAmount(it) } ?: ""
