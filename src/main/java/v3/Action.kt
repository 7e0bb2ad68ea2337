package v3

/**
 * Sort weights of the responsible-gaming limits: the limit type orders by hundreds, the period
 * within a type by units, so every deposit limit comes before every stake limit, daily first.
 */
object Action {
    val limitTypeOrder: Map<String, Int> = mapOf("DEPOSIT" to 100, "PAYIN" to 200, "LOSS" to 300)

    val timePeriodOrder: Map<String, Int> = mapOf("DAILY" to 1, "WEEKLY" to 2, "MONTHLY" to 3)
}
