/*
 * Registers a push token or a user id with PushIOManager. This happens only once a Context and a
 * JsonHelper have been stored in pushioContext and the app config enables the feature. Both
 * methods return silently when either object is missing or the flag is not true, and they throw if
 * no config is loaded.
 */
package app.push

import android.content.Context
import android.text.TextUtils
import app.cache.sql.MultiTypeDispatcher
import app.casino.limits.AppConfigHolder
import app.messaging.DeviceInfoProvider
import app.messaging.InboxManager
import app.messaging.PushIOManager
import app.room.converters.JsonHelper
import app.wrapper.ResourceHolder

object PushRegistrar {
    val tracker: ResourceHolder = ResourceHolder(2, false)
    val pushioContext: MultiTypeDispatcher = MultiTypeDispatcher(2)

    fun registerFirebaseToken(firebaseToken: String) {
        // Nothing is registered until both a context and a handler have been provided
        val context: Context? = pushioContext.secondary as Context?
        val handler: JsonHelper? = pushioContext.primary as JsonHelper?
        if (context == null || handler == null) return
        val config = AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")
        // A null flag counts as disabled.
        if (config.enablePushioAndInfinityOracle != true) return
        try {
            // The manager instance is still required for an empty token; only the key update is
            // skipped.
            PushIOManager.requireInstance(context)
            if (!TextUtils.isEmpty(firebaseToken)) {
                DeviceInfoProvider.INSTANCE.setRegistrationKey(firebaseToken)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerUserId(userId: String) {
        val context: Context? = pushioContext.secondary as Context?
        val handler: JsonHelper? = pushioContext.primary as JsonHelper?
        if (context == null || handler == null) return
        val config = AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")
        if (config.enablePushioAndInfinityOracle != true) return
        try {
            // Failures from updateUser or registerDevice go to the manager's handleException; only
            // a failure to obtain the instance reaches the outer catch.
            PushIOManager.requireInstance(context).apply {
                try {
                    InboxManager.INSTANCE.updateUser(userId)
                    registerDevice()
                } catch (e: Exception) {
                    handleException(e)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
