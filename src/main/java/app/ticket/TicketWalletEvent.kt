package app.ticket

/** The player confirmed the wallet (account type) change of the bet slip. */
object TicketWalletEvent {
    override fun toString(): String = "TicketWalletEvent"
}
