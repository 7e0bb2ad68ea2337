/*
 * Default factory for the fallback local; invoking it always throws IllegalStateException.
 */
package app.compose.locals

class NoLifecycleOwnerProvided : Function0<Nothing> {
    override fun invoke(): Nothing {
        error("CompositionLocal LocalLifecycleOwner not present")
    }

    companion object {
        val DEFAULT = NoLifecycleOwnerProvided()
    }
}
