/*
 * Returns the default ViewModel factory of a lazily resolved owner when that owner exposes one,
 * and the withdraw fragment's default factory when it does not.
 */
package app.payment.withdraw

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ParentDefaultFactoryProvider(
    private val fragment: WithdrawDialogFragment,
    private val ownerProvider: Lazy<*>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Forces the Lazy here; if its value is not a ViewModelStoreOwner the cast throws
        // ClassCastException.
        val owner = ownerProvider.value as ViewModelStoreOwner
        val withFactory = owner as? HasDefaultViewModelProviderFactory
        return withFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
