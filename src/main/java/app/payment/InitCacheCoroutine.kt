/*
 * Triggers a sync of the handler's message store and does nothing else.
 */
package app.payment

suspend fun PushNotificationHandler.initCache() {
    messageStore.performSync()
}
