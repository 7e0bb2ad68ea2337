/*
 * Gives a ViewModelProvider.Factory on demand. It uses the owner's default factory when the owner
 * offers one, and otherwise falls back to the fragment's own default factory.
 */
package app.dialog2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BankAccountsViewModelFactory(
    fragment: BankAccountsDialogFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    val fragment = fragment

    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value resolves the owner on first use; an owner that is not a
        // HasDefaultViewModelProviderFactory goes straight to the fallback.
        val hasViewModelFactory = ownerLazy.value as? HasDefaultViewModelProviderFactory
        if (hasViewModelFactory != null) {
            hasViewModelFactory.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
