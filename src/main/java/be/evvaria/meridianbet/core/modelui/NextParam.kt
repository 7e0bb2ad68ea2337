/*
 * Holds a next value and time, shown when either is neither empty nor a dash.
 */
package be.evvaria.meridianbet.core.modelui

class NextParam(val nextValue: String, val nextTime: String) {
    fun shouldVisible(): Boolean {
        return (nextValue != "" && nextValue != "-") ||
                (nextTime != "" && nextTime != "-")
    }
}
