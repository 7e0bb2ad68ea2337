package app.cache.flow

import api.NotificationRepository as NotificationRemoteDataSource
import app.repository.NotificationRepository as NotificationsLocalDataSource

/**
 * Only stores its two data sources; the class has no body.
 */
class NotificationRepository(
    val notificationRemoteDataSource: NotificationRemoteDataSource,
    val notificationsLocalDataSource: NotificationsLocalDataSource
)
