package app.viewmodel

import androidx.lifecycle.liveData
import app.coroutine.result.UnitValue

class ActionLiveDataFactory(
    private val owner: NotificationViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {
    // kind selects which live data this factory produces
    override fun invoke(value: Any?): Any {
        // The cast only checks the argument type. Neither live data reads the value.
        value as UnitValue?
        return when (this.kind) {
            // Kind 0 observes the load. Every other kind runs the status update.
            0 -> liveData {
                ObserveLoadCoroutine(owner).run(this)
            }
            else -> liveData {
                UpdateStatusCoroutine(owner).run(this)
            }
        }
    }
}
