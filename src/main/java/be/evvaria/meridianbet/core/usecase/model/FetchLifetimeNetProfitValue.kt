/*
 * Two independent flags, both false by default, so a no-argument construction is valid.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchLifetimeNetProfitValue(val showKpiDialog: Boolean = false, val enableRefresh: Boolean = false)
