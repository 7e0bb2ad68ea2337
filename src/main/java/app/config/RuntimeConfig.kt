package app.config

/**
 * The runtime settings object of FlagProvider's default configuration; FlagProvider() builds one
 * and keeps nothing of it.
 */
class RuntimeConfig
