/*
 * Supplies a ViewModel factory on demand: it resolves the lazy owner and uses that owner's default
 * factory when it has one, and the fragment's default factory otherwise.
 */
package app.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda(val fragment: MainFragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = (ownerLazy.value).let { val owner = it; (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?:(fragment.defaultViewModelProviderFactory) }
}
