/*
 * Resolves a ViewModel factory on demand. It prefers the owner's own default factory and otherwise
 * uses the dialog fragment's default.
 */
package app.payments.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    val fallbackFactoryOwner: DepositDialogFragment,
    val ownerLazy: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // This forces the lazy value, and a value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        val owner = ownerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fallbackFactoryOwner.defaultViewModelProviderFactory
    }
}
