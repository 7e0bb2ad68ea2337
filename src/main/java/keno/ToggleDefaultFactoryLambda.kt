/*
 * Supplies the view model factory for the options fragment: the lazily resolved owner's default
 * factory when the owner has one, otherwise the fragment's own default factory.
 */
package keno

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ToggleDefaultFactoryLambda(
    val fragment: KenoOptionsFragment,
    val ownerLazy: Lazy<*>
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
