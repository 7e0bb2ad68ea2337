/*
 * Base for result rows: each carries an id and must define eq.
 */
package be.evvaria.meridianbet.core.modelui

abstract class SolroLixResultUI(
    val id: String
) {

    abstract fun eq(other: SolroLixResultUI): Boolean
}
