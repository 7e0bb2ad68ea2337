package app.event

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.flow.EventRepository
import app.room.event.GameGroupQuery
import be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel
import be.evvaria.meridianbet.core.room.model.GameGroupModel
import be.evvaria.meridianbet.core.usecase.model.SaveGamesGroupValue

/**
 * Stores the market-group headers of a loaded event (event_game_group_header): the game groups its
 * response configures (game_group, stored just before for this event, the bet builder's among them),
 * in their order, each with its templates; without any, one header per market group of the event's
 * games, holding the templates of the group's games, in the order the groups first appear in the feed.
 */
class EventGroupsSaver(val eventRepository: EventRepository) {

    suspend fun saveGamesGroup(value: SaveGamesGroupValue) {
        val eventId = value.eventModel.id
        val database = eventRepository.eventDataSource.eventDao.database
        val dao = database.gameGroupDao()
        @Suppress("UNCHECKED_CAST")
        val configured = CoroutinesRoom.execute(database, false, GameGroupQuery(dao,
            RoomSQLiteQuery.acquire("SELECT * FROM game_group ORDER BY displayOrder", 0), 1)) as List<GameGroupModel>
        val headers = configured.map { EventGameGroupHeaderModel(eventId, it.groupName, it.templateIds, false, it.displayOrder) }
            .ifEmpty {
                value.games.filter { it.marketGroupName != null }
                    .groupBy { it.marketGroupName!! }.entries
                    .mapIndexed { index, (groupName, games) ->
                        EventGameGroupHeaderModel(eventId, groupName, games.map { it.templateId }.distinct(), false, index)
                    }
            }
        if (headers.isEmpty()) return
        CoroutinesRoom.execute(database, true) { dao.headerInsertAdapter.insert(headers) }
    }
}
