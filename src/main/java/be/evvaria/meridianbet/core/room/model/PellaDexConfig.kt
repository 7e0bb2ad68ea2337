package be.evvaria.meridianbet.core.room.model

/** Where the bet builder is offered, stored with the "bb" prefix. */
data class PellaDexConfig(
    val enablePellaDexForLive: Boolean,
    val enablePellaDexForPrematch: Boolean,
    val enablePellaDexForSportIds: List<Long>
)
