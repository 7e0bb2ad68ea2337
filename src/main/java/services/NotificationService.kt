package services

/** The app's local notifications; its name tags their log lines. */
class NotificationService
