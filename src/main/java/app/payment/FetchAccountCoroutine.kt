/*
 * Refreshes the analytics user id through the handler's event logger.
 */
package app.payment

suspend fun PushNotificationHandler.fetchAccount() {
    eventLogger.updateAnalyticsUserId()
}
