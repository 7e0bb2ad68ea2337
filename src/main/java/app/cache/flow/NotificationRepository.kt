package app.cache.flow

import api.NotificationRemoteDataSource
import app.repository.NotificationsLocalDataSource

/**
 * Only stores its two data sources; the class has no body.
 */
class NotificationRepository(
    private val notificationRemoteDataSource: NotificationRemoteDataSource,
    private val notificationsLocalDataSource: NotificationsLocalDataSource
)
