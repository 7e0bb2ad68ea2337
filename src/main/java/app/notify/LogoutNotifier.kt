package app.notify

/** Tells the parts that keep per-player state that the player logged out. */
object LogoutNotifier {
    private val listeners = mutableListOf<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun notifyLoggedOut() {
        listeners.toList().forEach { it() }
    }
}
