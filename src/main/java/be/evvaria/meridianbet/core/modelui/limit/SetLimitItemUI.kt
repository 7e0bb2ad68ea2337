/*
 * Groups one limit type with the rows for each of its time periods.
 */
package be.evvaria.meridianbet.core.modelui.limit

data class SetLimitItemUI(
    val type: String,
    val timePeriod: List<LimitTransactionDataUI>
)
