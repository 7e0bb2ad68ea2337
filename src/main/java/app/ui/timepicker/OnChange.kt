package app.ui.timepicker

/**
 * Both fields are read-only, and hour is carried as text.
 */
data class OnChange(val isTime: Boolean, val hour: String)
