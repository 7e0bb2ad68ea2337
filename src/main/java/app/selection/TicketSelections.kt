package app.selection

/**
 * The ids of the selections on the current ticket, so the offer can mark them as picked.
 */
object TicketSelections {
    val selectionIds: MutableSet<Long> = LinkedHashSet()
}
