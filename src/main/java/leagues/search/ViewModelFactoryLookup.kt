/*
 * Resolves a ViewModel factory by forcing ownerLazy and using that owner's default factory when it
 * has one, otherwise the host's default factory.
 */
package leagues.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLookup(
    val host: LeagueSearchFragment,
    val ownerLazy: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The cast throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
        val owner = ownerLazy.value as ViewModelStoreOwner
        return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: host.defaultViewModelProviderFactory)
    }
}
