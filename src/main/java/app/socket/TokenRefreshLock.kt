package app.socket

/**
 * Lock held while the socket refreshes the access token, so that sockets set up at the same time
 * refresh it once.
 */
object TokenRefreshLock {
    @JvmField
    val lock = Any()
}
