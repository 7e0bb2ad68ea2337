/*
 * Supplies a ViewModelProvider.Factory when invoked, preferring the default factory of the owner
 * from ownerProducer and otherwise using the fragment's own.
 */
package app.viewmodel3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryInitializer(
    val owner: TicketFragment,
    val ownerProducer: Lazy<ViewModelStoreOwner>
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value initializes ownerProducer on first call; the result is null if that owner
        // has no default factory.
        val ownerProviderFactory = ownerProducer.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory

        return ownerProviderFactory ?: owner.defaultViewModelProviderFactory
    }
}
