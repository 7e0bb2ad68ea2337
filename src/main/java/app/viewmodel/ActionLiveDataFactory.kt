package app.viewmodel

import androidx.lifecycle.liveData
import kotlin.Unit as UnitValue

class ActionLiveDataFactory(
    private val owner: NotificationViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {
    // kind selects which live data this factory produces
    override fun invoke(value: Any?): Any {
        // The cast only checks the argument type. Neither live data reads the value.
        value as UnitValue?
        return when (this.kind) {
            // Both kinds show the stored notifications: kind 0 for the host's badge, the others for the inbox.
            0 -> liveData {
                ObserveLoadCoroutine(owner)
            }
            else -> liveData {
                ObserveLoadCoroutine(owner)
            }
        }
    }
}
