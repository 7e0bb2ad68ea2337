package app.translation

import be.evvaria.meridianbet.R

/** The string resources that stand for translation keys (a form row's label is looked up by its field's key). */
object TranslationKeys {
    /** The id of the string resource named [key], or 0 when there is none. */
    fun idOf(key: String): Int = try {
        R.string::class.java.getField(key).getInt(null)
    } catch (e: ReflectiveOperationException) {
        0
    }
}
