package config

/**
 * The signed-in player's currency code (or the configured main currency) and cash-out setting,
 * stored at start-up and read wherever amounts are shown.
 */
object Strings {
    @JvmStatic
    var currencyCode: String = ""

    /** The same currency code, under the name the ticket screens read. */
    @JvmStatic
    val currency: String
        get() = currencyCode

    @JvmStatic
    var automaticCashOutEnabled: Boolean = false
}
