/*
 * Serves as the factory producer for the bet view model's ViewModelLazy. Each call reads the
 * shared lazy owner, creating it on first use, so the factory comes from the same owner that holds
 * the store.
 */
package personal.limits.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryFromOwner(
    val fragment: VelteFenDialogFragment,
    val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    // Uses the owner's default factory, falling back to the fragment's
    override fun invoke(): ViewModelProvider.Factory {
        val value = owner.value
        val factory = value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
