package app.config3

/** Casino report transaction types that take money from the player (shown with the red arrow). */
object PellaDexHandler {
    @JvmField
    val negativeTransactionTypes: Set<String> = setOf("BET")
}
