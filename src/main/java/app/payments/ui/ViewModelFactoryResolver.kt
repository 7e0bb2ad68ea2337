package app.payments.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.coroutine.result.ValueProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Behaves like ViewModelFactoryProvider: it prefers the supplied owner's default factory and falls
 * back to the dialog's, reading ownerSupplier.value at each call, which must hold a
 * ViewModelStoreOwner.
 */
class ViewModelFactoryResolver(val fragment: PaymentDetailsDialog, val ownerSupplier: ValueProvider) : Lambda<ViewModelProvider.Factory?>(0), Function0<ViewModelProvider.Factory?> {

    override fun invoke(): ViewModelProvider.Factory? {
        val owner = (ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
