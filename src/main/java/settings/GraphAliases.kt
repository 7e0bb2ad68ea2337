package settings

/** The component graph's name for the holder of the bundled configuration. */
typealias ConfigHolder = app.casino.limits.AppConfigHolder
