/*
 * Base navigation entry: a uuid plus subclass-defined equality and favourite-leagues checks.
 */
package be.evvaria.meridianbet.core.modelui

abstract class NavigationUI(val uuid: String) {
    abstract fun eq(other: NavigationUI): Boolean
    abstract fun isFavoriteLeagues(): Boolean
}
