package app.localization

import app.config.StringResolver

/** The app's translated texts, by key. */
object Translations {
    fun get(key: String): String = StringResolver.resolve(key)
}
