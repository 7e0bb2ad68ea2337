/*
 * Supplies the factory used to build the notifications view model: the owner's own default factory
 * when it has one, otherwise the fragment's.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.coroutine.result.ValueProvider

class ViewModelFactoryLambda(val fragment: NotificationsDialogFragment, val owner: ValueProvider) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
        var factory: ViewModelProvider.Factory? = null
        val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
        }
        // When the owner offers no default factory, this falls back to the fragment's default
        // factory.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
