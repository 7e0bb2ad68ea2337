package events

/** Sent by the match header when its filter label is toggled; expanded is the new state. */
data class EventsFilterState(val expanded: Boolean)

/** Sent by the match header when its favourite icon is tapped. */
object FavoriteClicked : header.HeaderEvent()

/** Sent by the match header when its statistics icon is tapped. */
object StatisticsClicked : header.HeaderEvent()
