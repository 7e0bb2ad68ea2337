package app.notifications

/**
 * Tells the screen whether a bonus dialog is open in the list; while it is, reading all is off.
 */
data class BonusDialogEvent(val enabled: Boolean) : NotificationEvent()
