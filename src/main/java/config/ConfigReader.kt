package config

/** Reads one setting's configured value out of a source's key -> value map (null: not set). */
class ConfigReader(private val values: Map<String, String>) {
    fun read(setting: ConfigKey): String? = values[setting.key]
}
