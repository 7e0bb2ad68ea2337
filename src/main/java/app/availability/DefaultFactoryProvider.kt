/*
 * Supplies a ViewModel factory lazily: invoking it resolves the owner and returns that owner's
 * default factory when it offers one, otherwise the dialog's default factory.
 */
package app.availability

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(
    val fragment: AvailabilityPeriodDialog,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here, not at construction, defers the owner lookup until a factory is
        // requested.
        val viewModelStoreOwner: ViewModelStoreOwner = owner.value

        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
