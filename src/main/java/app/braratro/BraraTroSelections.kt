package app.braratro

/**
 * The bet boosts on the ticket, by boost id, with the ticket group each was added as; and whether
 * a boost card may take a tap now (a tap is taken once, until the ticket has answered).
 */
object BraraTroSelections {
    @JvmField
    var clickEnabled: Boolean = true

    /** The same map as BoostIdRegistry.boosts, which the boost jobs and the ticket's use cases keep. */
    val selections: HashMap<String, Int> get() = app.betting.notify.BoostIdRegistry.boosts
}
