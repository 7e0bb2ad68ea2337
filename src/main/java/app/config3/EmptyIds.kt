package app.config3

/**
 * Placeholders of lists that have no data yet: empty id lists and the rows shown while a casino
 * section loads.
 */
object EmptyIds {
    val DEFAULT: List<Int> = emptyList()
    val EMPTY: List<Int> = emptyList()
    /** Keys of the placeholder cells shown while loading. */
    val ids: List<Int> = List(6) { -(it + 1) }
    val loadingItems: List<Int> = ids
}
