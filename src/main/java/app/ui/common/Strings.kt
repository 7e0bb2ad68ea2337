package app.ui.common

/** Texts the casino game sheet shows. */
object Strings {
    /** The player's currency code (config.Strings holds it). */
    @JvmStatic
    val CURRENCY: String
        get() = config.Strings.currency
}
