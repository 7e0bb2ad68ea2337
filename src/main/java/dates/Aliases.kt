package dates

/** Date formatting with a pattern: DateText.format(pattern, date, label). */
typealias DateText = app.util.DateFormatter
