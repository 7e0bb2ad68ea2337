package mergedcalls

/** Message building shared by the app's helpers. */
object MergedCalls {
    /** The text followed by the value, e.g. concat(-2, "More produced than requested: "). */
    fun concat(value: Long, text: String): String = text + value
}
