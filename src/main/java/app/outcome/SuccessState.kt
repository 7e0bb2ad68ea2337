package app.outcome

/**
 * The defaults describe a finished result with no payload.
 */
data class SuccessState(val data: Any? = null, val isLoading: Boolean = false): ResultState()
