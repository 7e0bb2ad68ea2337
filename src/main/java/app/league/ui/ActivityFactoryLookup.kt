/*
 * Lets view model lookups get their factory lazily as a no-argument function, so the store owner
 * is resolved only when a factory is first asked for.
 */
package app.league.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

// Uses the store owner's default factory, falling back to the fragment's.
class ActivityFactoryLookup(
    private val viewModel: SportEventsFragment,
    private val storeLazy: Lazy<*>
) : () -> Any {

    override fun invoke(): Any {
        // Reading the value initializes the lazy on first call; the cast throws if it yields
        // anything that is not a ViewModelStoreOwner.
        val store = storeLazy.value as ViewModelStoreOwner
        if (store is HasDefaultViewModelProviderFactory) {
            val defaultFactory = store.defaultViewModelProviderFactory
            if (defaultFactory != null) {
                return defaultFactory
            }
        }
        return viewModel.defaultViewModelProviderFactory
    }
}
