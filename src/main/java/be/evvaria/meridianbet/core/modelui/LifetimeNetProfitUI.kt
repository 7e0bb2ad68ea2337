package be.evvaria.meridianbet.core.modelui

/**
 * Holds mutable lifetime net profit state for an account, with dialog and fetch flags.
 */
data class LifetimeNetProfitUI(
    var showDialog: Boolean,
    var accountId: Long,
    var currency: String,
    var marketId: Long,
    var lifetimeNetProfit: Double,
    var firstName: String,
    var lastFetch: Long,
    var enableFetch: Boolean
)
