package app.wallet

/**
 * The ticket's wallets by the index of the ticket screen's wallet tabs (TicketDetailsWidget.walletType),
 * under the names the ticket API takes: 0 the standard balance, 1 the bonus balance.
 */
object WalletTypes {
    val names: Map<Int, String> = mapOf(0 to "STANDARD", 1 to "BONUS")
}
