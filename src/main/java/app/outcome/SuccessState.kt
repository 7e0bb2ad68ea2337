package app.outcome

/**
 * The defaults describe a finished result with no payload.
 */
data class SuccessState<out T>(val data: T? = null, val isLoading: Boolean = false): ResultState<T>() {
    /** Compiled default-argument form: mask bit 1 drops data, bit 2 drops isLoading. */
    constructor(data: T?, mask: Int, isLoading: Boolean) :
        this(if (mask and 1 != 0) null else data, if (mask and 2 != 0) false else isLoading)
}

/** A finished result with no payload, whatever result type the caller declares. */
fun SuccessState(): SuccessState<Nothing> = SuccessState(null)
