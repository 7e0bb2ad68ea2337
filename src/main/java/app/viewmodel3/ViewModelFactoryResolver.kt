/*
 * Resolves, on each invoke, which ViewModelProvider.Factory builds view models for a
 * TicketFragment, starting from a ViewModelStoreOwner held behind a Lazy.
 */
package app.viewmodel3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryResolver(val fragment: TicketFragment, val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefers the owner's default factory and falls back to the fragment's
        val value = owner.value
        val factoryOwner: HasDefaultViewModelProviderFactory? = if (value is HasDefaultViewModelProviderFactory) {
            value
        } else {
            null
        }
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = if (factoryOwner != null) {
            factoryOwner.defaultViewModelProviderFactory
        } else {
            null
        }
        // The fragment's factory is used when the owner offers no default factory at all or
        // reports null for it.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }
}
