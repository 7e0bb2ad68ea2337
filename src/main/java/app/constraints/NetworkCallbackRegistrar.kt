package app.constraints

import android.net.NetworkRequest
import androidx.work.Constraints
import androidx.work.Logger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Registers a network callback for the required network request and keeps it registered
 * until the flow is closed. Without a required network request the flow closes at once.
 */
internal suspend fun ProducerScope<ConstraintState>.networkCallbackRegistrar(constraints: Constraints, controller: NetworkRequestConstraintController) {
    val requiredNetworkRequest: NetworkRequest? = constraints.requiredNetworkRequest
    if (requiredNetworkRequest == null) {
        // Closing without a cause ends the flow normally, so collectors see completion rather than
        // an error.
        close(null)
        return
    }
    // This is launched as a child of the producer scope, so the pending timeout is cancelled when
    // the flow closes.
    val timeoutJob = launch { networkCallbackTimeout(controller, this@networkCallbackRegistrar) }
    // The callback gets the timeout job together with the producer it reports to.
    val callback = NetworkCallbackRegistrarCallback(timeoutJob, this)
    Logger.get().debug(TAG, "NetworkRequestConstraintController register callback")
    controller.connectivityManager.registerNetworkCallback(requiredNetworkRequest, callback)
    // Suspends until the collector cancels or the channel closes. Only then is the callback
    // unregistered.
    awaitClose { controller.connectivityManager.unregisterNetworkCallback(callback) }
}
