/*
 * Sends one notification setting change for a user and device through the owner's preferences,
 * posting the returned state to errorLiveData.
 */
package app.viewmodel

import app.util.postState
import be.evvaria.meridianbet.core.usecase.model.ChangeNotificationStateValue

class ChangeNotificationStateTask(
    private val owner: NotificationViewModel,
    private val userId: String,
    private val channel: String?,
    private val deviceId: String,
    private val token: String?,
    private val enabled: Boolean,
    private val notificationType: String?
) {
    suspend fun run() {
        val liveData = owner.errorLiveData
        // A null token is sent as an empty string, while channel and notificationType pass through
        // as given, null included.
        postState(
            owner.preferences.changeNotificationState(
                ChangeNotificationStateValue(
                    userId,
                    channel,
                    deviceId,
                    token.orEmpty(),
                    enabled,
                    notificationType
                )
            ),
            liveData
        )
    }
}
