package app

import config.AppConfig

/**
 * The assistant chat's session as the sign-out reads it (LogoutUseCase): [current] holds the id of
 * the user the chat runs for, null while no chat session runs.
 */
object DeviceInfo {
    object current {
        val value: String? get() = AppConfig.session.userId
    }
}
