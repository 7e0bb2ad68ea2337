package app.coroutine.result

/**
 * Two values kept together: a label and its values (a score row, a form field and its message),
 * or an adapter position and its view holder.
 */
data class EventHolderPair(val first: Any?, val second: Any?) {
    /** The view holder of a (position, holder) pair. */
    val holder: androidx.recyclerview.widget.RecyclerView.ViewHolder? get() = second as? androidx.recyclerview.widget.RecyclerView.ViewHolder

    /** The field id of a (field, message) pair. */
    val key: Any? get() = first

    /** The message key of a (field, message) pair. */
    val value: String get() = second as String

    /** The translation key of a (label, scores) result row. */
    val labelKey: String get() = first as String

    /** The scores of a (label, scores) result row. */
    @Suppress("UNCHECKED_CAST")
    val values: List<String> get() = second as List<String>
}
