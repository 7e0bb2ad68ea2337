/*
 * Supplies the factory for the SearchViewModel lazy. It reads the shared owner lazy, prefers the
 * owner's default factory when it has one, and otherwise falls back to the fragment's own default
 * factory.
 */
package app.dialog2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactory(
    val fragment: PayoutRetailFragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        val provider = owner as? HasDefaultViewModelProviderFactory
        if (provider != null) {
            val factory = provider.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
