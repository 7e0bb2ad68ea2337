/*
 * Supplies a ViewModel factory: the lazily resolved owner's default factory if it has one,
 * otherwise the fragment's own default factory. Reading owner.value resolves the lazy and throws
 * if it is not a ViewModelStoreOwner.
 */
package app.dialog2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BankFragmentFactoryLookup(val fragment: ChangeEmailFragment, val owner: Lazy<*>) :
    Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory? {
        return ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
