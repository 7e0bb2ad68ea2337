package app.constraints

import androidx.work.Logger
import app.model.WorkSpec
import app.tracking.WorkConstraintsTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
/**
 * Milliseconds to wait for a first network callback before reporting that constraints are not met.
 */
const val TIMEOUT_MS: Long = 1000

/**
 * Passes the constraint states of [spec] to [listener], collected on [dispatcher].
 * Cancelling the returned job stops the tracking.
 */
fun WorkConstraintsTracker.trackConstraints(
        spec: WorkSpec,
        dispatcher: CoroutineDispatcher,
        listener: ConstraintsListener
): Job {
    // A standalone Job with no parent, so tracking continues until this job is cancelled.
    val job = Job()
    // The job is part of the scope's context, so cancelling the returned job cancels the
    // collector.
    CoroutineScope(dispatcher + job).launch {
        constraintsTrackingCollector(this@trackConstraints, spec, listener)
    }
    return job
}
