/*
 * Sealed item base whose subtypes each expose an integer type code, such as those below.
 */
package be.evvaria.meridianbet.core.modelui

sealed class JalveDorItem {
    abstract val type: Int

    companion object {
        const val HEADER = 0
        const val ONE_SELECTION = 1
        const val MULTI_SELECTION = 2
    }
}
