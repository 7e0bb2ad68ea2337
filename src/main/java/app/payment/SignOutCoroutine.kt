/*
 * Runs the handler's pushRepository with no input and does nothing else.
 */
package app.payment

suspend fun PushNotificationHandler.signOut() {
    pushRepository.execute()
}
