package callbacks

/**
 * A callback that takes one value of any type and may answer with a value; views and adapters
 * hand their events to the screen through it.
 */
interface EventCallback : (Any?) -> Any? {
    /** Hands a failure to the callback, the same way as a value. */
    fun error(error: Any?): Any? = invoke(error)
}

/**
 * Wraps a lambda as an EventCallback.
 */
fun EventCallback(block: (Any?) -> Any?): EventCallback = object : EventCallback {
    override fun invoke(p1: Any?): Any? = block(p1)
}
