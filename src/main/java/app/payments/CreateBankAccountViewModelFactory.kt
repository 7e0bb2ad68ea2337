/*
 * Supplies the ViewModelProvider.Factory lazily. It prefers the owner's default factory and falls
 * back to the dialog's own.
 */
package app.payments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CreateBankAccountViewModelFactory(
    private val dialog: ConfigProvider,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on the first call, and an owner without a default factory gives
        // null here, which triggers the fallback.
        val defaultOwner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return defaultOwner?.defaultViewModelProviderFactory ?: dialog.defaultViewModelProviderFactory
    }
}
