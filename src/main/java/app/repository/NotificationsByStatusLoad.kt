/*
 * Streams notifications whose status is in a given list, newest sentTime first. It emits a loading
 * state and builds an IN query with one placeholder per status. It binds each status and wraps a
 * Room flow over the notification table in NotificationsCollect. Failures go to ErrorHandler on
 * the same collector, and the flow re-emits whenever the table changes.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.util.PlaceholderUtil
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.room.event.NotificationQueryTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class NotificationsByStatusLoad(
    private val repository: NotificationRepository,
    private val statuses: List<String>
) {
    public suspend operator fun invoke(value: FlowCollector<Any?>) {
        value.emit(SuccessState<Nothing>(isLoading = true))
        val size = statuses.size
        val stringBuilder = StringBuilder()
        stringBuilder.append("SELECT * FROM notification WHERE status in (")
        // The placeholder count comes from the list size, so the SQL argument count matches the
        // values bound below; two statuses give two placeholders.
        PlaceholderUtil.appendPlaceholders(size, stringBuilder)
        stringBuilder.append(") order by sentTime desc")
        val sql = stringBuilder.toString()
        // The query is acquired with the same size, which must equal the number of placeholders
        // for every bind index to be valid.
        val room = RoomSQLiteQuery.acquire(sql, size)
        // SQLite bind indexes start at 1
        var index = 1
        val iterator = statuses.iterator()
        // Statuses are bound in list order; for ["a", "b"], "a" goes to index 1 and "b" to index
        // 2.
        while (iterator.hasNext()) {
            val element = iterator.next()
            room.bindString(index, element)
            index++
        }
        val roomFlow =
            CoroutinesRoom.createFlow(
                repository.notificationDao.database,
                false,
                arrayOf("notification"),
                NotificationQueryTask(
                    repository.notificationDao, room, 1
                )
            )
        // Errors thrown while querying or mapping are caught after NotificationsCollect and handed
        // to ErrorHandler, which writes to the same collector.
        value.emitAll(
            FlowCollectorWrapper(
                NotificationsCollect(
                    roomFlow
                )
            ).catch(ErrorHandler(value, 13))
        )
    }
}
