package app.payments.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Factory producer: the store owner's default factory if it has one, else the fragment's. */
class FragmentViewModelLazyFactoryFactory(
    private val owner: DepositDialogFragment,
    private val storeOwnerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * The store owner is resolved only when a factory is first requested; an owner without a
     * default factory falls back to the fragment's.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        val source = storeOwnerLazy.value
        return (if (source is HasDefaultViewModelProviderFactory) source else null)
            ?.defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
    }
}
