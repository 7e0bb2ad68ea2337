package app.startup

/** The start-up sequence of the casino flavours. */
typealias StartupConfigProvider = StartupInitializer2
