package app.config3

/**
 * The odds formats the settings screen offers.
 */
object SettingsDefaults {
    val value = listOf("Decimal", "Fractional", "American")
}
