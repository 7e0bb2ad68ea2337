package be.evvaria.meridianbet.core.modelui

/** A row of the game group list: the list's element type under the name the sheets use. */
typealias GameItemUI = GroupGameHeaderModelUI
