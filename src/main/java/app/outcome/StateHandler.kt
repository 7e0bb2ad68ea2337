package app.outcome

data class StateHandler(val state: ResultState) {

    private var consumed = false

    /**
     * Returns a fresh handler on the first call and null after that. consumed is declared in the
     * body, so it takes no part in equals or copy.
     */
    fun consume(): StateHandler? =
        if (consumed) null
        else {
            consumed = true
            StateHandler(state)
        }
}
