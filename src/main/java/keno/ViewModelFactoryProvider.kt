/*
 * Supplies the view model factory for CasinoLobbyViewModel in KenoOtherGamesFragment and prefers
 * the store owner's default factory.
 */
package keno

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: KenoOtherGamesFragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val value = owner.value
        // Uses the fragment's own default factory when the owner lacks
        // HasDefaultViewModelProviderFactory; reading owner.value resolves the lazy owner.
        return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
