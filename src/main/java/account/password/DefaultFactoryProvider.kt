package account.password

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Prefers the store owner's own default factory and falls back to the dialog's. Reading
 * storeLazy.value resolves the lazy owner.
 */
class DefaultFactoryProvider(val owner: ResetPasswordDialog, val storeLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val factory = (storeLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: owner.defaultViewModelProviderFactory
    }
}
