/*
 * The defaults are non-null, an id of -1 and empty strings, so a default instance has no nulls.
 */
package be.evvaria.meridianbet.core.room.model

data class EventBetRadarModel(
    var betRadarId: Long = -1,
    var locale: String = "",
    var type: String = "",
    var name: String = "",
    var isUnifiedOutright : Boolean = false
)
