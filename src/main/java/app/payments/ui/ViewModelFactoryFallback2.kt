package app.payments.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryFallback2(
    private val owner: DepositDialog,
    private val lazyOwner: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner here. A value that is not a ViewModelStoreOwner
        // throws ClassCastException.
        val viewModelStoreOwner = lazyOwner.value as ViewModelStoreOwner
        // Falls back to the dialog's own factory when the store owner provides none
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
    }
}
