package be.evvaria.meridianbet.core.modelui

/**
 * A row of the top sports list. id() is the row's identity and eq compares content.
 */
abstract class TopSportsUI {
    abstract fun eq(other: TopSportsUI): Boolean

    abstract fun id(): String
}
