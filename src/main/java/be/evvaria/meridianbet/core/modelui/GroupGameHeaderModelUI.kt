/*
 * Base for group headers keyed by groupName; subclasses define equality through eq.
 */
package be.evvaria.meridianbet.core.modelui

abstract class GroupGameHeaderModelUI(open val groupName: String) {
    abstract fun eq(other: GroupGameHeaderModelUI): Boolean
}
