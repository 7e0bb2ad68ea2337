package app.network

import app.dispatch2.ServiceDispatcher

/**
 * The state of the carrier sign-in flow (ActionHandler.startCyteto): at most one authorization at a
 * time, and at most one request per key every two seconds.
 */
object AuthFlow {
    @JvmField
    val rateLimiter = ServiceDispatcher(11)

    /** Raised when an authorization starts; the manager lowers it when the flow ends. */
    @JvmField
    var isRequesting = false
}
