package app.league.ui

/**
 * What SportEventsFragment2.handleStandardList reads: the standard events list that
 * LiveEventsViewModel.standardEvents emits, under standardSportItem.events.
 */
class DataModelLive(events: List<*>?) {
    val standardSportItem: StandardSportItem? = events?.let { StandardSportItem(it) }

    class StandardSportItem(val events: List<*>)
}
