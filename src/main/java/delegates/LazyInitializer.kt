package delegates

/**
 * The initializers of a fragment's view-model owner: kind 1 gives the fragment itself, kind 2 the
 * value of the initializer it wraps.
 */
class LazyInitializer(private val target: Any, private val kind: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        1 -> target
        else -> (target as () -> Any).invoke()
    }
}
