package be.evvaria.meridianbet.core.modelui

/**
 * A row of the racing list: a header or a race. id() is the row's identity and eq compares content.
 */
abstract class GalveBexModelUI {
    abstract fun eq(other: GalveBexModelUI): Boolean

    abstract fun id(): String
}
