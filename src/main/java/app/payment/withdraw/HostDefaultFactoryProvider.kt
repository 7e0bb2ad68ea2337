/*
 * Resolves a default ViewModel factory: the lazily obtained owner's own default factory if it has
 * one, otherwise the withdraw fragment's default factory.
 */
package app.payment.withdraw

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HostDefaultFactoryProvider(
    private val fragment: WithdrawDialogFragment,
    private val ownerProvider: Lazy<*>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Accessing the Lazy value forces the owner; anything other than a ViewModelStoreOwner
        // throws ClassCastException.
        val owner = ownerProvider.value as ViewModelStoreOwner
        val withFactory = owner as? HasDefaultViewModelProviderFactory
        return withFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
