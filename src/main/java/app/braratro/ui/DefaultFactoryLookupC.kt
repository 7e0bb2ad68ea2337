/*
 * Picks a ViewModelProvider.Factory for a lazy store owner: the owner's own default factory if it
 * implements HasDefaultViewModelProviderFactory, else the fragment's default factory.
 */
package app.braratro.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryLookupC(
    private val viewModel: HomeOverviewFragment,
    private val owner: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is read only when a factory is requested.
        val vmo = owner.value
        val delegate =
            if (vmo is HasDefaultViewModelProviderFactory)
                vmo.defaultViewModelProviderFactory else null
        return delegate ?: viewModel.defaultViewModelProviderFactory
    }
}
