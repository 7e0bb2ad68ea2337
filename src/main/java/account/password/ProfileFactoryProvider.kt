/*
 * Resolves the factory for a view model store owner that is produced lazily; an owner without a
 * default factory falls back to the default factory of MyAccountFragment.
 */
package account.password

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFactoryProvider(
    private val fragment: MyAccountFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerLazy.value.let {
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
    }
}
