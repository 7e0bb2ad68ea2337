package be.evvaria.meridianbet.core.api.dto.response.kpi

/** The player's lifetime net profit in one market. */
class AccountKpiPayload {
    val accountId: Long? = null
    val marketId: Long? = null
    val lifetimeNetProfit: Double? = null
}
