/*
 * Zero-argument function that chooses the ViewModelProvider.Factory for ResetPasswordDialog.
 */
package account.password

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultFactoryProvider(val owner: ResetPasswordDialog, val storeLazy: Lazy<*>) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy; if that value lacks HasDefaultViewModelProviderFactory,
        // this is null and the dialog's own default factory is used.
        val factory = (storeLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: owner.defaultViewModelProviderFactory
    }
}
