/*
 * Holds one betting event as a Room row in the "event" table, with the embedded group, market, bet
 * radar, result and position objects stored as columns under their own prefixes. The type code is
 * 2 for live and 1 otherwise, and detectType maps offer-type strings to it. generateLoading builds
 * a placeholder row that isLoading recognises by its id. selectIndex keeps the selected group and
 * position in step with selectedIndex, and results builds score rows only for live events.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.config.SportResources
import app.coroutine.result.EventHolderPair

/**
 * The mutable vars, such as selectedIndex, favorite and the order fields, can be changed after
 * construction, so two copies of an event can drift apart.
 */
@Entity(tableName = "event")
data class EventModel(
    @PrimaryKey var id: Long,
    val sportId: Long,
    val leagueId: Long,
    val regionId: Long,
    val regionIconName: String?,
    val code: String,
    var type: Int = 1,
    val sportLabel: String,
    val leagueLabel: String,
    val regionLabel: String,
    val periodDuration: String?,
    val startTime: Long,
    val homeTeam: String,
    val awayTeam: String,
    val state: String,
    var orderBySportFilter: Int,
    @Embedded(prefix = "group_")
    var selectedGroup: EventGroupModel? = null,
    @Embedded(prefix = "market_")
    var singleMarket: EventGroupModel? = null,
    var selectedIndex: Int = 0,
    var groups: List<EventGroupModel> = emptyList(),
    val offerType: String = "",
    val statisticsURL: String? = null,
    val flags: List<String> = emptyList(),
    var isTopLive: Boolean = false,
    var setEventOrder: Int = 0,
    var isTopStandard: Boolean = false,
    val matchTime: String? = null,
    val periodDescription: String? = null,
    @Embedded(prefix = "bet_radar_")
    val betRadar: EventBetRadarModel? = null,
    @Embedded(prefix = "result_")
    val results: EventResultModel? = null,
    var favorite: Boolean = false,
    @Embedded(prefix = "position_")
    var selectedPosition: EventPosition? = null,
    var positions: List<EventPosition> = emptyList(),
    var outrightId: String = "",
    var configuredPositions: Boolean = false,
    var isOverlayVisible: Boolean = false,
    var orderStandard: Int = ORDER_SPORT,
    var matchTrackerAvailable: Int = 0,
    var norsaBexId: Long? = null,
    var totalGoals: Int = 0,
    var numberOfVisibleSelections: Int = 0,
    val topMatch: Boolean = false,
    val topLeagueIndex: Int = 10000,
    val hasEarlyPayout: Boolean = false,
    val antepost: Boolean = false,
) {

    companion object {
        /**
         * Default for orderStandard on a normal event, which keeps it apart from LOADING_ORDER.
         */
        const val ORDER_SPORT = -1
        const val LOADING_ID = -111L
        const val LOADING_ORDER = 99999999

        /**
         * Only an exact "LIVE_BET" gives 2; "STANDARD_BET" and any other string, including an
         * empty one, give 1, the same default the type field has.
         */
        fun detectType(offerType: String): Int {
            return when {
                offerType.equals("LIVE_BET") -> 2
                offerType.equals("STANDARD_BET") -> 1
                else -> 1
            }
        }

        /**
         * Uses LOADING_ID as its id and puts LOADING_ORDER in both order fields. It has one empty
         * position, so selectIndex(0) on it finds a position but no group.
         */
        fun generateLoading(
            sportId: Long,
            leagueId: Long = -1,
            regionId: Long = -1
        ): EventModel {
            return EventModel(
                id = LOADING_ID,
                sportId = sportId,
                leagueId = leagueId,
                regionId = regionId,
                regionIconName = null,
                code = "",
                type = 1,
                sportLabel = "",
                leagueLabel = "",
                regionLabel = "",
                periodDuration = null,
                startTime = 0,
                homeTeam = "",
                awayTeam = "",
                state = "ACTIVE",
                orderBySportFilter = LOADING_ORDER,
                selectedGroup = null,
                selectedIndex = 0,
                groups = emptyList(),
                positions = listOf(
                    EventPosition(
                        "",
                        emptyList(),
                        true
                    )
                ),
                orderStandard = LOADING_ORDER
            )
        }
    }

    // The stored index is kept even when it is out of range.
    fun selectIndex(index: Int) {
        selectedIndex = index

        // With three groups, index 3 sets selectedGroup to null instead of throwing. The same
        // check is made separately for positions.
        selectedGroup = if (index < groups.size) groups[index] else null

        selectedPosition = if (index < positions.size) positions[index] else null
    }

    fun isLive() = type == 2

    fun isLoading() = id == LOADING_ID

    // Returns an empty list unless type is 2. Missing results become empty score lists, and the
    // rows from SportResources are cast unchecked to EventHolderPair.
    fun results(allResult: Boolean = false): List<EventHolderPair> {
        if (!isLive()) return emptyList()
        @Suppress("UNCHECKED_CAST")
        return SportResources.buildMarketRows(
            sportId,
            results?.periodScores ?: emptyList<List<Int>>(),
            results?.score ?: emptyList<Int>(),
            allResult
        ) as List<EventHolderPair>
    }

}
