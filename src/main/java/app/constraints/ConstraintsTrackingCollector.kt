/*
 * Collects the tracker's constraint-state flow for one work spec and passes each emitted state,
 * paired with that spec, to the listener, suspending until the flow ends.
 */
package app.constraints

import app.model.WorkSpec
import app.tracking.WorkConstraintsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CoroutineScope.constraintsTrackingCollector(tracker: WorkConstraintsTracker, workSpec: WorkSpec, listener: ConstraintsListener) {
    tracker.track(workSpec).collect(object : FlowCollector<ConstraintState> {
        override suspend fun emit(value: ConstraintState) {
            listener.onConstraintsChanged(workSpec, value)
        }
    })
}
