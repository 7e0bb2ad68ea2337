/*
 * Yields the owner's default factory when the lazily resolved owner provides one. An owner without
 * a default factory yields the fragment's default factory instead.
 */
package app.braratro.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryLookupD(
    private val viewModel: HomeOverviewFragment,
    private val owner: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved on demand inside invoke.
        val vmo = owner.value
        val delegate =
            if (vmo is HasDefaultViewModelProviderFactory)
                vmo.defaultViewModelProviderFactory else null
        return delegate ?: viewModel.defaultViewModelProviderFactory
    }
}
