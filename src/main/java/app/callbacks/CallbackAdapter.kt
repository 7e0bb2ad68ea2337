package app.callbacks

/**
 * Hands a call that carries a value on to [target], a function that takes none (kind 5: the game
 * sheet's play button, whose flag the sheet doesn't need).
 */
class CallbackAdapter(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (target as () -> Any?)()
}
