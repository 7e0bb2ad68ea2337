package app.cache

/**
 * What the notifications list keeps about bonus notifications: the API error codes with which the
 * server refuses a bonus notification on its conditions (the codes the app names for bonus
 * notification conditions); an accept refused with one of them opens the bonus dialog on the row.
 */
object NotificationsCache {
    val bonusErrorCodes: Set<String?> = setOf(
        "BONUS_NOTIFICATION_CONDITION_VALIDATION_FAILED",
        "BONUS_NOTIFICATION_CONDITION_MAX_PAYOUT",
    )
}
