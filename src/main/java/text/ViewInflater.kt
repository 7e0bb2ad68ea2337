package text

/** The compiled toString helper of the app's data classes. */
object ViewInflater {
    /** Appends the last value and the closing suffix, and gives the text. */
    @JvmStatic
    fun finish(value: Long, suffix: String, sb: StringBuilder): String = sb.append(value).append(suffix).toString()
}
