package be.evvaria.meridianbet.core.room.model

/** A column header of the event list, under the name the event mappers use. */
typealias EventPositionModel = EventPosition
