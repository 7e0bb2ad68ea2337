/*
 * Resolves ownerProvider, which initializes the Lazy on the first call. Uses that owner's default
 * factory when it offers one, or else the fragment's defaultViewModelProviderFactory.
 */
package app.sheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val viewModelFragment: EventDetailsFragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: viewModelFragment.defaultViewModelProviderFactory
    }
}
