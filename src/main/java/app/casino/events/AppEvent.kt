package app.casino.events

import casino.model.ToggleItem

/** What a casino dialog reports: closed, or a filter switched on (with its item) or off. */
sealed class AppEvent {
    object OnClose : AppEvent()
}

class ToggleOn(val item: ToggleItem) : AppEvent()

object ToggleOff : AppEvent()
