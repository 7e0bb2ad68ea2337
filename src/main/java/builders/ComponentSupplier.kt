package builders

import android.app.Application
import app.di.DatabaseModule
import app.di.RetrofitFactory2
import app.di2.AppComponent
import network.HttpClient
import oracle.ContextHolder

/**
 * Builds the application's root component. The component manager calls get() once, the first
 * time the component is asked for. kind is the component's index among the app's suppliers; the
 * application component (5) is the only one built here.
 */
class ComponentSupplier(
    private val application: Application,
    kind: Int
) : dagger.hilt.android.internal.managers.ComponentSupplier {
    override fun get(): Any = AppComponent(
        RetrofitFactory2,
        HttpClient(application),
        ContextHolder(application),
        DatabaseModule
    )
}
