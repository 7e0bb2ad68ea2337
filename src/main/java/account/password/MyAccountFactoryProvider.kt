/*
 * Supplies a view model factory: resolving ownerLazy forces the owner, whose default factory is
 * used if it implements HasDefaultViewModelProviderFactory, and otherwise the fragment's default
 * factory is used.
 */
package account.password

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MyAccountFactoryProvider(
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
