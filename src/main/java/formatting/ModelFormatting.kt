package formatting

import app.config.MoneyFormatter
import app.config.PriceFormatter
import java.util.Date

/** A handicap or over/under line as the ticket shows it. */
fun Double.format(): String = MoneyFormatter.format(this)

/** An amount with the app's money grouping and decimals. */
fun Double.formatAmount(): String = MoneyFormatter.formatAmount(this)

/** The time of day of a bet that has no match clock. */
fun Date.moneyFormatter(): String = MoneyFormatter.formatTime(this)

/** A total price in the odds format the user chose; a fake price is shown as such. */
fun Double.formatPrice(isFake: Boolean): String = PriceFormatter.formatPrice(this, isFake)
