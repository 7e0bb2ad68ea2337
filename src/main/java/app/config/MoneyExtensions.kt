package app.config

/** A missing value or zero. */
fun Double?.isZero(): Boolean = MoneyFormatter.isZero(this)

/** The symbol shown for a currency code. */
fun String?.getCurrencySymbol(): String = MoneyFormatter.currencySymbol(this)

/** Two decimals: 10 gives "10.00". */
fun Double.toBeautifulStringTwoDecimal(): String = MoneyFormatter.format(this)
