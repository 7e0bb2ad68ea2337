/*
 * Wraps a ResultState for one-time handling: the first consume returns a fresh handler, and every
 * later call returns null.
 */
package app.outcome

data class StateHandler<out T>(val state: ResultState<T>) {

    private var consumed = false

    fun consume(): StateHandler<T>? =
        if (consumed) null
        else {
            consumed = true
            StateHandler(state)
        }
}
