/*
 * Reads the lazy owner, creating it on the first call. If the owner exposes a default ViewModel
 * factory, that factory is returned; otherwise the fragment's own factory is returned.
 */
package app.selections

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryResolver(
    private val viewModel: GalveBexFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: viewModel.defaultViewModelProviderFactory
    }
}
