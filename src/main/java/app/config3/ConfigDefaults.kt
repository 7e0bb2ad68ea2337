package app.config3

/**
 * Casino promotion statuses read from the report table.
 */
object ConfigDefaults {
    val defaultList = listOf("ACTIVE")
}
