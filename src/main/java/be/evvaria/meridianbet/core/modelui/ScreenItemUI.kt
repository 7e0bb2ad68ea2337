package be.evvaria.meridianbet.core.modelui

/** A row of a screen's event list, under the name the search mapping uses. */
typealias ScreenItemUI = EventUI
