package be.evvaria.meridianbet.core.room.model

/** The price of a boosted selection before and after the boost, kept as JSON in the ticket item. */
data class BraraTroPricesModel(
    val startPrice: Double? = null,
    val boostPrice: Double? = null
)
