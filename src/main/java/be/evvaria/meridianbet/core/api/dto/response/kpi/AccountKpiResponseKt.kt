/*
 * Converts an account KPI payload and caller-supplied dialog, currency, name and fetch state into
 * a LifetimeNetProfitUI, using zero for absent ids and profit.
 */
@file:JvmName("AccountKpiResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.kpi

import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI

fun AccountKpiPayload.mapToUI(
    showDialog: Boolean,
    currency: String,
    firstName: String,
    enableFetch: Boolean,
    lastFetch: Long
): LifetimeNetProfitUI {
    return LifetimeNetProfitUI(
        showDialog,
        this.accountId ?: 0,
        currency,
        this.marketId ?: 0,
        this.lifetimeNetProfit ?: 0.0,
        firstName,
        lastFetch,
        enableFetch
    )
}
