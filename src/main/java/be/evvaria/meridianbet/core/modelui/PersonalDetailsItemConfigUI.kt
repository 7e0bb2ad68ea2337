package be.evvaria.meridianbet.core.modelui

/** Whether a personal detail is shown on the account screen and whether it can be edited. */
data class PersonalDetailsItemConfigUI(
    val visible: Boolean,
    val editable: Boolean
)
