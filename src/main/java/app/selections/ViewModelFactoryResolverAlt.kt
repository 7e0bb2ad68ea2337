/*
 * Returns the default factory of the lazily resolved owner when that owner provides one. For any
 * other owner it uses the fragment's default factory instead, just as ViewModelFactoryResolver
 * does.
 */
package app.selections

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryResolverAlt(
    private val viewModel: GalveBexFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: viewModel.defaultViewModelProviderFactory
    }
}
