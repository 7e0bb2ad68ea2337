package app.config

import android.content.Context
import android.content.res.Resources

/**
 * Turns translation keys and string resources into the text shown to the user. Translations
 * loaded from the server (translationMap) win; a resource falls back to its own text and a key
 * with no translation is shown as it is.
 */
object StringResolver {

    @JvmField
    val instance: StringResolver = this

    /** Server translations by key; a string resource's key is its resource entry name. */
    @JvmStatic
    var translationMap: MutableMap<String, String> = mutableMapOf()

    val translations: MutableMap<String, String> get() = translationMap

    /** The translation of key, or key itself when none is loaded. */
    @JvmStatic
    fun resolve(key: String): String = translationMap[key] ?: key

    /** The translation of a string resource, or the resource's own text. */
    @JvmStatic
    fun resolve(id: Int, context: Context?): String {
        val resources = context?.resources ?: return ""
        return getString(id, resources)
    }

    @JvmStatic
    fun getString(id: Int, resources: Resources): String {
        val name = try {
            resources.getResourceEntryName(id)
        } catch (e: Resources.NotFoundException) {
            null
        }
        return name?.let { translationMap[it] } ?: resources.getString(id)
    }

    @JvmStatic
    fun getString(id: Int, context: Context?): String = resolve(id, context)

    @JvmStatic
    fun getString(key: String): String = resolve(key)

    operator fun invoke(key: String): String = resolve(key)

    fun string(context: Context?, id: Int): String = resolve(id, context)

    fun translate(key: String): String = resolve(key)

    fun translate(context: Context?, id: Int): String = resolve(id, context)

    fun getTranslation(key: String): String = resolve(key)

    fun getStringByKey(key: String): String = resolve(key)

    fun requireString(key: String): String = resolve(key)

    fun resolveKey(key: String): String = resolve(key)

    fun resolveText(key: String): String = resolve(key)

    fun resolveCode(code: String): String = resolve(code)

    fun toStringRes(key: String): String = resolve(key)

    fun strName(key: String?): String = key?.let { resolve(it) }.orEmpty()

    fun format(key: String?): String = key?.let { resolve(it) }.orEmpty()

    fun formatText(key: String?): String = key?.let { resolve(it) }.orEmpty()

    fun statusLabel(status: String?): String = status?.let { resolve(it) }.orEmpty()

    fun translateStatus(status: String?): String = status?.let { resolve(it) }.orEmpty()

    fun resolveId(id: Int, context: Context?): String = resolve(id, context)

    fun resolveString(id: Int, context: Context?): String = resolve(id, context)

    fun resolveMessage(id: Int, context: Context?): String = resolve(id, context)

    fun resolveResource(id: Int, context: Context?): String = resolve(id, context)

    fun translateResource(id: Int, context: Context?): String = resolve(id, context)

    fun str(id: Int, context: Context?): String = resolve(id, context)

    /** A function giving the text of a string resource in context. */
    fun translator(context: Context?): (Int?) -> String = { id -> if (id == null) "" else resolve(id, context) }

    fun dispatcher(context: Context?): (Int) -> String = { id -> resolve(id, context) }

    fun getInstance(context: Context?): (Int) -> String = dispatcher(context)

    fun resolveStringWithTag(context: Context?): (Int) -> String = dispatcher(context)

    fun stringResource(context: Context?): (Int) -> String = dispatcher(context)
}
