/*
 * Observes the registration configuration in Room and streams it as result states. It emits a
 * loading state first. It then creates a Room flow over registration_configuration that reads at
 * most one row and re-runs whenever the table changes. The rows pass through
 * RegistrationConfigCollect, and failures go to ErrorHandler on the same collector.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.room.event.RoomQueryCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class RegistrationConfigObserver(private val repository: RegistrationConfigRepository) {
    public suspend operator fun invoke(value: FlowCollector<Any?>) {
        value.emit(SuccessState<Nothing>(isLoading = true))
        val roomFlow =
            CoroutinesRoom.createFlow(
                repository.registrationConfigurationDao.database,
                false,
                arrayOf("registration_configuration"),
                RoomQueryCallable(
                    1,
                    repository.registrationConfigurationDao,
                    RoomSQLiteQuery.acquire(
                        "SELECT * FROM registration_configuration LIMIT 1",
                        0
                    )
                )
            )
        // catch wraps the whole collect step, so query and mapping exceptions both reach
        // ErrorHandler; emitAll suspends until the Room flow ends.
        FlowCollectorWrapper(RegistrationConfigCollect(roomFlow)).let { flowCollectorWrapper ->
            value.emitAll(flowCollectorWrapper.catch(ErrorHandler(value, 24)))
        }
    }
}
