/*
 * Plain holder that keeps one event with its mutable games and game groups and a nullable
 * BraraTroSingleEventRoom list.
 */
package be.evvaria.meridianbet.core.room.model

class SingleEventModel(
        val eventModel: EventModel,
        val games: MutableList<GameModel>,
        val gameGroups: MutableList<GameGroupModel>,
        val betBoosterList: List<BraraTroSingleEventRoom>?
)
