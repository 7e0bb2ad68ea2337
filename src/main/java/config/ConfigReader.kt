package config

/** Reads one setting's configured value out of a source's key -> value map; a setting not configured there keeps its own value. */
class ConfigReader(private val values: Map<String, String>) {
    fun read(setting: analytics.ConfigSetting): String? = values[setting.key] ?: setting.value
}
