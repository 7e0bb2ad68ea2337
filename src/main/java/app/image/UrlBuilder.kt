package app.image

import logging.Logger

/**
 * Small shared helpers: string builders for SQL statements, URLs and log lines (the component's
 * unscoped providers are UrlBuilder.provider, in UrlBuilderProvider.kt).
 */
object UrlBuilder {

    /** A builder that starts with text, e.g. the head of an SQL statement with an IN list. */
    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun startBuilder(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun createStatementBuilder(text: String): StringBuilder = StringBuilder(text)

    /** Logs args at level, then starts a builder with prefix. */
    @JvmStatic
    fun newLogBuilder(level: Int, args: Array<Any?>, prefix: String): StringBuilder {
        Logger.log(level, args.joinToString(" "))
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun logAndStart(level: Int, args: Array<Any?>, prefix: String): StringBuilder = newLogBuilder(level, args, prefix)

    @JvmStatic
    fun logAndCreate(level: Int, args: Array<Any?>, prefix: String): StringBuilder = newLogBuilder(level, args, prefix)

    @JvmStatic
    fun prefixed(level: Int, args: Array<Any?>, prefix: String): StringBuilder = newLogBuilder(level, args, prefix)

    @JvmStatic
    fun concat(first: String?, second: Any?, third: String?): String = "$first$second$third"

    @JvmStatic
    fun join(first: String?, second: Any?, third: String?): String = concat(first, second, third)

    @JvmStatic
    fun formatMessage(first: String?, second: Any?, third: String?): String = concat(first, second, third)

    /** The item at a 1-based position. */
    @JvmStatic
    fun pickItem(position: Int, items: List<*>): Any? = items[position - 1]

    /** A request type for the log: its number. */
    @JvmStatic
    fun requestTypeName(requestType: Int): String = requestType.toString()

    /** An app state for the log: its number. */
    @JvmStatic
    fun stateName(state: Int): String = state.toString()
}
