package analytics

import android.content.Context

/** The analytics settings of the tracker (the enum the start-up loads from oracle.xml). */
typealias ConfigKey = ConfigSetting

/** Where the analytics settings' configured values come from: setting key -> text value. */
interface ConfigSource {
    val values: Map<String, String>
}

/**
 * The settings the app declares as string resources named by their keys (res/values/oracle.xml,
 * e.g. ora_dc_end_point_config). A key without a resource is left out, so its default stays.
 */
class ResourceConfigSource(context: Context) : ConfigSource {
    override val values: Map<String, String> = HashMap<String, String>().also { found ->
        val resources = context.resources
        val keys = ConfigSetting.values().map { it.key } + DataCollectionSetting.values().map { it.key }
        for (key in keys) {
            val id = resources.getIdentifier(key, "string", context.packageName)
            if (id != 0) found[key] = resources.getString(id)
        }
    }
}

/** A setting's text value as the store holds it ("" when unset). */
fun CoreConfig.getString(key: config.ConfigKey): String = getValue(key.key)?.toString() ?: ""

/** The value the setting starts from (its declared default, or the one oracle.xml configured). */
val ConfigSetting.defaultValue: String? get() = value
