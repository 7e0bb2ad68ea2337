package constants

/** Ticket item states as the betting server reports them. */
object StatusConstants {
    /** States in which an item's selection can no longer be played, so it is shown inactive. */
    val statuses = setOf("SUSPENDED", "LOCKED", "CANCELLED", "DELETED", "FINISHED")
}
