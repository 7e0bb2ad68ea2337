/*
 * Returns the ViewModelProvider.Factory for a view model whose owner comes from a lazy value: the
 * owner's default factory when it has one, otherwise the fragment's own.
 */
package app.payments.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: PaymentMethodDialogFragment,
    private val ownerProvider: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner, and the cast throws if it is not a
        // ViewModelStoreOwner.
        val owner = ownerProvider.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
