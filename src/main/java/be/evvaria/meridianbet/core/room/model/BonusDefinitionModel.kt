package be.evvaria.meridianbet.core.room.model

/**
 * A ticket bonus rule of the initial configuration: from itemCount items priced at least
 * minimalPrice, priceMap gives the bonus factor by number of qualifying items.
 */
data class BonusDefinitionModel(
    val itemCount: Int = 0,
    val minimalPrice: Double = 0.0,
    val availableWalletTypes: List<String> = emptyList(),
    val submodules: List<String> = emptyList(),
    val type: String = "",
    val priceMap: List<PriceMapItem> = emptyList()
)
