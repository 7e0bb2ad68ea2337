package app.cache.flow

import api.NotificationRepository as NotificationRemoteDataSource
import app.repository.NotificationRepository as NotificationsLocalDataSource

/**
 * The notifications: the stored ones (local) and the notifications service (remote).
 */
class NotificationRepository(
    val notificationRemoteDataSource: NotificationRemoteDataSource,
    val notificationsLocalDataSource: NotificationsLocalDataSource
) {
    /** The stored notifications, under the names their readers use. */
    val notificationLocalDataSource: NotificationsLocalDataSource get() = notificationsLocalDataSource
    val notificationDao: NotificationsLocalDataSource get() = notificationsLocalDataSource
}
