/*
 * Supplies the factory for DonateFundsFragment's ViewModelLazy: the store owner's default factory
 * if it offers one, otherwise the fragment's own default factory.
 */
package donate.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DonateFundsFactoryProvider(
    private val fragment: DonateFundsFragment,
    private val storeProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val ownerFragment = fragment
        // Reading value resolves the owner Lazy on first call.
        val value = storeProvider.value
        return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ownerFragment.defaultViewModelProviderFactory
    }
}
