/*
 * Receives Huawei push messages and token updates and hands both to a PushNotificationHandler
 * taken from a lazily built Hilt service component. onCreate fetches the handler before calling
 * super. Each callback then points the handler's service at this instance before delegating to it.
 */
package be.evvaria.meridianbet.core.service.push.appgallery

import android.os.Bundle
import be.evvaria.meridianbet.core.modelui.NotificationMessage
import be.evvaria.meridianbet.core.usecase.model.ServiceType
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import app.game.list.GeneratedComponentHolder
import di.ServiceComponentImpl
import dagger.hilt.android.internal.managers.ServiceComponentManager
import injection.ServiceComponent2
import app.payment.PushNotificationHandler

class AppGalleryServiceImpl : HmsMessageService(), GeneratedComponentHolder {

    private val componentLock = Any()

    @Volatile
    private var componentManager: ServiceComponentManager? = null

    override fun onCreate() {
        // The flag makes the handler fetch run at most once, and the handler is assigned before
        // super.onCreate runs.
        if (!injected) {
            injected = true
            pushTokenHandler =
                (generatedComponent() as ServiceComponent2 as ServiceComponentImpl).providePushTokenHandler()
        }
        super.onCreate()
    }

    private var injected = false

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var pushTokenHandler: PushNotificationHandler

    override fun generatedComponent(): Any {
        // Double-checked locking with the volatile field builds only one manager even when threads
        // race, while skipping the lock once it exists.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        pushTokenHandler.service = this

        super.onMessageReceived(message)
        message?.let {
            val dataOfMap: Map<String, String> = it.dataOfMap
            // Missing keys fall back to "" or -1, so an absent "sportId" gives -1 and "5" gives 5.
            // A non-numeric id value throws NumberFormatException from toLong or toInt.
            pushTokenHandler.handleMessage(
                NotificationMessage(
                    data = dataOfMap,
                    title = dataOfMap["title"] ?: "",
                    body = dataOfMap["body"] ?: "",
                    imgUrl = dataOfMap["imageUrl"] ?: "",
                    url = dataOfMap["url"] ?: "",
                    eventId = dataOfMap["eventId"]?.toLong() ?: -1L,
                    eventGame = dataOfMap["eventGame"] ?: "",
                    leagueId = dataOfMap["leagueId"]?.toLong() ?: -1L,
                    sportId = dataOfMap["sportId"]?.toInt() ?: -1,
                    regionId = dataOfMap["regionId"]?.toInt() ?: -1,
                    sectionId = dataOfMap["sectionId"] ?: "",
                    googleAnalyticsTitle = dataOfMap["googleAnalyticsTitle"] ?: "",
                    targetId = dataOfMap["target"] ?: ""
                )
            )
        }
    }

    override fun onNewToken(token: String, bundle: Bundle) {
        pushTokenHandler.service = this
        // The token is registered tagged as the HUAWEI service type.
        pushTokenHandler.registerDevice(token, ServiceType.HUAWEI)
    }

}
