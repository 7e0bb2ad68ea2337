package be.evvaria.meridianbet.core.modelui

/** A row of the menu: a category title or an item. */
abstract class MenuUI
