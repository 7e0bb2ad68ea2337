/*
 * Tracks a work spec's required network request as a callback flow that stays open until
 * collection is cancelled, with a timeout when no callback arrives.
 */
package app.constraints

import android.net.ConnectivityManager
import androidx.work.Constraints
import app.controllers.ConstraintController
import app.model.WorkSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkRequestConstraintController(val connectivityManager: ConnectivityManager) : ConstraintController {

    /**
     * Fixed at TIMEOUT_MS, which is 1000 ms, and networkCallbackTimeout waits this long.
     */
    val timeoutMs: Long = TIMEOUT_MS

    override fun track(constraints: Constraints): Flow<ConstraintState> = callbackFlow {
        networkCallbackRegistrar(constraints, this@NetworkRequestConstraintController)
    }

    /**
     * Throws for any spec with a network request and answers false for every other spec.
     */
    override fun isCurrentlyConstrained(workSpec: WorkSpec): Boolean {
        if (hasConstraint(workSpec)) {
            throw IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported")
        }
        return false
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean = workSpec.constraints.requiredNetworkRequest != null
}
