package app.account

/** The main view model's notification use case: the holder that hands on the notification repository. */
typealias NotificationsRepository = notifications.NotificationsRepositoryHolder
