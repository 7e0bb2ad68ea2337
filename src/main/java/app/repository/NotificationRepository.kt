/*
 * Reads and writes the notification table through NotificationDao, with every call going through
 * CoroutinesRoom.execute. The three write methods run inside a transaction and catch any
 * exception, log it under DATABASE_ERROR and return normally, so callers cannot tell a failed
 * write from a successful one. The count query runs outside a transaction and lets its exceptions
 * propagate.
 */
package app.repository

import android.os.CancellationSignal
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.push2.StatusUpdateCallable
import app.room.event.NotificationDao
import app.room.event.NotificationQueryTask
import be.evvaria.meridianbet.core.room.model.NotificationModel as P2PNotification
import be.evvaria.meridianbet.core.room.model.NotificationModel as NotificationEntity
import app.room.event.RoomCallable

class NotificationRepository(
    val notificationDao: NotificationDao,
) {

    /**
     * Stores notifications in the DB.
     * @param data list of notifications to insert
     */
    suspend fun insertNotifications(data: ArrayList<P2PNotification>) {
        // Builds the same RoomCallable (18) that updateNotifications builds, so inserting and
        // updating send their list down one DAO path.
        try {
            CoroutinesRoom.execute(notificationDao.database, true, RoomCallable(18, notificationDao, data))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }


    /** The number of unread (NEW or PENDING) notifications. */
    suspend fun count(): Int = countPendingNotifications()

    /**
     * Counts notifications with status NEW or PENDING.
     */
    suspend fun countPendingNotifications(): Int {
        // Reads every matching row and returns the size of the list; for example, 3 NEW rows and 2
        // PENDING rows give 5, and no matches give 0.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM notification where status = 'NEW' or status = 'PENDING'",
            0
        )
        // Passed to execute so that cancelling the calling coroutine can cancel the running query.
        val signal = CancellationSignal()
        val task = NotificationQueryTask(notificationDao, query, 3)
        val result = CoroutinesRoom.execute(notificationDao.database, false, signal, task)
        return (result as List<*>).size
    }

    /**
     * Updates a notification item.
     * @param notifications list of NotificationEntity to update
     */
    suspend fun updateNotifications(notifications: List<NotificationEntity>) {
        try {
            CoroutinesRoom.execute(notificationDao.database, true, RoomCallable(18, notificationDao, notifications))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun updateNotificationStatus(notificationId: String, status: String) {
        try {
            CoroutinesRoom.execute(
                notificationDao.database,
                true,
                StatusUpdateCallable(notificationDao, status, notificationId, 2)
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }


}
