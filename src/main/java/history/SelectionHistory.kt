package history

/**
 * The recommended selections the user opened in this session, oldest first.
 */
object SelectionHistory {
    private val ids = mutableListOf<String>()

    val items: List<String> get() = ids.toList()

    fun add(selectionId: String) {
        ids.add(selectionId)
    }
}
