package notificationfilter

object NotificationStatus {
    /** Statuses of a notification the player has not read yet. */
    @JvmField
    val unreadStatuses: Set<String> = setOf("NEW")
}
