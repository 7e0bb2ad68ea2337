/*
 * Base class for a Firebase messaging service that builds its Hilt component lazily and injects
 * itself once in onCreate, before the platform's own setup runs. onCreate casts the component to
 * FirebaseServiceInjector and PushEntryPoint, reads the app component from it and assigns the push
 * token handler to the service. The concrete service must be a FirebaseServiceImpl, or the casts
 * throw.
 */
package app.push.firebase

import be.evvaria.meridianbet.core.service.push.firebase.FirebaseServiceImpl
import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.di2.AppComponent
import app.di2.PushEntryPoint
import app.cache.flow.AccountRepository
import app.cache.flow.ApplicationRepository

abstract class InjectedFirebaseService : FirebaseMessagingService(), GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: ServiceComponentManager? = null

    val componentLock = Any()

    var injected: Boolean = false

    final override fun generatedComponent(): Any {
        // Double-checked creation: the volatile read skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from each creating a manager.
        return (componentManager ?: synchronized(componentLock) {
            componentManager ?: ServiceComponentManager(this)
                .also { componentManager = it }
        }).generatedComponent()
    }

    final override fun onCreate() {
        if (!injected) {
            injected = true
            // Resolves the service's dependencies from its Hilt component
            val injector = generatedComponent() as FirebaseServiceInjector
            val service = this as FirebaseServiceImpl
            val entryPoint = injector as PushEntryPoint
            val appComponent = entryPoint.appComponent
            AppComponent.prepareInjection(appComponent)
            appComponent.accountRepositoryProvider.get() as AccountRepository
            entryPoint.preferenceSource()
            val component = entryPoint.appComponent
            component.appViewModel()
            component.applicationRepositoryProvider.get() as ApplicationRepository
            service.pushTokenHandler = entryPoint.pushTokenHandler()
        }
        super.onCreate()
    }
}
