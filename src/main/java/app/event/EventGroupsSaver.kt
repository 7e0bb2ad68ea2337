package app.event

import androidx.room.CoroutinesRoom
import app.cache.flow.EventRepository
import be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel
import be.evvaria.meridianbet.core.usecase.model.SaveGamesGroupValue

/**
 * Stores the market-group headers of a loaded event (event_game_group_header): one header per
 * market group of the event's games, holding the templates of the group's games, in the order the
 * groups first appear in the feed.
 */
class EventGroupsSaver(val eventRepository: EventRepository) {

    suspend fun saveGamesGroup(value: SaveGamesGroupValue) {
        val eventId = value.eventModel.id
        val headers = value.games.filter { it.marketGroupName != null }
            .groupBy { it.marketGroupName!! }.entries
            .mapIndexed { index, (groupName, games) ->
                EventGameGroupHeaderModel(eventId, groupName, games.map { it.templateId }.distinct(), false, index)
            }
        if (headers.isEmpty()) return
        val database = eventRepository.eventDataSource.eventDao.database
        val dao = database.gameGroupDao()
        CoroutinesRoom.execute(database, true) { dao.headerInsertAdapter.insert(headers) }
    }
}
