package app.config3

/** Whether the match tracker is available for an event, by event id: 1 available, 2 not. */
object BankAccountMapLambda {
    @JvmField
    val matchTrackerAvailability: HashMap<Long, Int> = HashMap()
}
