/*
 * Wraps a single player promotion id in a data class, so two instances are equal when their ids
 * match.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SetCasinoPromotionProgressReportToExpandValue(
    val playerPromotionId: String,
)
