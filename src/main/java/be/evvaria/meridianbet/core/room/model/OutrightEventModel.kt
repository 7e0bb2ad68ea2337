/*
 * Groups a list of events with lists of games keyed by Long.
 */
package be.evvaria.meridianbet.core.room.model

class OutrightEventModel(
    val eventModel: List<EventModel>,
    val gamesMap: HashMap<Long, List<GameModel>>
)
