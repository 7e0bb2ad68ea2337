package be.evvaria.meridianbet.core.modelui

/** Whether a ticket selection can be a banker, and whether it is one. */
enum class BankerStatus {
    NO_BANKER,
    BANKER_SELECTED,
    BANKER_UNSELECTED
}
