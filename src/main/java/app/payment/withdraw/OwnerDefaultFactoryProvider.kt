/*
 * Chooses the default ViewModel factory for a lazily supplied owner, using the owner's default
 * factory when it provides one and the withdraw fragment's otherwise.
 */
package app.payment.withdraw

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerDefaultFactoryProvider(
    private val fragment: WithdrawDialogFragment,
    private val ownerProvider: Lazy<*>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on first invoke; a non-ViewModelStoreOwner value throws
        // ClassCastException.
        val owner = ownerProvider.value as ViewModelStoreOwner
        val withFactory = owner as? HasDefaultViewModelProviderFactory
        return withFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
