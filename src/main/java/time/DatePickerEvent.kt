package time

import java.util.Date

/** What a date picker field is told to do with its date. */
sealed class DatePickerEvent

/** A date was picked: the field shows it and stores it. */
data class DateSelectedEvent(val date: Date) : DatePickerEvent()

/** The date was cleared. */
object DateClearedEvent : DatePickerEvent()
