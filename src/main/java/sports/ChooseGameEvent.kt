package sports

/** What the game chooser of a sport header answers: OnSelectedGame, or NoSelection when closed. */
typealias ChooseGameEvent = app.event3.AppEvent
