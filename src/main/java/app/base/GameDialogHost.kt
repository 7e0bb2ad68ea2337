package app.base

/** The activity that shows the choose-game popup of a sport header (showChooseGameDialog). */
typealias GameDialogHost = BaseActivity2
