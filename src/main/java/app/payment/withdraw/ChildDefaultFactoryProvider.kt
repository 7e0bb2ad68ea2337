/*
 * Supplies the default ViewModel factory for a lazily resolved owner, preferring the owner's own
 * default factory and falling back to the withdraw fragment's when the owner has none.
 */
package app.payment.withdraw

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ChildDefaultFactoryProvider(
    private val fragment: WithdrawDialogFragment,
    private val ownerProvider: Lazy<*>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy resolves the owner here; a value that is not a ViewModelStoreOwner
        // throws ClassCastException.
        val owner = ownerProvider.value as ViewModelStoreOwner
        val withFactory = owner as? HasDefaultViewModelProviderFactory
        return withFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
