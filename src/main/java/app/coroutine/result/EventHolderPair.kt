package app.coroutine.result

/**
 * Two values kept together: a label and its values (a score row, a form field and its message),
 * or an adapter position and its view holder.
 */
data class EventHolderPair(val first: Any?, val second: Any?) {
    /** The view holder of a (position, holder) pair. */
    val holder: Any? get() = second
}
