package be.evvaria.meridianbet.core.room.model

import be.evvaria.meridianbet.core.api.dto.response.braratro.BraraTroSelection

/** A boosted market of one event, as the home bet boost strip shows it. */
data class BraraTroEventUI(
    val eventId: Long,
    val sportId: Long?,
    val sportName: String?,
    val leagueId: Int?,
    val leagueName: String?,
    val regionId: Int?,
    val regionName: String?,
    val startTime: Long?,
    val rivals: List<String>?,
    val betBooster: Boolean?,
    val marketId: Long?,
    val marketState: String?,
    val selections: List<BraraTroSelection>?,
    val startPrice: Double?,
    val boostPrice: Double?,
    val boosterType: String?
) : BraraTroUI() {
    override val braraTroId: String
        get() = "$eventId-$marketId"

    override fun eq(other: BraraTroUI): Boolean = this == other
}
