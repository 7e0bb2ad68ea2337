package app.betting.notify

import be.evvaria.meridianbet.core.room.model.NotificationModel

object NotificationSettings {
    var enabled = false
    var lastNotifyTime: Long = 0L
    /** When the tickets were last fetched (epoch milliseconds). */
    var lastTicketFetch: Long = 0L
    var vibrate: Boolean = false
    var lastNotification: NotificationModel? = null
    var snoozeUntil = 0L
    var paused = false
    val selectedSelections = arrayListOf<String>()
    /**
     * Steps follow a 1-2-5 pattern per power of ten, giving 21 values from 1 to 5,000,000.
     */
    val oddsSteps = listOf(
        1.0, 2.0, 5.0,
        10.0, 20.0, 50.0,
        100.0, 200.0, 500.0,
        1000.0, 2000.0, 5000.0,
        10000.0, 20000.0, 50000.0,
        100000.0, 200000.0, 500000.0,
        1000000.0, 2000000.0, 5000000.0
    )
    var soundOn = true

    /** Set once a submitted ticket has been shown closed on the ticket screen's first load. */
    var ticketClosed: Boolean = false

    /** Set while the bet slip's drawer is open. */
    var isRightDrawerOpen: Boolean = false

    /**
     * Exact string match against the selected list.
     */
    fun isSelected(selection: String): Boolean {
        return selectedSelections.contains(selection)
    }
}
