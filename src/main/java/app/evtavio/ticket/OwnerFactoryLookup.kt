/*
 * Supplies the ViewModel factory for an owner that is resolved lazily when invoke is called. It
 * uses the owner's default factory when the owner offers one, and otherwise falls back to the
 * dialog's own default factory.
 */
package app.evtavio.ticket

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryLookup(
    private val fragment: TurboPayoutDialog,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = this.owner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
