/*
 * Exposes a NotificationRepository as a public property of an ObserverUtils subclass constructed
 * with 21.
 */
package notifications

import app.cache.flow.NotificationRepository
import app.base.BaseUseCase as ObserverUtils

class NotificationsRepositoryHolder(
    val notificationsRepository: NotificationRepository,
) : ObserverUtils(21)
