/*
 * Supplies the ViewModelProvider.Factory that RecommenderFragment hands to ViewModelLazy, and
 * reads the shared store-owner lazy only when the factory is first asked for.
 */
package app.rentemex

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.coroutine.result.ValueProvider
import app.functions.Producer
import kotlin.jvm.internal.Lambda

class FragmentViewModelFactoryProvider : Lambda<ViewModelProvider.Factory>, Producer {
    private val fragment: RecommenderFragment
    private val storeOwnerLazy: Lazy<*>

    constructor(fragment: RecommenderFragment, storeOwnerLazy: Lazy<*>) : super(0) {
        this.fragment = fragment
        this.storeOwnerLazy = storeOwnerLazy
    }

    override fun invoke(): ViewModelProvider.Factory {
        // The cast throws ClassCastException if the lazy yields something that is not a
        // ViewModelStoreOwner; owners without a default factory fall back to the fragment's own
        // factory.
        val owner = storeOwnerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
