package di

import android.app.Service
import app.account.SuspendUseCases
import app.account.helpers.AccountHelpers
import app.account.usecase.AccountAnalyticsUpdater
import app.actions.ActionHandler
import app.cache.flow.AccountRepository
import app.cache.flow.AuthRepository
import app.cache.flow.PaymentMethodRepository
import app.continuation.PaymentLocalDataSource
import app.di2.AppComponent
import app.di2.PushEntryPoint
import app.payment.PushNotificationHandler
import app.payment.UpdatePushTokenUseCase
import app.push.firebase.FirebaseServiceInjector
import app.translations.TranslationSync
import com.google.android.gms.internal.measurement.Q1_2
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import injection.ServiceComponent2

/**
 * The component of one push service (FirebaseServiceImpl, AppGalleryServiceImpl), built by the
 * app's component when Hilt's ServiceComponentManager asks for it. It hands each service a push
 * handler whose bindings come from the app-wide graph.
 */
class ServiceComponentImpl(
    override val appComponent: AppComponent,
    private val service: Service,
) : ServiceComponent, ServiceComponent2, FirebaseServiceInjector, PushEntryPoint {

    override fun preferenceSource(): Q1_2 = appComponent.preferenceStore()

    override fun pushTokenHandler(): PushNotificationHandler = providePushTokenHandler()

    fun providePushTokenHandler(): PushNotificationHandler {
        val accountRepository = appComponent.accountRepositoryProvider.get() as AccountRepository
        val authRepository = appComponent.authRepositoryProvider.get() as AuthRepository
        val handler = PushNotificationHandler()
        handler.preferences = preferenceSource()
        handler.service = service
        handler.pushRepository = appComponent.logoutUseCase()
        handler.messageStore = TranslationSync(appComponent.translationSource(), 1)
        handler.returnStack = SuspendUseCases(accountRepository, authRepository)
        handler.sessionManager = appComponent.createSessionStore()
        handler.remoteConfig = AccountHelpers
        handler.channelSettings =
            PaymentLocalDataSource(appComponent.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 1)
        handler.eventLogger = AccountAnalyticsUpdater(accountRepository, authRepository)
        handler.analyticsTracker = appComponent.actionHandler(ActionHandler.ACCOUNT)
        handler.pushTokenUseCase = UpdatePushTokenUseCase(accountRepository.remoteDataSource)
        return handler
    }

    /** Hilt's builder of a service's component, as the app component hands it out. */
    class Builder(private val appComponent: AppComponent) : ServiceComponentBuilder {
        private var service: Service? = null

        override fun service(service: Service): ServiceComponentBuilder {
            this.service = service
            return this
        }

        override fun build(): ServiceComponent = ServiceComponentImpl(appComponent, service!!)
    }
}
