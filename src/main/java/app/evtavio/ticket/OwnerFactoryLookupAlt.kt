/*
 * Resolves the lazy owner only when invoke runs. It returns that owner's default ViewModel factory
 * if the owner has one, and otherwise the dialog's default factory, the same lookup as
 * OwnerFactoryLookup.
 */
package app.evtavio.ticket

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryLookupAlt(
    private val fragment: TurboPayoutDialog,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = this.owner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
