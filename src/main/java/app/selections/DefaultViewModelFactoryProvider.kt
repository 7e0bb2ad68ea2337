/*
 * Supplies the ViewModel factory for a lazily resolved store owner: it uses that owner's default
 * factory when it offers one, and otherwise falls back to the fragment's own default factory.
 */
package app.selections

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    val owner: SelectionsFragment,
    private val storeProvider: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory =
        storeProvider.value.let {
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelProviderFactory
            else
                null
        } ?: owner.defaultViewModelProviderFactory
}
