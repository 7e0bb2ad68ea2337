package callbacks

/**
 * What a dialog runs when it closes on its own. Kind 1, the casino's session-timeout dialog, has
 * nothing more to do (as the casino game screen's own `{ }`).
 */
class DialogCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
