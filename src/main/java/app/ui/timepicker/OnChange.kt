package app.ui.timepicker

/**
 * Both fields are read-only, and hour is carried as text.
 */
data class OnChange(val isTime: Boolean, val hour: String) {
    /** The two filters under the names the region list reads them by. */
    val dateFilter: Boolean get() = isTime
    val hourFilter: String get() = hour
}

/** The time filter's change event, as the sport screens name it. */
typealias OnTimeChanged = OnChange
