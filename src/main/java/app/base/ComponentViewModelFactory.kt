package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Creates the view models the component graph knows through their providers, and every other one
 * through the activity's own factory.
 */
class ComponentViewModelFactory(
    private val component: HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    private val fallback: ViewModelProvider.Factory
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val provider = component.hiltViewModelMap[modelClass] ?: return fallback.create(modelClass, extras)
        return provider.get() as T
    }
}
