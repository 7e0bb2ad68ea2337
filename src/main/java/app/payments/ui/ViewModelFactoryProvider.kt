package app.payments.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.coroutine.result.ValueProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies a ViewModelProvider.Factory on demand: the owner's default factory when the supplied
 * owner has one, otherwise the dialog's own default factory. A value that is not a
 * ViewModelStoreOwner makes the cast throw.
 */
class ViewModelFactoryProvider(val fragment: PaymentDetailsDialog, val ownerSupplier: ValueProvider) : Lambda<ViewModelProvider.Factory?>(0), Function0<ViewModelProvider.Factory?> {

    override fun invoke(): ViewModelProvider.Factory? {
        // The safe cast yields null for owners without a default factory, which sends the elvis
        // below to the dialog.
        val owner = (ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
