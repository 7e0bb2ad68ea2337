/*
 * Returns a view model factory, preferring the default factory of the owner obtained from
 * ownerLazy and falling back to MyAccountFragment's default factory otherwise.
 */
package account.password

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SettingsFactoryProvider(
    private val fragment: MyAccountFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerLazy.value.let {
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
    }
}
