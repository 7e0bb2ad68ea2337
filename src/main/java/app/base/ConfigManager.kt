package app.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import app.di2.AppComponentImpl
import app.di2.ApplicationComponent
import app.di2.HomeActivityComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's activities: gives each one its activity component, built from the
 * application's component, and makes its view models come from the component graph.
 */
abstract class ConfigManager : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val appComponent: AppComponent by lazy {
        (application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    }

    private val activityComponent: HomeActivityComponent by lazy {
        HomeActivityComponent(appComponent, ApplicationComponent(appComponent))
    }

    override fun generatedComponent(): Any = activityComponent

    /**
     * Runs once the activity has a context; subclasses hand themselves to their injector.
     */
    open fun inject() {}

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentViewModelFactory(
            AppComponentImpl(appComponent, activityComponent.activityComponent),
            super.defaultViewModelProviderFactory
        )
}
