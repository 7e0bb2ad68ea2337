/*
 * Picks the ViewModel factory at call time: ownerLazy's value supplies its default factory if it
 * has one, otherwise the host LeagueSearchFragment's default factory is returned.
 */
package leagues.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLookupD(
    val host: LeagueSearchFragment,
    val ownerLazy: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value as ViewModelStoreOwner
        return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: host.defaultViewModelProviderFactory)
    }
}
