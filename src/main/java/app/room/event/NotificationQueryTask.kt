package app.room.event

/** The notification repository's name for the query that reads notification rows. */
typealias NotificationQueryTask = RecomposerState
