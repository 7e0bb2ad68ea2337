/*
 * Supplies a ViewModelProvider.Factory. It prefers the default factory of the lazily resolved
 * owner and otherwise uses the fragment's default factory.
 */
package app.braratro.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryLookupE(
    private val viewModel: HomeOverviewFragment,
    private val owner: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved at call time, not at construction.
        val vmo = owner.value
        val delegate =
            if (vmo is HasDefaultViewModelProviderFactory)
                vmo.defaultViewModelProviderFactory else null
        return delegate ?: viewModel.defaultViewModelProviderFactory
    }
}
