package app.util

/** The compiled toString helper of the app's data classes. */
object ViewInflater {
    /** Appends the last (boolean) value and the closing suffix, and gives the text. */
    @JvmStatic
    fun appendBooleanWithSuffix(sb: StringBuilder, value: Boolean, suffix: String): String =
        sb.append(value).append(suffix).toString()
}
