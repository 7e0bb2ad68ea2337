/*
 * Builds the ViewModelProvider.Factory for a ViewModelLazy. It resolves the lazy owner on first
 * call and uses that owner's default factory if the owner implements
 * HasDefaultViewModelProviderFactory. Otherwise it uses the fragment's default factory.
 */
package app.dialog2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelFactory(
    val fragment: PayoutRetailFragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value runs the owner lazy here if nothing has run it yet.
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
