package analytics

/** The ticket whose automatic cash-out panel is open ("" when none), kept while the ticket list is rebuilt. */
object BottomPaddingViewHolder {
    @JvmStatic
    var selectedTicketId: String = ""
}
