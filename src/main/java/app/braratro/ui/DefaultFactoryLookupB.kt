/*
 * Returns the owner's default ViewModelProvider.Factory when the lazily resolved owner has one,
 * and falls back to the fragment's default factory otherwise.
 */
package app.braratro.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryLookupB(
    private val viewModel: HomeOverviewFragment,
    private val owner: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved here, at the first request for the factory.
        val vmo = owner.value
        val delegate =
            if (vmo is HasDefaultViewModelProviderFactory)
                vmo.defaultViewModelProviderFactory else null
        return delegate ?: viewModel.defaultViewModelProviderFactory
    }
}
