package cache

/**
 * The sports screen's cached event rows, shared process-wide; SportEventsFragment2 empties the list
 * in place once its view is bound.
 */
object EventCache {
    @JvmField
    val items = ArrayList<Any?>()
}
