/*
 * Base for list events: a uuid, a mutable search highlight, and comparison hooks.
 */
package be.evvaria.meridianbet.core.modelui

abstract class EventUI(open val uuid: String, var searchQueryHighlight: String = "") {
    abstract fun checkOddChange(oldEvent: EventUI)
    abstract fun eq(other: EventUI): Boolean
}
