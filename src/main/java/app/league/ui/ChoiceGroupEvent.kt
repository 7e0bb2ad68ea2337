package app.league.ui

/** One group of the time filter's choice (SportEventsFragment2.handleChoiceGroupEvent): the group and its events. */
class ChoiceGroupEvent(val group: Any?, val events: List<*>)
