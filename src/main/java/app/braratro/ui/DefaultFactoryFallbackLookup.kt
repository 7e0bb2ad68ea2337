/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved store owner. It uses the owner's
 * default factory when the owner offers one, otherwise the fragment's default factory.
 */
package app.braratro.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryFallbackLookup(
    private val viewModel: HomeOverviewFragment,
    private val owner: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved on each call, not when this object is built.
        val vmo = owner.value
        val delegate =
            if (vmo is HasDefaultViewModelProviderFactory)
                vmo.defaultViewModelProviderFactory else null
        return delegate ?: viewModel.defaultViewModelProviderFactory
    }
}
