package app.betting.notify

/**
 * The bet boosts on the current ticket: the boost group of each boosted market (by market id) and
 * the boosts added, by boost id.
 */
object BoostIdRegistry {
    val boostGroups = HashMap<String, Int>()
    val boosts = HashMap<String, Int>()
    val ids: Set<String> get() = boosts.keys

    /** Set while a boost change is sent, so the ticket is read again. */
    var isUpdating = false
}
