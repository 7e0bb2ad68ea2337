package formatting

import app.config.MoneyFormatter
import app.config.StringResolver

// Money texts of the payment and donation screens, on top of MoneyFormatter.

/** The currency's sign (the euro sign for EUR, else its code). */
fun currencySymbol(code: String?): String = MoneyFormatter.currencySymbol(code)

fun String?.formatCurrency(): String = MoneyFormatter.formatCurrency(this)

/** The currency's name in the chosen language (its translation key is the currency code). */
fun String?.getCurrencyLanguageKey(): String = StringResolver.resolve(this.orEmpty())

fun Double.formatToMoney(): String = MoneyFormatter.formatMoney(this)

fun Double.toMoneyString(): String = MoneyFormatter.format(this)

val Double.formatted: String
    get() = MoneyFormatter.format(this)
