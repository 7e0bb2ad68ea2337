package app.event3

/**
 * What a small chooser (the game position popup, the casino tabs) reports back to its screen: a
 * choice (OnSelectedGame, OnTabSelected, OnCasinoGameSelected) or NoSelection when it closes.
 */
abstract class AppEvent

typealias UiEvent = AppEvent
