package actions

/** A click that asks for more: it hands the one-argument callback the (empty) load-more event. */
class CallbackAction(private val callback: (Any?) -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(Unit)
    }
}
