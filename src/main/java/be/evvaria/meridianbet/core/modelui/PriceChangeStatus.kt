package be.evvaria.meridianbet.core.modelui

/** How a selection's price moved since it was last shown. */
enum class PriceChangeStatus {
    NO_CHANGES,
    PRICE_DOWN,
    PRICE_UP
}
